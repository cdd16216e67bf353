package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ProtectYoungActivity.
 */
public final class ProtectYoungActivity_MembersInjector implements MembersInjector<ProtectYoungActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ProtectYoungActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ProtectYoungActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ProtectYoungActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ProtectYoungActivity instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ProtectYoungActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
