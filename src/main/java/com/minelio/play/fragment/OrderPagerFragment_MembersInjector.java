package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a OrderPagerFragment.
 */
public final class OrderPagerFragment_MembersInjector implements MembersInjector<OrderPagerFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderPagerFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderPagerFragment> create(Provider<CommonModel> commonModelProvider) {
    return new OrderPagerFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderPagerFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(OrderPagerFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
