/*
 * Supplies OrderCellFragment's commonModel field: the injector holds a provider, and each
 * injectMembers call takes one CommonModel from it and assigns it directly to the field, which is
 * why that field cannot be private.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCellFragment_MembersInjector implements MembersInjector<OrderCellFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderCellFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderCellFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new OrderCellFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderCellFragment instance) {
    // A new provider lookup on every call, so each injected fragment gets whatever the provider
    // returns at that moment.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(OrderCellFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
