/*
 * Fills ModifySoundActivity's commonModel field from a Provider given to the constructor or to
 * create. injectMembers asks the provider for a CommonModel on each call and passes it to the
 * static injectCommonModel, which writes the field directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySoundActivity_MembersInjector implements MembersInjector<ModifySoundActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ModifySoundActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ModifySoundActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new ModifySoundActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ModifySoundActivity instance) {
    // Each injection calls get() anew; whether the same instance comes back depends on the
    // provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ModifySoundActivity instance, CommonModel commonModel) {
    // Assigns the field directly, so commonModel in the activity cannot be private.
    instance.commonModel = commonModel;
  }
}
