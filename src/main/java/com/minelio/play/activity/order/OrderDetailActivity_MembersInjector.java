package com.minelio.play.activity.order;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a OrderDetailActivity.
 */
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderDetailActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(Provider<CommonModel> commonModelProvider) {
    return new OrderDetailActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Calls the provider on each injection, so whether activities share one CommonModel is up to
    // the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the field directly, so commonModel in OrderDetailActivity must not become private.
   */
  public static void injectCommonModel(OrderDetailActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
