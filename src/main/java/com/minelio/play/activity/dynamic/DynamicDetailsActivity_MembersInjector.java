package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a DynamicDetailsActivity.
 */
public final class DynamicDetailsActivity_MembersInjector implements MembersInjector<DynamicDetailsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicDetailsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DynamicDetailsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DynamicDetailsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicDetailsActivity instance) {
    // Calls get() on every injection, so whether activities share one CommonModel depends on the
    // provider's scope, not this class.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(DynamicDetailsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
