package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RoomSettingActivity.
 */
public final class RoomSettingActivity_MembersInjector implements MembersInjector<RoomSettingActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomSettingActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomSettingActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RoomSettingActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    // Takes a value from the provider on each injection; one shared CommonModel or not is set by
    // the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel has to stay non-private in this package.
   */
  public static void injectCommonModel(RoomSettingActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
