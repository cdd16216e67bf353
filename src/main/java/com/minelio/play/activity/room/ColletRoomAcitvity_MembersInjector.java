package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ColletRoomAcitvity.
 */
public final class ColletRoomAcitvity_MembersInjector implements MembersInjector<ColletRoomAcitvity> {
  private final Provider<CommonModel> commonModelProvider;

  public ColletRoomAcitvity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ColletRoomAcitvity> create(Provider<CommonModel> commonModelProvider) {
    return new ColletRoomAcitvity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ColletRoomAcitvity instance) {
    // Takes a value from the provider on each injection; sharing one CommonModel is up to the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the field directly, so commonModel must stay non-private in this package.
   */
  public static void injectCommonModel(ColletRoomAcitvity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
