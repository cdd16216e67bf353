package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a WebRealNameActivity.
 */
public final class WebRealNameActivity_MembersInjector implements MembersInjector<WebRealNameActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public WebRealNameActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<WebRealNameActivity> create(Provider<CommonModel> commonModelProvider) {
    return new WebRealNameActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(WebRealNameActivity instance) {
    // Each injection asks the provider for a CommonModel. The provider decides whether that
    // instance is shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * This assignment needs the field to be package-private, so the injector shares the package of
   * WebRealNameActivity.
   */
  public static void injectCommonModel(WebRealNameActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
