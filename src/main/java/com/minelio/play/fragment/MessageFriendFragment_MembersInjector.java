/*
 * Sets MessageFriendFragment's commonModel field from a Provider. injectMembers takes one value
 * from the provider on each call and passes it to the static injectCommonModel. injectCommonModel
 * can also be called directly when a CommonModel is already at hand.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MessageFriendFragment_MembersInjector
    implements MembersInjector<MessageFriendFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFriendFragment_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFriendFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new MessageFriendFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFriendFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFriendFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
