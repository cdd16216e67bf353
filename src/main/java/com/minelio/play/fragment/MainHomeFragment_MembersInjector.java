/*
 * Sets MainHomeFragment's commonModel field from a Provider. injectMembers fetches a value on each
 * call and passes it to the static injectCommonModel, which assigns the field directly, so the
 * field cannot be private.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public MainHomeFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MainHomeFragment> create(Provider<CommonModel> commonModelProvider) {
    return new MainHomeFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // Each call asks the provider again, so repeated injection may yield a different or the same
    // instance depending on its scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MainHomeFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
