package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a YaoqingActivity.
 */
public final class YaoqingActivity_MembersInjector implements MembersInjector<YaoqingActivity> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public YaoqingActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<YaoqingActivity> create(Provider<CommonModel> commonModelProvider) {
    return new YaoqingActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(YaoqingActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel in YaoqingActivity must stay non-private and in this
   * package.
   */
  public static void injectCommonModel(YaoqingActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
