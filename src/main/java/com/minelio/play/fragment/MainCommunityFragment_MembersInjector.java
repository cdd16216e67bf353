package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MainCommunityFragment.
 */
public final class MainCommunityFragment_MembersInjector implements MembersInjector<MainCommunityFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainCommunityFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainCommunityFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainCommunityFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainCommunityFragment instance) {
    // Calls get() once per injection; sharing of the model across fragments is up to the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so MainCommunityFragment.commonModel must stay visible to this
   * package.
   */
  public static void injectCommonModel(MainCommunityFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
