package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a GemstoneFragment.
 */
public final class GemstoneFragment_MembersInjector implements MembersInjector<GemstoneFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemstoneFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemstoneFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemstoneFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemstoneFragment instance) {
    // Calls get() once per injection; sharing of the model across fragments is up to the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so GemstoneFragment.commonModel must stay visible to this package.
   */
  public static void injectCommonModel(GemstoneFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
