package com.fendalor.online.account.yjyz.jiyan.util;

/** Answer of {@link HttpClient#request}: the server's JSON as a HashMap, or the error. */
abstract class HttpCallback2 {
    /**
     * From HttpClient, result is never null.
     */
    public abstract void onSuccess(Object result);

    /**
     * error is an "HTTP <code>" string, a Throwable, or null.
     */
    public abstract void onFailure(Object error);
}
