/*
 * Callback interface through which a search string is handed to a listener.
 */
package com.minelio.play.di;

public interface ICallBack {
    //搜索回调方法
    public void SearchAciton(String string);
}
