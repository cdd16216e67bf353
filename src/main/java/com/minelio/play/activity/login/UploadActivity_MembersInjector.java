package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a UploadActivity.
 */
public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public UploadActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<UploadActivity> create(Provider<CommonModel> commonModelProvider) {
    return new UploadActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // get() runs on each injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(UploadActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
