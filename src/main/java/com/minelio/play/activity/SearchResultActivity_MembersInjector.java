package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SearchResultActivity.
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SearchResultActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchResultActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchResultActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SearchResultActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
