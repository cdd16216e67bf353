package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BlackListActivity.
 */
public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BlackListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BlackListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new BlackListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * BlackListActivity.
   */
  public static void injectCommonModel(BlackListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
