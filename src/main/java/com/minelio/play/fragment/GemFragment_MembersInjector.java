package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a GemFragment.
 */
public final class GemFragment_MembersInjector implements MembersInjector<GemFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public GemFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<GemFragment> create(Provider<CommonModel> commonModelProvider) {
    return new GemFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(GemFragment instance) {
    // A fresh get() for each fragment injected; the provider's scope decides whether instances are
    // shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be made private without
   * breaking this injector.
   */
  public static void injectCommonModel(GemFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
