package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a VisitorActivity.
 */
public final class VisitorActivity_MembersInjector implements MembersInjector<VisitorActivity> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public VisitorActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<VisitorActivity> create(Provider<CommonModel> commonModelProvider) {
    return new VisitorActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(VisitorActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel in VisitorActivity must stay non-private and in this
   * package.
   */
  public static void injectCommonModel(VisitorActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
