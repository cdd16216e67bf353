/*
 * Sets the commonModel field of a CreateOrderSuccessActivity from a provider. injectMembers asks
 * the provider for a value on each call, while the static injectCommonModel assigns a given value
 * directly.
 */
package com.minelio.play.activity.order;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateOrderSuccessActivity_MembersInjector implements MembersInjector<CreateOrderSuccessActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public CreateOrderSuccessActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CreateOrderSuccessActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new CreateOrderSuccessActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CreateOrderSuccessActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the activity and this class must share a
   * package.
   */
  public static void injectCommonModel(CreateOrderSuccessActivity instance,
      CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
