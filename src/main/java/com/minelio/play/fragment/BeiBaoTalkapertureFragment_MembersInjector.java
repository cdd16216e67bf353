package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BeiBaoTalkapertureFragment.
 */
public final class BeiBaoTalkapertureFragment_MembersInjector implements MembersInjector<BeiBaoTalkapertureFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoTalkapertureFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoTalkapertureFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoTalkapertureFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoTalkapertureFragment instance) {
    // get() runs once per injection, so the result depends on the provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoTalkapertureFragment instance, CommonModel commonModel) {
    // This writes the field directly, so commonModel must not become private.
    instance.commonModel = commonModel;
  }
}
