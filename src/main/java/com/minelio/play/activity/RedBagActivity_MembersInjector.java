package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a RedBagActivity.
 */
public final class RedBagActivity_MembersInjector implements MembersInjector<RedBagActivity> {
  /**
   * Nothing is fetched from the provider until injectMembers runs.
   */
  private final Provider<CommonModel> commonModelProvider;

  public RedBagActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RedBagActivity> create(Provider<CommonModel> commonModelProvider) {
    return new RedBagActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RedBagActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(RedBagActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
