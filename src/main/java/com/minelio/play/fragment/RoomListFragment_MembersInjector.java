package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RoomListFragment.
 */
public final class RoomListFragment_MembersInjector implements MembersInjector<RoomListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomListFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RoomListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomListFragment instance) {
    // Each injection takes a fresh get(). Whether it is the same CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomListFragment instance, CommonModel commonModel) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
