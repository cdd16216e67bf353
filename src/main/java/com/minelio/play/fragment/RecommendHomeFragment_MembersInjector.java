package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RecommendHomeFragment.
 */
public final class RecommendHomeFragment_MembersInjector implements MembersInjector<RecommendHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecommendHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecommendHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecommendHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecommendHomeFragment instance) {
    // Calls get() on every injection. Whether each fragment gets the same CommonModel depends on
    // the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecommendHomeFragment instance, CommonModel commonModel) {
    // The field is written directly, so it must remain non-private and stay in this package.
    instance.commonModel = commonModel;
  }
}
