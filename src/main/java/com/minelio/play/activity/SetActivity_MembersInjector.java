package com.minelio.play.activity;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SetActivity.
 */
public final class SetActivity_MembersInjector implements MembersInjector<SetActivity> {
  /**
   * Held unused until injection, when it is asked for one CommonModel.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SetActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SetActivity> create(Provider<CommonModel> commonModelProvider) {
    return new SetActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectCommonModel(SetActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
