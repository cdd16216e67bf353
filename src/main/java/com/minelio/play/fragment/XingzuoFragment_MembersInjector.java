package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a XingzuoFragment.
 */
public final class XingzuoFragment_MembersInjector implements MembersInjector<XingzuoFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public XingzuoFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<XingzuoFragment> create(Provider<CommonModel> commonModelProvider) {
    return new XingzuoFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(XingzuoFragment instance) {
    // Each injection calls get() again. Whether the same CommonModel returns depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(XingzuoFragment instance, CommonModel commonModel) {
    // Direct field write, so the field must stay non-private and in this package.
    instance.commonModel = commonModel;
  }
}
