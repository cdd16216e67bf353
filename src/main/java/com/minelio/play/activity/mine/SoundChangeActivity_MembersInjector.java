/*
 * Supplies SoundChangeActivity with its CommonModel: create wraps a Provider, and each
 * injectMembers call takes a fresh value from it and assigns it through injectCommonModel.
 * Injection must happen before the cancel or delete path, which calls commonModel.
 */
package com.minelio.play.activity.mine;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundChangeActivity_MembersInjector implements MembersInjector<SoundChangeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public SoundChangeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SoundChangeActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new SoundChangeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SoundChangeActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SoundChangeActivity instance, CommonModel commonModel) {
    // Writes straight into the package-visible field, so this class must stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
