/*
 * Lets Dagger fill the commonModel field of an existing ReabagDeltailDialog: injectMembers takes a
 * CommonModel from the provider and writes it into the field, replacing whatever the dialog's
 * constructor stored.
 */
package com.minelio.play.popup;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReabagDeltailDialog_MembersInjector implements MembersInjector<ReabagDeltailDialog> {
  private final Provider<CommonModel> commonModelProvider;

  public ReabagDeltailDialog_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ReabagDeltailDialog> create(
      Provider<CommonModel> commonModelProvider) {
    return new ReabagDeltailDialog_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ReabagDeltailDialog instance) {
    // The provider is asked once for each dialog injected.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ReabagDeltailDialog instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}
