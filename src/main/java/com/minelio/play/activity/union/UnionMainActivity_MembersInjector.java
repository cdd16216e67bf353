/*
 * Sets the activity's commonModel field from a Provider. injectMembers asks the provider for a
 * fresh value on each call and writes it straight into the field.
 */
package com.minelio.play.activity.union;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnionMainActivity_MembersInjector implements MembersInjector<UnionMainActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public UnionMainActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<UnionMainActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new UnionMainActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(UnionMainActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(UnionMainActivity instance, CommonModel commonModel) {
    // Direct field write; it needs commonModel to be visible within the package.
    instance.commonModel = commonModel;
  }
}
