package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MainMessageFragment.
 */
public final class MainMessageFragment_MembersInjector implements MembersInjector<MainMessageFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainMessageFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainMessageFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainMessageFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainMessageFragment instance) {
    // Asks the provider anew for every injection; this injector keeps no CommonModel of its own.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainMessageFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class has to stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
