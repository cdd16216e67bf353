/*
 * Dagger members injector for PickServiceActivity. injectMembers takes a CommonModel from the
 * provider given to create and assigns it to the activity's commonModel field. The static
 * injectCommonModel does the same assignment with a model the caller supplies.
 */
package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickServiceActivity_MembersInjector implements MembersInjector<PickServiceActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PickServiceActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PickServiceActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PickServiceActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PickServiceActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PickServiceActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
