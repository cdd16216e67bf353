/*
 * Fills the commonModel field of a CommentDetailsActivity: injectMembers asks the stored provider
 * for a CommonModel and passes it to the static injectCommonModel, which assigns the field
 * directly.
 */
package com.minelio.play.activity.dynamic;

import com.minelio.play.service.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDetailsActivity_MembersInjector implements MembersInjector<CommentDetailsActivity> {
    private final Provider<CommonModel> commonModelProvider;

    public CommentDetailsActivity_MembersInjector(Provider<CommonModel> provider0) {
        this.commonModelProvider = provider0;
    }

    public static MembersInjector<CommentDetailsActivity> create(Provider<CommonModel> provider0) {
        return new CommentDetailsActivity_MembersInjector(provider0);
    }

    public void injectMembers(CommentDetailsActivity instance) {
        // The provider is queried on every call, so each activity instance gets whatever get()
        // returns at that moment.
        CommentDetailsActivity_MembersInjector.injectCommonModel(instance, this.commonModelProvider.get());
    }

    public static void injectCommonModel(CommentDetailsActivity instance, CommonModel commonModel) {
        instance.commonModel = commonModel;
    }
}
