package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a BeiBaoIntoSEFragment.
 */
public final class BeiBaoIntoSEFragment_MembersInjector implements MembersInjector<BeiBaoIntoSEFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public BeiBaoIntoSEFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BeiBaoIntoSEFragment> create(Provider<CommonModel> commonModelProvider) {
    return new BeiBaoIntoSEFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BeiBaoIntoSEFragment instance) {
    // Each call asks the provider anew rather than reusing an earlier instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(BeiBaoIntoSEFragment instance, CommonModel commonModel) {
    // Direct field write: the field cannot be made private without breaking this.
    instance.commonModel = commonModel;
  }
}
