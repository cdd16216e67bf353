package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a PresentFragment.
 */
public final class PresentFragment_MembersInjector implements MembersInjector<PresentFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PresentFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PresentFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PresentFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PresentFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PresentFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
