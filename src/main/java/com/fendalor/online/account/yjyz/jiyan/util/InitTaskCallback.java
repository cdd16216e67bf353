/*
 * Passes the init request's outcome to the task's listener. Then, on success or failure alike, it
 * starts a background SecInitRunnable when the session is not yet initialized. InitState.started
 * is set first so that later callbacks do not start another one.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.HashMap;

final class InitTaskCallback extends HttpCallback2 {
   final InitTask task;

   InitTaskCallback(InitTask task) {
      this.task = task;
   }

   @Override
   public final void onFailure(Object error) {
      this.task.callback.onFailure(error);
      if(!InitState.started) {
         if(!SecSession.instance.isInitialized()) {
            InitState.started = true;
            (new Thread(new SecInitRunnable())).start();
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      HashMap data = (HashMap)result;
      this.task.callback.onSuccess(data);
      if(!InitState.started) {
         if(!SecSession.instance.isInitialized()) {
            InitState.started = true;
            (new Thread(new SecInitRunnable())).start();
         }
      }
   }
}
