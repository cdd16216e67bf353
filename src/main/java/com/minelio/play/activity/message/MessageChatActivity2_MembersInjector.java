package com.minelio.play.activity.message;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MessageChatActivity2.
 */
public final class MessageChatActivity2_MembersInjector implements MembersInjector<MessageChatActivity2> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageChatActivity2_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageChatActivity2> create(Provider<CommonModel> commonModelProvider) {
    return new MessageChatActivity2_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageChatActivity2 instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageChatActivity2 instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
