package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BeiBaoTalkKuangFragment.
 */
public final class BeiBaoTalkKuangFragment_MembersInjector implements MembersInjector<BeiBaoTalkKuangFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkKuangFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkKuangFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkKuangFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkKuangFragment instance) {
    // The provider is queried on every injection, not cached here.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoTalkKuangFragment instance, CommonModel commonModel) {
    // This assigns the field directly, so it must remain visible within this package.
    instance.commonModel = commonModel;
  }
}
