package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RoomApplyActivity.
 */
public final class RoomApplyActivity_MembersInjector implements MembersInjector<RoomApplyActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomApplyActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomApplyActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RoomApplyActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomApplyActivity instance) {
    // Pulls a value from the provider on every injection; whether it is shared depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, so commonModel must remain non-private in this package.
   */
  public static void injectCommonModel(RoomApplyActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
