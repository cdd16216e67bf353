package com.minelio.play.hxchat;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a ConversationListFragment.
 */
public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public ConversationListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ConversationListFragment> create(Provider<CommonModel> commonModelProvider) {
    return new ConversationListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    // get() runs on every injection. Whether each fragment gets the same CommonModel depends on
    // the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ConversationListFragment instance, CommonModel commonModel) {
    // Assigned straight to the field, which must therefore stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
