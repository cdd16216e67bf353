package com.minelio.play.activity.order;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MatchOrderUserActivity.
 */
public final class MatchOrderUserActivity_MembersInjector implements MembersInjector<MatchOrderUserActivity> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public MatchOrderUserActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MatchOrderUserActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MatchOrderUserActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MatchOrderUserActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel in MatchOrderUserActivity must stay non-private and in
   * this package.
   */
  public static void injectCommonModel(MatchOrderUserActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
