/*
 * Fills MyPersonalCenterActivity's commonModel field. The provider given to the constructor or to
 * create is asked for a CommonModel on each injectMembers call. The static injectCommonModel then
 * assigns it directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPersonalCenterActivity_MembersInjector implements MembersInjector<MyPersonalCenterActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MyPersonalCenterActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MyPersonalCenterActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new MyPersonalCenterActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MyPersonalCenterActivity instance) {
    // get() is called per injection; whether the instance is shared depends on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MyPersonalCenterActivity instance, CommonModel commonModel) {
    // Writes the field directly, which requires commonModel in the activity to be non-private.
    instance.commonModel = commonModel;
  }
}
