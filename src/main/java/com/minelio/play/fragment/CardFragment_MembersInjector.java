/*
 * Sets CardFragment's injected commonModel field. injectMembers takes one CommonModel from the
 * provider supplied at construction or through create, then assigns it with injectCommonModel.
 * That static method can also set the field on any given instance directly.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CardFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CardFragment> create(Provider<CommonModel> commonModelProvider) {
    return new CardFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    // The provider is asked on each call, so whether fragments share one model depends on how it
    // is scoped.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CardFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
