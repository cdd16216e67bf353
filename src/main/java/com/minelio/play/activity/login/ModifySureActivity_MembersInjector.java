package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ModifySureActivity.
 */
public final class ModifySureActivity_MembersInjector implements MembersInjector<ModifySureActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ModifySureActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ModifySureActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ModifySureActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ModifySureActivity instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ModifySureActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
