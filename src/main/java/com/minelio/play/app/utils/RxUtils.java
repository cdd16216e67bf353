package com.minelio.play.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a screen's request off the main thread and delivers its answer on the main thread.
 */
public class RxUtils {

    public static <T> Observable<T> loading(Observable<T> observable, IView view) {
        return loading(observable);
    }

    /**
     * The subscription, and with it the request, runs on the io pool. Operators added after this
     * and the subscriber run on the main thread.
     */
    public static <T> Observable<T> loading(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
