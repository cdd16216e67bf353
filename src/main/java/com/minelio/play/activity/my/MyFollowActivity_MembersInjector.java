/*
 * Fills MyFollowActivity's commonModel field. injectMembers takes a CommonModel from the provider
 * given to the constructor or to create, and passes it to the static injectCommonModel, which
 * assigns it directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFollowActivity_MembersInjector implements MembersInjector<MyFollowActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyFollowActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyFollowActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MyFollowActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyFollowActivity instance) {
    // A new get() is made per injection; instance sharing is up to the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyFollowActivity instance, CommonModel commonModel) {
    // A direct field write, so the activity's commonModel must stay non-private.
    instance.commonModel = commonModel;
  }
}
