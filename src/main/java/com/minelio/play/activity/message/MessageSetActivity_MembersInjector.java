package com.minelio.play.activity.message;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MessageSetActivity.
 */
public final class MessageSetActivity_MembersInjector implements MembersInjector<MessageSetActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageSetActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageSetActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MessageSetActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageSetActivity instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageSetActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
