/*
 * Sets the commonModel field on a MyGuildActivity. injectMembers takes a fresh value from the
 * stored Provider, while the static injectCommonModel assigns a value the caller already has.
 */
package com.minelio.play.activity.guild;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGuildActivity_MembersInjector implements MembersInjector<MyGuildActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyGuildActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyGuildActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MyGuildActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyGuildActivity instance) {
    // The provider decides whether each call gives a new or a shared CommonModel. This class only
    // forwards what it gets.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyGuildActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
