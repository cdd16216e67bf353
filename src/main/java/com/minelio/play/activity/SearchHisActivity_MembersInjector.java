package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SearchHisActivity.
 */
public final class SearchHisActivity_MembersInjector implements MembersInjector<SearchHisActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SearchHisActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchHisActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchHisActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchHisActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SearchHisActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
