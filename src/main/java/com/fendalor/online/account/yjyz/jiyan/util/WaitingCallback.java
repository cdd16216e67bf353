/*
 * Handler callback that runs a Producer on the handler's thread, stores its result in slot 0 of a
 * shared array, and notifies one thread waiting on the shared lock object.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import android.os.Handler;
import android.os.Message;

final class WaitingCallback implements Handler.Callback {
  final Object lock;

  final Object[] results;

  final Producer producer;

  WaitingCallback(Object o, Object[] results, Producer producer) {
    this.lock = o;
    this.results = results;
    this.producer = producer;
  }

  @Override
  public final boolean handleMessage(Message message) {
    Object obj = this.lock;
    synchronized (obj) {
      try {
        // A throwing producer leaves slot 0 unchanged, and the waiter is still notified.
        this.results[0] = this.producer.produce(null);
      } catch (Throwable e) {
      }
      // Wake the thread waiting for the result.
      try {
        this.lock.notify();
      } catch (Throwable e) {
      }
    }
    // Returning false lets the Handler also pass the message to its own handleMessage.
    return false;
  }
}
