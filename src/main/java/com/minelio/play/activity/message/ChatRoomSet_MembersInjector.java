package com.minelio.play.activity.message;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ChatRoomSet.
 */
public final class ChatRoomSet_MembersInjector implements MembersInjector<ChatRoomSet> {
  private final Provider<CommonModel> commonModelProvider;

  public ChatRoomSet_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ChatRoomSet> create(Provider<CommonModel> commonModelProvider) {
    return new ChatRoomSet_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ChatRoomSet instance) {
    // get() runs on each injection; sharing one CommonModel across activities depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ChatRoomSet instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
