package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ChargeActivity.
 */
public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ChargeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ChargeActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ChargeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // Asks the provider for a CommonModel on every injection; whether that is a new instance
    // depends on the component's scoping.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector. It needs package access, as
   * commonModel is package-private.
   */
  public static void injectCommonModel(ChargeActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
