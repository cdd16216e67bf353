package com.minelio.play.activity.message;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a MessageOfficeActivity.
 */
public final class MessageOfficeActivity_MembersInjector implements MembersInjector<MessageOfficeActivity> {
  private final Provider<CommonModel> commonModelProvider;

  public MessageOfficeActivity_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MessageOfficeActivity> create(Provider<CommonModel> commonModelProvider) {
    return new MessageOfficeActivity_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MessageOfficeActivity instance) {
    // get() runs on every injection; whether activities share one CommonModel depends on the
    // provider's scope.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MessageOfficeActivity instance, CommonModel commonModel) {
    // Direct write to the package-private field, so this class has to stay in the activity's
    // package.
    instance.commonModel = commonModel;
  }
}
