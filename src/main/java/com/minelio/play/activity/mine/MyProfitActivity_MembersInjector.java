package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MyProfitActivity.
 */
public final class MyProfitActivity_MembersInjector implements MembersInjector<MyProfitActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyProfitActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyProfitActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MyProfitActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyProfitActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * MyProfitActivity.
   */
  public static void injectCommonModel(MyProfitActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
