package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a HelpActivity.
 */
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public HelpActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<HelpActivity> create(Provider<CommonModel> commonModelProvider) {
    return new HelpActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Asks the provider for a CommonModel on every injection; whether that is a new instance
    // depends on scoping.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so the component can set the field without an injector. It needs package access, as
   * commonModel is package-private.
   */
  public static void injectCommonModel(HelpActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
