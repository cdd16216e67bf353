/*
 * Dagger members injector that fills MemberCoreActivity2's package-visible commonModel field.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectCommonModel, which assigns the field directly.
 */
package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCoreActivity2_MembersInjector implements MembersInjector<MemberCoreActivity2> {
  private final Provider<CommonModel> commonModelProvider;

  public MemberCoreActivity2_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<MemberCoreActivity2> create(
      Provider<CommonModel> commonModelProvider) {
    return new MemberCoreActivity2_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(MemberCoreActivity2 instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(MemberCoreActivity2 instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
