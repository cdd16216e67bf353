package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RecomFragment.
 */
public final class RecomFragment_MembersInjector implements MembersInjector<RecomFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecomFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecomFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecomFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecomFragment instance) {
    // Asks the provider anew on each injection. Whether the same CommonModel comes back depends on
    // the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecomFragment instance, CommonModel commonModel) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
