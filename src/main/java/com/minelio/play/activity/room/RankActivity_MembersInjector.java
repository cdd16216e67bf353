package com.minelio.play.activity.room;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RankActivity.
 */
public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public RankActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RankActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RankActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    // Takes a value from the provider on each call; one shared CommonModel or not is the
    // provider's choice.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel must stay non-private in this package.
   */
  public static void injectCommonModel(RankActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
