package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MyConcernFragment.
 */
public final class MyConcernFragment_MembersInjector implements MembersInjector<MyConcernFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MyConcernFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyConcernFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MyConcernFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyConcernFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyConcernFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
