/*
 * Sets GiftWallActivity's commonModel field from a Provider. injectMembers asks the provider for
 * one CommonModel on each call and assigns it through injectCommonModel.
 */
package com.minelio.play.activity.GiftWall;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftWallActivity_MembersInjector implements MembersInjector<GiftWallActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public GiftWallActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GiftWallActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new GiftWallActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GiftWallActivity instance) {
    // A new provider lookup happens on each injection, so whether instances are shared depends on
    // how the provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(GiftWallActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
