/*
 * Single-method callback, taking no arguments and returning nothing, for a listener to implement.
 */
package com.minelio.play.di;

public interface bCallBack {
    //返回回调方法
    public void BackAciton();
}
