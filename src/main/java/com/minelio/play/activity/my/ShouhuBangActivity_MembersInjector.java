/*
 * Dagger members injector for ShouhuBangActivity, which sets the activity's commonModel field from
 * a Provider. injectMembers asks the provider for a value on each call and assigns it through
 * injectCommonModel.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShouhuBangActivity_MembersInjector implements MembersInjector<ShouhuBangActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ShouhuBangActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ShouhuBangActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new ShouhuBangActivity_MembersInjector(commonModelProvider);}

  @Override
  public void injectMembers(ShouhuBangActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  // Assigns the package-visible field directly from another class, which is why that field cannot
  // be private.
  public static void injectCommonModel(ShouhuBangActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
