package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a PkHistoryFragment.
 */
public final class PkHistoryFragment_MembersInjector implements MembersInjector<PkHistoryFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public PkHistoryFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PkHistoryFragment> create(Provider<CommonModel> commonModelProvider) {
    return new PkHistoryFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PkHistoryFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PkHistoryFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
