/*
 * Dagger members injector that sets MaoMyAward's commonModel field from a provider. The fragment's
 * component calls injectMembers during setupFragmentComponent.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaoMyAward_MembersInjector implements MembersInjector<MaoMyAward> {
  private final Provider<CommonModel> commonModelProvider;

  public MaoMyAward_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MaoMyAward> create(
      Provider<CommonModel> commonModelProvider) {
    return new MaoMyAward_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MaoMyAward instance) {
    // Gets a value from the provider on every injection, so whether the model is shared depends on
    // the component's binding.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MaoMyAward instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
