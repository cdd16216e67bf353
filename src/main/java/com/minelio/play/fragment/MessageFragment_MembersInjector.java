package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MessageFragment.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MessageFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
