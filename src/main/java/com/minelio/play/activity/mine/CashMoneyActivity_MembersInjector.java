package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CashMoneyActivity.
 */
public final class CashMoneyActivity_MembersInjector implements MembersInjector<CashMoneyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CashMoneyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CashMoneyActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CashMoneyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CashMoneyActivity instance) {
    // get() runs on each injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CashMoneyActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
