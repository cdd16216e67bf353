package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CollectionRoomListActivity.
 */
public final class CollectionRoomListActivity_MembersInjector implements MembersInjector<CollectionRoomListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CollectionRoomListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CollectionRoomListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CollectionRoomListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CollectionRoomListActivity instance) {
    // Pulls a value from the provider on each injection; whether it is the same CommonModel each
    // time depends on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel has to remain non-private in this package.
   */
  public static void injectCommonModel(CollectionRoomListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
