package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CategoryRoomListActivity.
 */
public final class CategoryRoomListActivity_MembersInjector implements MembersInjector<CategoryRoomListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CategoryRoomListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CategoryRoomListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CategoryRoomListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CategoryRoomListActivity instance) {
    // Asks the provider for a CommonModel on every injection; whether that is a new instance
    // depends on the component's scoping.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector instance. It needs package
   * access, as commonModel is package-private.
   */
  public static void injectCommonModel(CategoryRoomListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
