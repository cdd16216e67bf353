package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a YaoqingInfoActivity.
 */
public final class YaoqingInfoActivity_MembersInjector implements MembersInjector<YaoqingInfoActivity> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public YaoqingInfoActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<YaoqingInfoActivity> create(Provider<CommonModel> commonModelProvider) {
    return new YaoqingInfoActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(YaoqingInfoActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel in YaoqingInfoActivity must stay non-private and in
   * this package.
   */
  public static void injectCommonModel(YaoqingInfoActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
