package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RegisterActivity.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RegisterActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RegisterActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get() runs on each injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RegisterActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
