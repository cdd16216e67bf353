package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MeZanActivity.
 */
public final class MeZanActivity_MembersInjector implements MembersInjector<MeZanActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MeZanActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MeZanActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MeZanActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MeZanActivity instance) {
    // get() runs on each injection; whether instances share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must remain in the activity's
   * package.
   */
  public static void injectCommonModel(MeZanActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
