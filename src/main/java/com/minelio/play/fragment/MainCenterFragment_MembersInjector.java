package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MainCenterFragment.
 */
public final class MainCenterFragment_MembersInjector implements MembersInjector<MainCenterFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainCenterFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainCenterFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainCenterFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainCenterFragment instance) {
    // Calls get() once per injection; sharing of the model across fragments is up to the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so MainCenterFragment.commonModel must stay visible to this package.
   */
  public static void injectCommonModel(MainCenterFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
