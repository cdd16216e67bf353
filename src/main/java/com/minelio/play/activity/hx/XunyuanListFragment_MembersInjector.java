/*
 * Fills the fragment's package-visible commonModel field from a Provider. create wraps the
 * provider, and each injectMembers call asks the provider for a value and stores it through
 * injectCommonModel. The fragment's setupFragmentComponent relies on this to have commonModel
 * ready before any request.
 */
package com.minelio.play.activity.hx;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XunyuanListFragment_MembersInjector implements MembersInjector<XunyuanListFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public XunyuanListFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<XunyuanListFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new XunyuanListFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(XunyuanListFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(XunyuanListFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
