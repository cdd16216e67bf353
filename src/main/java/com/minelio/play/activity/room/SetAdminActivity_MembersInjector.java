package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SetAdminActivity.
 */
public final class SetAdminActivity_MembersInjector implements MembersInjector<SetAdminActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SetAdminActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SetAdminActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SetAdminActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SetAdminActivity instance) {
    // Pulls a value from the provider on every call; whether instances are shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel must stay non-private in this package.
   */
  public static void injectCommonModel(SetAdminActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
