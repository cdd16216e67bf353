package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a TopicFragment.
 */
public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public TopicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new TopicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // Asks the provider again on each injection. Sharing depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(TopicFragment instance, CommonModel commonModel) {
    // Sets the field directly, so the field must stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
