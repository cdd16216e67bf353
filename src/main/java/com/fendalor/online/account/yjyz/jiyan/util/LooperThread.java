/*
 * Thread that prepares a Looper, publishes it, and then loops until the looper quits, with a hook
 * for subclasses once the looper exists. The static factories start a CallbackLooperThread and
 * block until it has built a Handler on its looper, then return that Handler so callers can post
 * work to the new thread.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class LooperThread extends Thread {
  private Looper looper;

  private int priority = 0;

  /**
   * Unnamed variant; the thread keeps its default name.
   */
  public static Handler newHandler(Handler.Callback callback) {
    return startHandlerThread(null, null, callback);
  }

  public static Handler newNamedHandler(String name, Handler.Callback callback) {
    return startHandlerThread(name, null, callback);
  }

  // Starts a looper thread and blocks until its handler has been created.
  private static Handler startHandlerThread(String name, Runnable runnable, Handler.Callback callback) {
    Handler[] handlerArr = new Handler[1];
    CallbackLooperThread callbackLooperThread = new CallbackLooperThread(null, handlerArr, callback);
    synchronized (handlerArr) {
      try {
        if (name != null) {
          callbackLooperThread.setName(name);
        }
        callbackLooperThread.start();
        // The starter holds the lock from before start until wait releases it, so the looper
        // thread cannot notify before the wait begins; if the wait is interrupted, the method
        // returns whatever slot 0 holds, possibly null.
        handlerArr.wait();
      } catch (Throwable e) {
      }
    }
    return handlerArr[0];
  }

  protected void onLooperReady(Looper looper) {
  }

  @Override
  public void run() {
    try {
      Process.myTid();
      Looper.prepare();
      synchronized (this) {
        this.looper = Looper.myLooper();
        notifyAll();
      }
      // priority stays 0, which is the default thread priority.
      Process.setThreadPriority(this.priority);
      onLooperReady(this.looper);
      Looper.loop();
    } catch (Throwable e) {
    }
  }
}
