package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RecomHomeFragment.
 */
public final class RecomHomeFragment_MembersInjector implements MembersInjector<RecomHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RecomHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RecomHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RecomHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RecomHomeFragment instance) {
    // Each injection calls get() again. Whether the CommonModel is shared depends on how the
    // provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RecomHomeFragment instance, CommonModel commonModel) {
    // Assigned straight to the field, which therefore has to stay non-private in this package.
    instance.commonModel = commonModel;
  }
}
