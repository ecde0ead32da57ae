/*
 * Subclasses supply doInBackground, and execute queues it on one static single-thread executor
 * shared by every instance, so tasks run one at a time in submission order. The worker passes the
 * returned value to postResult, which posts onPostExecute to the main looper's handler. An
 * Exception thrown in the worker is printed and swallowed, and onPostExecute is then skipped for
 * that run. Each entry point first asks PatchProxy and returns early when a patch takes the call.
 */
package com.bytedance.sdk.task.async;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs {@link #doInBackground()} on a single worker thread and delivers the result
 * to {@link #onPostExecute(Object)} on the main thread.
 */
public abstract class BackgroundTask<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single thread serves all instances, so one slow doInBackground delays every task queued
     * after it.
     */
    private static ExecutorService threadExecutor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * postResult.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs on the worker thread; its return value, null included, is what onPostExecute receives.
     */
    public abstract T doInBackground();

    /**
     * Each call queues another run; nothing stops the same instance from being executed twice.
     */
    public final void execute() {
        // Robust hot-patch dispatch: a patch, if present, replaces this method body
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15451, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15451, new Class[0], Void.TYPE);
            return;
        }
        threadExecutor.execute(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15453, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15453, new Class[0], Void.TYPE);
                    return;
                }
                try {
                    final T result = BackgroundTask.this.doInBackground();
                    BackgroundTask.this.postResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Default does nothing; runs on the main thread only after doInBackground returned normally.
     */
    public void onPostExecute(T result) {
    }

    /**
     * Public, so a result can be delivered to the main thread without background work.
     */
    public void postResult(final T result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 15452, new Class[]{Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{result}, this, changeQuickRedirect, false, 15452, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        sHandler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15454, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15454, new Class[0], Void.TYPE);
                    return;
                }
                BackgroundTask.this.onPostExecute(result);
            }
        });
    }
}
