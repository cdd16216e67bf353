/*
 * Puts a CommonModel into CPAFragment by asking the stored Provider once per injectMembers call
 * and assigning the result to the fragment's package-private field.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CPAFragment_MembersInjector implements MembersInjector<CPAFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public CPAFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CPAFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new CPAFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CPAFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(CPAFragment instance, CommonModel commonModel) {
    // A direct field write, possible because this class shares the fragment's package.
    instance.commonModel = commonModel;
  }
}
