package com.minelio.play.service;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CommonModel; each get() builds a new model on the repository manager that the
 * provider gives at that time.
 */
public final class CommonModel_Factory implements Factory<CommonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommonModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonModel get() {
    // Asks the provider again on every get(), so each model uses the manager current at that call.
    return provideInstance(repositoryManagerProvider);
  }

  public static CommonModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel(repositoryManagerProvider.get());
  }

  public static CommonModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommonModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from a manager the caller already holds, with no provider involved.
   */
  public static CommonModel newCommonModel(IRepositoryManager repositoryManager) {
    return new CommonModel(repositoryManager);
  }
}
