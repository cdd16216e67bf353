/*
 * Sets MessageFriendTalkFragment's commonModel field from a Provider. injectMembers takes one
 * value per call and passes it to the static injectCommonModel. injectCommonModel can also be used
 * on its own when a CommonModel instance is already available.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MessageFriendTalkFragment_MembersInjector
    implements MembersInjector<MessageFriendTalkFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFriendTalkFragment_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFriendTalkFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new MessageFriendTalkFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFriendTalkFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFriendTalkFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
