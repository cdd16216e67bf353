package com.minelio.play.activity.my;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected CommonModel on a SupplyAssistant.
 */
public final class SupplyAssistant_MembersInjector implements MembersInjector<SupplyAssistant> {
  /**
   * Asked once per injection, so whether instances share a CommonModel is up to the provider.
   */
  private final Provider<CommonModel> commonModelProvider;

  public SupplyAssistant_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SupplyAssistant> create(Provider<CommonModel> commonModelProvider) {
    return new SupplyAssistant_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SupplyAssistant instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Sets the field directly, so commonModel in SupplyAssistant must stay non-private and in this
   * package.
   */
  public static void injectCommonModel(SupplyAssistant instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
