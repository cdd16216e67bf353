package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MainRoomFragment.
 */
public final class MainRoomFragment_MembersInjector implements MembersInjector<MainRoomFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainRoomFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainRoomFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainRoomFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainRoomFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainRoomFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
