package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a HeatTopicActivity.
 */
public final class HeatTopicActivity_MembersInjector implements MembersInjector<HeatTopicActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public HeatTopicActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<HeatTopicActivity> create(Provider<CommonModel> commonModelProvider) {
    return new HeatTopicActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(HeatTopicActivity instance) {
    // get() runs on every injection; sharing one CommonModel depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(HeatTopicActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
