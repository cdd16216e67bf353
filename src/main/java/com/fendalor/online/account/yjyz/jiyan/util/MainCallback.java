/*
 * Takes the PendingTask out of a main-thread message and runs its callback with the inner message;
 * returning false leaves the outer message unhandled.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Message;

final class MainCallback implements Handler.Callback {
   @Override
   public final boolean handleMessage(Message wrapper) {
      PendingTask task = (PendingTask)wrapper.obj;
      Message message = task.message;
      Handler.Callback callback = task.callback;
      if(callback != null) {
         callback.handleMessage(message);
      }

      return false;
   }
}
