/*
 * Sets the commonModel field on a SearchGuildActivity. injectMembers takes a value from the stored
 * Provider, while the static injectCommonModel assigns a CommonModel the caller passes in
 * directly.
 */
package com.minelio.play.activity.guild;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGuildActivity_MembersInjector implements MembersInjector<SearchGuildActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchGuildActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchGuildActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SearchGuildActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchGuildActivity instance) {
    // Each call asks the provider again. Whether that gives a new or a shared CommonModel is up to
    // the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SearchGuildActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
