package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CPCFragment.
 */
public final class CPCFragment_MembersInjector implements MembersInjector<CPCFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPCFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPCFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPCFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPCFragment instance) {
    // Each injection calls get() afresh.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPCFragment instance, CommonModel commonModel) {
    // The field is set directly, so it cannot be private.
    instance.commonModel = commonModel;
  }
}
