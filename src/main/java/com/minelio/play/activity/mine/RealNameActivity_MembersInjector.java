package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RealNameActivity.
 */
public final class RealNameActivity_MembersInjector implements MembersInjector<RealNameActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RealNameActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RealNameActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RealNameActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * RealNameActivity.
   */
  public static void injectCommonModel(RealNameActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
