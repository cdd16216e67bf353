/*
 * Sets CashHisFragment's injected commonModel field. injectMembers gets a CommonModel from the
 * provider passed to the constructor or to create and assigns it through injectCommonModel. That
 * static method can also be called on its own for any instance.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashHisFragment_MembersInjector implements MembersInjector<CashHisFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CashHisFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CashHisFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new CashHisFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CashHisFragment instance) {
    // Each injection asks the provider again, so instance sharing follows the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CashHisFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
