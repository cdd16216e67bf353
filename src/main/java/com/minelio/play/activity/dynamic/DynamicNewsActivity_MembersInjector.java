package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a DynamicNewsActivity.
 */
public final class DynamicNewsActivity_MembersInjector implements MembersInjector<DynamicNewsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public DynamicNewsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DynamicNewsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new DynamicNewsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DynamicNewsActivity instance) {
    // Calls get() on every injection; whether instances share one CommonModel is decided by the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the package-private field directly, so this class must remain in the activity's package.
   */
  public static void injectCommonModel(DynamicNewsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
