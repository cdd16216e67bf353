package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a AuditingActivity.
 */
public final class AuditingActivity_MembersInjector implements MembersInjector<AuditingActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public AuditingActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AuditingActivity> create(Provider<CommonModel> commonModelProvider) {
    return new AuditingActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AuditingActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * AuditingActivity.
   */
  public static void injectCommonModel(AuditingActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
