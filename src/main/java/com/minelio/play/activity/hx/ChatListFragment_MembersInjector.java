package com.minelio.play.activity.hx;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ChatListFragment.
 */
public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public ChatListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ChatListFragment> create(Provider<CommonModel> commonModelProvider) {
    return new ChatListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // The provider is asked on every injection, so whether instances share one model depends on
    // its binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so the component can set the field without an injector; the field must stay
   * non-private.
   */
  public static void injectCommonModel(ChatListFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
