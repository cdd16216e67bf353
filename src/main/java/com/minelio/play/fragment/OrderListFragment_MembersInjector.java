/*
 * Supplies OrderListFragment's commonModel field: the injector keeps a provider, and each
 * injectMembers call takes one CommonModel from it and assigns it directly to the field, so that
 * field has to stay non-private.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new OrderListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // The provider is asked again on every call, so each fragment gets the instance returned at
    // that moment.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(OrderListFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
