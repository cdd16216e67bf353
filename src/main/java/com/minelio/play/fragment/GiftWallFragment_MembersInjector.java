package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a GiftWallFragment.
 */
public final class GiftWallFragment_MembersInjector implements MembersInjector<GiftWallFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GiftWallFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GiftWallFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GiftWallFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GiftWallFragment instance) {
    // Calls get() once per injection; sharing of the model across fragments is up to the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so GiftWallFragment.commonModel must stay visible to this package.
   */
  public static void injectCommonModel(GiftWallFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
