/*
 * Queue worker thread that passes its blocking queue of Prioritized items and its names to
 * TaskQueueThread and keeps that class's running, quit and run behavior. It adds a delayed-check
 * timer: startDelayedCheck replaces any pending check with one due two seconds later, and
 * handleMsg forwards that message to the shared taskScheduler's onDelayedCheck. When a task is
 * cancelled, the thread stops that task's second timer. Each method except the constructor first
 * lets PatchProxy dispatch to a registered replacement and otherwise runs the body shown.
 */
package com.bytedance.sdk.task.queue;

import android.os.Message;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.BlockingQueue;

public class PriorityTaskThread extends TaskQueueThread {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isRunning() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15209, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // isRunning, quit and run add nothing beyond the patch check and defer to TaskQueueThread.
        return super.isRunning();
    }

    @Override
    public void quit() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15210, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15210, new Class[0], Void.TYPE);
        } else {
            super.quit();
        }
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15208, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15208, new Class[0], Void.TYPE);
        } else {
            super.run();
        }
    }

    /**
     * Passes the shared queue and the thread and group names straight to TaskQueueThread.
     */
    public PriorityTaskThread(BlockingQueue<Prioritized> blockingQueue, String thread_name, String group_name) {
        super(blockingQueue, thread_name, group_name);
    }

    @Override
    public void handleMsg(Message msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 15204, new Class[]{Message.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 15204, new Class[]{Message.class}, Void.TYPE);
        } else if (msg != null) {
            try {
                // Only code 1, posted by startDelayedCheck through this thread's own mHandler, is
                // acted on; it is separate from BaseTask's second-timer code 1, which goes through
                // each task's handler.
                if (msg.what == 1) {
                    taskScheduler.onDelayedCheck();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTaskCancelled(BaseTask task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 15205, new Class[]{BaseTask.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 15205, new Class[]{BaseTask.class}, Void.TYPE);
        } else if (task != null) {
            task.stopSecondTimer();
        }
    }

    @Override
    public void startDelayedCheck() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15206, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15206, new Class[0], Void.TYPE);
            return;
        }
        // Removing any pending check first means repeated calls push the check back to two seconds
        // after the latest call instead of stacking several.
        stopDelayedCheck();
        this.mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    @Override
    public void stopDelayedCheck() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 15207, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 15207, new Class[0], Void.TYPE);
        } else {
            this.mHandler.removeMessages(1);
        }
    }
}
