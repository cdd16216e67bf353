package com.minelio.play.fragment;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a EmojiFragment.
 */
public final class EmojiFragment_MembersInjector implements MembersInjector<EmojiFragment> {
  private final Provider<CommonModel> commonModelProvider;

  public EmojiFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<EmojiFragment> create(Provider<CommonModel> commonModelProvider) {
    return new EmojiFragment_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(EmojiFragment instance) {
    // A fresh get() for each fragment injected; the provider's scope decides whether instances are
    // shared.
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be made private without
   * breaking this injector.
   */
  public static void injectCommonModel(EmojiFragment instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
