/*
 * Dagger members injector for ModifyDataActivity. injectMembers takes a CommonModel from the
 * provider on each call and hands it to the static injectCommonModel, which writes the
 * package-visible field directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyDataActivity_MembersInjector implements MembersInjector<ModifyDataActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ModifyDataActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ModifyDataActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new ModifyDataActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ModifyDataActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ModifyDataActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
