/*
 * Runs doInBackground on whatever executor runs the public future, then delivers the result to
 * onPostExecute on the main thread and marks the task FINISHED there. The worker sets the thread
 * priority from the outer priority field before calling doInBackground. When the future completes,
 * done() pairs the result with its task in an AsyncResult and posts it to the main-looper handler.
 * Nothing in this class starts future itself.
 */
package com.sina.weibo.sdk.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public abstract class BackgroundTask<Params, Progress, Result> {
	private static final class AsyncResult<Data> {
		final BackgroundTask task;
		final Data[] values;

		AsyncResult(BackgroundTask asyncTask, Data... dataArr) {
			this.task = asyncTask;
			this.values = dataArr;
		}
	}

	public static final class Status {
		private static final int[] VALUES;
		public static final int PENDING = 1;  // 0x1
		public static final int RUNNING = 2;  // 0x2
		public static final int FINISHED = 3; // 0x3

		static {
			VALUES = new int[]{PENDING, RUNNING, FINISHED};
		}

		protected Status() {
		} // hide constructor

		public static int[] values() {
			return BackgroundTask.Status.VALUES.clone();
		}

	}


	private abstract class PriorityFutureTask extends FutureTask<Result>
			implements Comparable<Object> {
		int priority;

		public PriorityFutureTask(WorkerCallable<Params, Result> wc) {
			super(wc);
			priority = wc.priority;
		}
	}

	private static abstract class WorkerCallable<Params, Result>
			implements Callable<Result> {

		int priority = 10;
		Params[] params;
	}

	protected abstract Result doInBackground();

	protected void onPostExecute(Result result) {
	}

	Handler handler = new Handler(Looper.getMainLooper()) {
		public final void handleMessage(Message message) {
			AsyncResult asyncResult = (AsyncResult) message.obj;
			switch (message.what) {
				case 1:
					asyncResult.task.onPostExecute(asyncResult.values[0]);
					asyncResult.task.state = Status.FINISHED;
					message.obj = null;
					break;
			}
		}
	};
	volatile int state = Status.PENDING;
	/**
	 * Field initialisers run top to bottom, and future's constructor reads this worker's priority,
	 * so worker must be declared first.
	 */
	final WorkerCallable<Params, Result> worker = new WorkerCallable<Params, Result>() {
		public final Result call() {
			Process.setThreadPriority(BackgroundTask.this.priority);
			return doInBackground();
		}
	};
	// hands the finished result to the main thread handler
	public final FutureTask<Result> future = new PriorityFutureTask(worker) {
		@Override
		protected void done() {
			try {
				// If doInBackground threw or the future was cancelled, get throws and the error is
				// only printed, so onPostExecute does not run and state stays short of FINISHED.
				Result result = get();
				handler.obtainMessage(1, new AsyncResult<Result>(BackgroundTask.this, result)).sendToTarget();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public int compareTo(Object another) {
			// Every pair compares equal, so a priority queue gives these tasks no order.
			return 0;
		}
	};

	Params[] params;
	int priority = 5;
}
