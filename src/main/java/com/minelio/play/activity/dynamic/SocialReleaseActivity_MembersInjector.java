package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SocialReleaseActivity.
 */
public final class SocialReleaseActivity_MembersInjector implements MembersInjector<SocialReleaseActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SocialReleaseActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SocialReleaseActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SocialReleaseActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SocialReleaseActivity instance) {
    // Calls get() on every injection, so sharing one CommonModel depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SocialReleaseActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
