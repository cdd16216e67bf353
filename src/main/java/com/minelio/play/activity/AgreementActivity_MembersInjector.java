package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a AgreementActivity.
 */
public final class AgreementActivity_MembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public AgreementActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<CommonModel> commonModelProvider) {
    return new AgreementActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // Asks the provider for a CommonModel on every injection; whether that is a new instance
    // depends on the component's scoping.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector instance. It needs package
   * access, as commonModel is package-private.
   */
  public static void injectCommonModel(AgreementActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
