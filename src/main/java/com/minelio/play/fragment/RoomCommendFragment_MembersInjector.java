package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RoomCommendFragment.
 */
public final class RoomCommendFragment_MembersInjector implements MembersInjector<RoomCommendFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomCommendFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomCommendFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RoomCommendFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomCommendFragment instance) {
    // get() is called for every injection. Sharing of the CommonModel across fragments depends on
    // the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomCommendFragment instance, CommonModel commonModel) {
    // Direct field write: the field must stay non-private and in this package for this to compile.
    instance.commonModel = commonModel;
  }
}
