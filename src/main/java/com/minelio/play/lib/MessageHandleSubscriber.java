package com.minelio.play.lib;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Observer of a server request: subclasses take the answer in onNext; a failure goes to the
 * app's error handler, which tells the user.
 */
public class MessageHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mHandler;

    public MessageHandleSubscriber(RxErrorHandler handler) {
        mHandler = handler;
    }

    /** Reports failures to the app's error handler. */
    public MessageHandleSubscriber() {
        // BaseApplication.mApplication must already be set, so build subscribers only after the
        // application is created.
        this(ArmsUtils.obtainAppComponentFromContext(BaseApplication.mApplication).rxErrorHandler());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable t) {
        // Printed as well as passed on, so the stack trace reaches logcat even if the handler only
        // shows a message.
        t.printStackTrace();
        mHandler.handleError(t);
    }

    @Override
    public void onComplete() {
    }
}
