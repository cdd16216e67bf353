package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MessageFansFragment.
 */
public final class MessageFansFragment_MembersInjector implements MembersInjector<MessageFansFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFansFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFansFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFansFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFansFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFansFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
