package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a NetMuscicFragment.
 */
public final class NetMuscicFragment_MembersInjector implements MembersInjector<NetMuscicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NetMuscicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NetMuscicFragment> create(Provider<CommonModel> commonModelProvider) {
    return new NetMuscicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NetMuscicFragment instance) {
    // Asks the provider anew for every injection; no CommonModel is kept in this injector.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NetMuscicFragment instance, CommonModel commonModel) {
    // Writes the package-private field directly, so this class must stay in the fragment's
    // package.
    instance.commonModel = commonModel;
  }
}
