package com.minelio.play.activity.union;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a JoinChangeUnion.
 */
public final class JoinChangeUnion_MembersInjector implements MembersInjector<JoinChangeUnion> {
  private final Provider<CommonModel> commonModelProvider;

  public JoinChangeUnion_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<JoinChangeUnion> create(Provider<CommonModel> commonModelProvider) {
    return new JoinChangeUnion_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(JoinChangeUnion instance) {
    // Takes a value from the provider on each injection; sharing one CommonModel is up to the
    // provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Assigns the field directly, so commonModel has to remain non-private in this package.
   */
  public static void injectCommonModel(JoinChangeUnion instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
