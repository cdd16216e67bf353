package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ForgetPsActivity.
 */
public final class ForgetPsActivity_MembersInjector implements MembersInjector<ForgetPsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ForgetPsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ForgetPsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ForgetPsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ForgetPsActivity instance) {
    // get() runs on each injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ForgetPsActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
