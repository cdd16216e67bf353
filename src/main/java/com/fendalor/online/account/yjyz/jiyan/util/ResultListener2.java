/*
 * Result callback with two outcomes: onSuccess receives the result object and onFailure receives
 * the error.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

public interface ResultListener2 {
   void onSuccess(Object result);

   void onFailure(Object error);
}
