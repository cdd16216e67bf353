package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CPBFragment.
 */
public final class CPBFragment_MembersInjector implements MembersInjector<CPBFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPBFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPBFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CPBFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPBFragment instance) {
    // The provider is asked again on every injection.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPBFragment instance, CommonModel commonModel) {
    // Direct assignment requires the field to stay non-private.
    instance.commonModel = commonModel;
  }
}
