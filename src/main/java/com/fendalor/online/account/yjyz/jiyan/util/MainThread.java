/*
 * Delivers a what code to a given callback on the main looper. postMessage builds an inner
 * message, pairs it with the callback in a PendingTask and sends it to a lazily created handler,
 * whose MainCallback unpacks it.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThread {
   private static Handler mainHandler;

   /**
    * Synchronized so that concurrent first calls create only one handler.
    */
   private static synchronized void ensureHandler() {
      if(mainHandler == null) {
         mainHandler = new Handler(Looper.getMainLooper(), new MainCallback());
      }

   }

   public static boolean postMessage(int what, Handler.Callback callback) {
      ensureHandler();
      Handler handler = mainHandler;
      Message message = new Message();
      message.what = what;
      Message wrapper = new Message();
      wrapper.obj = new PendingTask(message, callback);
      return handler.sendMessage(wrapper);
   }
}
