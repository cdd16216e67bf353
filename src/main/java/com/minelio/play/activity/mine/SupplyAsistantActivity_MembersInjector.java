package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SupplyAsistantActivity.
 */
public final class SupplyAsistantActivity_MembersInjector implements MembersInjector<SupplyAsistantActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SupplyAsistantActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SupplyAsistantActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SupplyAsistantActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SupplyAsistantActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * SupplyAsistantActivity.
   */
  public static void injectCommonModel(SupplyAsistantActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
