/*
 * Pairs an inner message with the callback that should receive it; carried as the obj of a
 * main-thread message.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Message;

final class PendingTask {
   public final Message message;
   public final Handler.Callback callback;

   public PendingTask(Message message, Handler.Callback callback) {
      this.message = message;
      this.callback = callback;
   }
}
