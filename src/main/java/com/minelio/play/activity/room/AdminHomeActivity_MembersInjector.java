package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a AdminHomeActivity.
 */
public final class AdminHomeActivity_MembersInjector implements MembersInjector<AdminHomeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public AdminHomeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AdminHomeActivity> create(Provider<CommonModel> commonModelProvider) {
    return new AdminHomeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AdminHomeActivity instance) {
    // Takes a value from the provider on every call; whether rooms share one CommonModel is left
    // to the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel must stay non-private and in this package.
   */
  public static void injectCommonModel(AdminHomeActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
