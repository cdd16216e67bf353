package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MyGiftFragment.
 */
public final class MyGiftFragment_MembersInjector implements MembersInjector<MyGiftFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyGiftFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyGiftFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MyGiftFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyGiftFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyGiftFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
