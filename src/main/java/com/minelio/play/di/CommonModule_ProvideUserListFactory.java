/*
 * Factory that yields the module's List<String> by calling its static provider and rejecting a
 * null result.
 */
package com.minelio.play.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModule_ProvideUserListFactory implements Factory<List<String>> {
  // One stateless factory is enough because the provider is static. It caches nothing, so each
  // get() returns a new list.
  private static final CommonModule_ProvideUserListFactory INSTANCE = new CommonModule_ProvideUserListFactory();

  @Override
    public List<String> get() {
        return provideInstance();
    }

  public static List<String> provideInstance() {
        return proxyProvideUserList();
    }

  public static CommonModule_ProvideUserListFactory create() {
        return INSTANCE;
    }

  public static List<String> proxyProvideUserList() {
        return Preconditions.checkNotNull(CommonModule.provideUserList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
