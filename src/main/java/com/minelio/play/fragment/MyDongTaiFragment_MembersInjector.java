package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MyDongTaiFragment.
 */
public final class MyDongTaiFragment_MembersInjector implements MembersInjector<MyDongTaiFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyDongTaiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyDongTaiFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MyDongTaiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyDongTaiFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyDongTaiFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
