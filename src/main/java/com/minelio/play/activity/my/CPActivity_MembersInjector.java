/*
 * Dagger member injector that fills CPActivity's commonModel field; injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which other code can also
 * call directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPActivity_MembersInjector implements MembersInjector<CPActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CPActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPActivity> create(Provider<CommonModel> commonModelProvider) {
    return new CPActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The field is assigned directly, so commonModel must stay non-private in CPActivity.
   */
  public static void injectCommonModel(CPActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
