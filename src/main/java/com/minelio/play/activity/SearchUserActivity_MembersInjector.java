package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SearchUserActivity.
 */
public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SearchUserActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchUserActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchUserActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchUserActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SearchUserActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
