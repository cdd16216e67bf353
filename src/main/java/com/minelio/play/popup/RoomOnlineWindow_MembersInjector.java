/*
 * Dagger members injector for RoomOnlineWindow. injectMembers takes a CommonModel from the
 * provider and writes it into the dialog's package-visible commonModel field through the static
 * injectCommonModel, which can also be called on its own.
 */
package com.minelio.play.popup;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomOnlineWindow_MembersInjector implements MembersInjector<RoomOnlineWindow> {
  private final Provider<CommonModel> commonModelProvider;

  public RoomOnlineWindow_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RoomOnlineWindow> create(
      Provider<CommonModel> commonModelProvider) {
    return new RoomOnlineWindow_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RoomOnlineWindow instance) {
    // provider.get() runs on each injection; whether it returns a shared or new CommonModel
    // depends on how that binding is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RoomOnlineWindow instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
