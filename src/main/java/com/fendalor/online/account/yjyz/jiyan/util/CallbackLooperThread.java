/*
 * Looper thread that runs an optional task first. Once its looper exists, it builds a Handler with
 * the given callback, stores it in slot 0 of the shared array, and wakes the thread waiting on
 * that array.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Looper;

final class CallbackLooperThread extends LooperThread {
  final Runnable preRun;
  final Handler[] handlerHolder;
  final Handler.Callback callback;

  CallbackLooperThread(Runnable runnable, Handler[] handlerArr, Handler.Callback callback) {
    super();
    this.preRun = runnable;
    this.handlerHolder = handlerArr;
    this.callback = callback;
  }

  @Override
  protected final void onLooperReady(Looper looper) {
    Handler[] handlerArr = this.handlerHolder;
    // Locks the same array the starter waits on, so the notifyAll reaches a thread already inside
    // wait.
    synchronized (handlerArr) {
      handlerArr[0] = new Handler(looper, this.callback);
      handlerArr.notifyAll();
    }
  }

  @Override
  public final void run() {
    if (this.preRun != null) {
      this.preRun.run();
    }
    super.run();
  }
}
