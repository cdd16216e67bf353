package com.minelio.play.activity.login;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ModifyPsActivity.
 */
public final class ModifyPsActivity_MembersInjector implements MembersInjector<ModifyPsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ModifyPsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ModifyPsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new ModifyPsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ModifyPsActivity instance) {
    // get() runs on each injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ModifyPsActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
