/*
 * Sets the commonModel field of a CreateQuickOrderActivity from a provider. injectMembers asks the
 * provider for a value on each call, while the static injectCommonModel assigns a given value
 * directly.
 */
package com.minelio.play.activity.order;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateQuickOrderActivity_MembersInjector implements MembersInjector<CreateQuickOrderActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CreateQuickOrderActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CreateQuickOrderActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new CreateQuickOrderActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CreateQuickOrderActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the activity and this class must share a
   * package.
   */
  public static void injectCommonModel(CreateQuickOrderActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
