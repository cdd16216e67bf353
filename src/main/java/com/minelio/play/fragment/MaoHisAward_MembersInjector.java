/*
 * Dagger members injector that sets MaoHisAward's commonModel field from a provider. The
 * fragment's component calls injectMembers when it injects the fragment.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaoHisAward_MembersInjector implements MembersInjector<MaoHisAward> {
  private final Provider<CommonModel> commonModelProvider;

  public MaoHisAward_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MaoHisAward> create(
      Provider<CommonModel> commonModelProvider) {
    return new MaoHisAward_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MaoHisAward instance) {
    // Asks the provider for a value on each injection, so the model's scope is decided by the
    // component that supplies the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MaoHisAward instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
