package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SearchDynamicActivity.
 */
public final class SearchDynamicActivity_MembersInjector implements MembersInjector<SearchDynamicActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SearchDynamicActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchDynamicActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchDynamicActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchDynamicActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SearchDynamicActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
