/*
 * Sets MainHomeFragmentV2's commonModel field from a Provider. create wraps the provider, and
 * injectMembers pulls a value and hands it to the static injectCommonModel, which writes the field
 * directly, so that field must stay non-private and in this package.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomeFragmentV2_MembersInjector implements MembersInjector<MainHomeFragmentV2> {
  private final Provider<CommonModel> commonModelProvider;

  public MainHomeFragmentV2_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainHomeFragmentV2> create(
      Provider<CommonModel> commonModelProvider) {
    return new MainHomeFragmentV2_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainHomeFragmentV2 instance) {
    // The provider is asked on every call; whether each call gets a new or a shared CommonModel
    // depends on how that provider is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainHomeFragmentV2 instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
