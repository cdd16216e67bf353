package com.minelio.play.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SyncResourceService.
 */
public final class SyncResourceService_MembersInjector implements MembersInjector<SyncResourceService> {
  private final Provider<CommonModel> commonModelProvider;

  public SyncResourceService_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SyncResourceService> create(Provider<CommonModel> commonModelProvider) {
    return new SyncResourceService_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SyncResourceService instance) {
    // Takes a fresh model from the provider for each injected instance.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SyncResourceService instance, CommonModel commonModel) {
    // The field is package-private, so this class in the same package can set it directly.
    instance.commonModel = commonModel;
  }
}
