package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ShouhuTequanActivity.
 */
public final class ShouhuTequanActivity_MembersInjector implements MembersInjector<ShouhuTequanActivity> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public ShouhuTequanActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ShouhuTequanActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ShouhuTequanActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ShouhuTequanActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel in ShouhuTequanActivity must stay non-private and in
   * this package.
   */
  public static void injectCommonModel(ShouhuTequanActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
