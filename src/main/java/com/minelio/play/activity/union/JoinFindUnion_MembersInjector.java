package com.minelio.play.activity.union;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a JoinFindUnion.
 */
public final class JoinFindUnion_MembersInjector implements MembersInjector<JoinFindUnion> {
  private final Provider<CommonModel> commonModelProvider;

  public JoinFindUnion_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<JoinFindUnion> create(Provider<CommonModel> commonModelProvider) {
    return new JoinFindUnion_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(JoinFindUnion instance) {
    // Pulls a value from the provider on every injection; whether it is the same CommonModel
    // depends on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel must stay non-private in this package.
   */
  public static void injectCommonModel(JoinFindUnion instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
