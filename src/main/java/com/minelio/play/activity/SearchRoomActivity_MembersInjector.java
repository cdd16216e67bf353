package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SearchRoomActivity.
 */
public final class SearchRoomActivity_MembersInjector implements MembersInjector<SearchRoomActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SearchRoomActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchRoomActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SearchRoomActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchRoomActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SearchRoomActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
