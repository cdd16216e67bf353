/*
 * Dagger members injector for PkHistoryListActivity. injectMembers takes a CommonModel from the
 * provider given to create and writes it into the activity's commonModel field, which getPage then
 * uses to request history. injectCommonModel allows the same assignment with an explicit model.
 */
package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PkHistoryListActivity_MembersInjector implements MembersInjector<PkHistoryListActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public PkHistoryListActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PkHistoryListActivity> create(Provider<CommonModel> commonModelProvider) {
    return new PkHistoryListActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PkHistoryListActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PkHistoryListActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
