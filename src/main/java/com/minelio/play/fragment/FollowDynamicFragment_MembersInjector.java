/*
 * Copies a CommonModel from its provider into a fragment's commonModel field, so that field has to
 * stay non-private for the assignment to compile. injectMembers calls the provider's get on every
 * injection and hands the result to the static injectCommonModel.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowDynamicFragment_MembersInjector implements MembersInjector<FollowDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public FollowDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FollowDynamicFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new FollowDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FollowDynamicFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(FollowDynamicFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
