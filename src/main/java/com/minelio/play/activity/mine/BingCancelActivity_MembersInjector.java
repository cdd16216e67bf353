package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BingCancelActivity.
 */
public final class BingCancelActivity_MembersInjector implements MembersInjector<BingCancelActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public BingCancelActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BingCancelActivity> create(Provider<CommonModel> commonModelProvider) {
    return new BingCancelActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BingCancelActivity instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BingCancelActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
