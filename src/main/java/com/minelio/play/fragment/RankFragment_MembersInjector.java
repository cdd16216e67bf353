/*
 * Dagger member injector for RankFragment. injectMembers takes a CommonModel from the provider and
 * writes it into the fragment's package-visible commonModel field. Whether that instance is new or
 * shared is up to the provider.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankFragment_MembersInjector implements MembersInjector<RankFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public RankFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<RankFragment> create(Provider<CommonModel> commonModelProvider) {
    return new RankFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(RankFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
