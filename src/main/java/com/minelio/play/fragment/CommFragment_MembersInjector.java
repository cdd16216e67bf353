package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a CommFragment.
 */
public final class CommFragment_MembersInjector implements MembersInjector<CommFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CommFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CommFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CommFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CommFragment instance) {
    // get() is called per injection, with nothing cached here.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CommFragment instance, CommonModel commonModel) {
    // This writes the field directly, so the field must stay visible in this package.
    instance.commonModel = commonModel;
  }
}
