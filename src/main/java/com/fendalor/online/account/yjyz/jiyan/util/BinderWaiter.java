/*
 * Turns an asynchronous service binding into a blocking call. The ServiceConnection callback puts
 * the delivered IBinder into a queue, and awaitBinder takes it out on the calling thread, waiting
 * up to 1500 ms. An instance allows only one wait.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class BinderWaiter implements ServiceConnection {
  final BinderHost owner;
  // Set once the binder has been awaited; it may only be awaited once.
  boolean polled;
  private final BlockingQueue binderQueue;

  private BinderWaiter(BinderHost host) {
    this.owner = host;
    this.polled = false;
    this.binderQueue = new LinkedBlockingQueue();
  }

  /**
   * Delegates to the private constructor; the byte argument is ignored.
   */
  BinderWaiter(BinderHost host, byte dummy) {
    this(host);
  }

  /**
   * Returns null if no binder arrives within 1500 ms, and a second call throws
   * IllegalStateException even when the first one timed out.
   */
  public final IBinder awaitBinder() throws InterruptedException {
    if (this.polled) {
      throw new IllegalStateException();
    }
    this.polled = true;
    return (IBinder) this.binderQueue.poll(1500, TimeUnit.MILLISECONDS);
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
    try {
      // The queue is unbounded, so each connection adds one binder and awaitBinder takes the
      // earliest.
      this.binderQueue.put(iBinder);
    } catch (Throwable e) {
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {
  }
}
