package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BingPhoneActivity.
 */
public final class BingPhoneActivity_MembersInjector implements MembersInjector<BingPhoneActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BingPhoneActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BingPhoneActivity> create(Provider<CommonModel> commonModelProvider) {
    return new BingPhoneActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BingPhoneActivity instance) {
    // The provider is asked on every injection, so whether instances share one model depends on
    // its binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the component can set the field without an injector; the field must stay
   * non-private.
   */
  public static void injectCommonModel(BingPhoneActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
