package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RoomRankFragment.
 */
public final class RoomRankFragment_MembersInjector implements MembersInjector<RoomRankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomRankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomRankFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RoomRankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomRankFragment instance) {
    // Calls get() on every injection. Whether the CommonModel is shared depends on how the
    // provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomRankFragment instance, CommonModel commonModel) {
    // The field is set directly, so it has to stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
