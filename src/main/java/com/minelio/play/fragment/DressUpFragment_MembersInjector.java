package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a DressUpFragment.
 */
public final class DressUpFragment_MembersInjector implements MembersInjector<DressUpFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public DressUpFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DressUpFragment> create(Provider<CommonModel> commonModelProvider) {
    return new DressUpFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DressUpFragment instance) {
    // Calls get() once per injection, so whether fragments share one CommonModel depends on the
    // provider's scoping, not on this class.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static so a component can set the field with a model it already holds; it writes the field
   * directly, so commonModel must stay non-private in this package.
   */
  public static void injectCommonModel(DressUpFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
