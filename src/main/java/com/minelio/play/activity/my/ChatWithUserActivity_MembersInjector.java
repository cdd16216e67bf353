/*
 * Dagger member injector for ChatWithUserActivity: injectMembers asks the provider for a
 * CommonModel on every call and hands it to the static setter, which writes the activity's
 * commonModel field.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithUserActivity_MembersInjector implements MembersInjector<ChatWithUserActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public ChatWithUserActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ChatWithUserActivity> create(
      Provider<CommonModel> commonModelProvider) {
    return new ChatWithUserActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ChatWithUserActivity instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * The field is assigned directly, so commonModel has to stay visible from this package.
   */
  public static void injectCommonModel(ChatWithUserActivity instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
