package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a TopicTrendsActivity.
 */
public final class TopicTrendsActivity_MembersInjector implements MembersInjector<TopicTrendsActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public TopicTrendsActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<TopicTrendsActivity> create(Provider<CommonModel> commonModelProvider) {
    return new TopicTrendsActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(TopicTrendsActivity instance) {
    // Calls get() on each injection; whether instances share one CommonModel is set by the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(TopicTrendsActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
