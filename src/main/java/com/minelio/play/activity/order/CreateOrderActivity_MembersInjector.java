/*
 * Sets the commonModel field of a CreateOrderActivity from a provider. injectMembers asks the
 * provider for a value on each call, while the static injectCommonModel takes the value directly.
 */
package com.minelio.play.activity.order;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderActivity_MembersInjector implements MembersInjector<CreateOrderActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CreateOrderActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CreateOrderActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new CreateOrderActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the activity and this class must share a
   * package.
   */
  public static void injectCommonModel(CreateOrderActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
