/*
 * Dagger members injector for MainActivity. It keeps a CommonModel provider, and injectMembers
 * takes one instance from it and writes it into the activity's commonModel field. Whether that
 * instance is new or shared depends on the provider passed to create.
 */
package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MainActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MainActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
