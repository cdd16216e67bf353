package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MoneyActivity.
 */
public final class MoneyActivity_MembersInjector implements MembersInjector<MoneyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MoneyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MoneyActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MoneyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MoneyActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector sits in the same
   * package as MoneyActivity.
   */
  public static void injectCommonModel(MoneyActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
