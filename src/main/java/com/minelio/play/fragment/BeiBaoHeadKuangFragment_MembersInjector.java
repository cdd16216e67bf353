package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BeiBaoHeadKuangFragment.
 */
public final class BeiBaoHeadKuangFragment_MembersInjector implements MembersInjector<BeiBaoHeadKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoHeadKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoHeadKuangFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoHeadKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoHeadKuangFragment instance) {
    // get() is called on every injection, so each fragment gets whatever the provider returns at
    // that moment.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoHeadKuangFragment instance, CommonModel commonModel) {
    // This writes the field directly, so commonModel must stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
