/*
 * Single-method callback that computes a value from one argument; WaitingCallback calls it.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

public interface Producer {
    Object produce(Object arg);
}
