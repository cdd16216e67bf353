/*
 * Puts a CommonModel into BeiBaoZhuangshiFragment: injectMembers asks the stored Provider for an
 * instance and writes it straight into the fragment's package-private field through
 * injectCommonModel.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeiBaoZhuangshiFragment_MembersInjector implements MembersInjector<BeiBaoZhuangshiFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoZhuangshiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoZhuangshiFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new BeiBaoZhuangshiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoZhuangshiFragment instance) {
    // The provider is asked again on each injection, so whether instances are shared depends on
    // that provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoZhuangshiFragment instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
