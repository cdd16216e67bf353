/*
 * Injects a CommonModel into NewestDynamicFragment: injectMembers asks the stored provider for an
 * instance and passes it to the static injectCommonModel, which assigns the fragment's
 * package-visible commonModel field. create is a static factory for the injector.
 */
package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestDynamicFragment_MembersInjector implements MembersInjector<NewestDynamicFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public NewestDynamicFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<NewestDynamicFragment> create(
      Provider<CommonModel> commonModelProvider) {
    return new NewestDynamicFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(NewestDynamicFragment instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(NewestDynamicFragment instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
