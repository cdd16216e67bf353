/*
 * Sets XunyuanListPackFragment's commonModel field. create wraps a Provider, and injectMembers
 * takes one CommonModel from it on each call and assigns it directly, which needs the field to be
 * non-private.
 */
package com.minelio.play.activity.hx;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XunyuanListPackFragment_MembersInjector implements MembersInjector<XunyuanListPackFragment> {
    private final Provider<CommonModel> commonModelProvider;

    public XunyuanListPackFragment_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<XunyuanListPackFragment> create(Provider<CommonModel> commonModelProvider) {
        return new XunyuanListPackFragment_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(XunyuanListPackFragment instance) {
        // The provider is asked on every call, so whether fragments share one CommonModel depends
        // on how that provider is scoped.
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(XunyuanListPackFragment instance, CommonModel commonModel) {
        instance.commonModel = commonModel;
    }
}
