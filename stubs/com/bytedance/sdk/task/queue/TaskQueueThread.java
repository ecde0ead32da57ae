/*
 * Stand-in for the maker's task-SDK queue thread (SDK, not served): takes tasks from a blocking queue and runs
 * them until quit; timer messages go through a main-looper handler to handleMsg.
 */
package com.bytedance.sdk.task.queue;

import android.os.Looper;
import android.os.Message;
import com.bytedance.common.utility.collection.WeakHandler;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskQueueThread extends Thread implements WeakHandler.IHandler {
    private final BlockingQueue<Prioritized> queue;
    protected final TaskScheduler taskScheduler = TaskScheduler.getInstance();
    protected final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);
    private volatile boolean quit;
    private volatile boolean busy;

    public TaskQueueThread(BlockingQueue<Prioritized> queue, String threadName, String groupName) {
        super(new ThreadGroup(groupName == null ? "task" : groupName), threadName);
        this.queue = queue;
        setDaemon(true);
    }

    public boolean isRunning() {
        return isAlive() && !quit;
    }

    public boolean isBusy() {
        return busy;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            Prioritized item;
            try {
                item = queue.poll(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                continue;
            }
            if (item == null) {
                continue;
            }
            if (item instanceof BaseTask && ((BaseTask) item).isCanceled()) {
                onTaskCancelled((BaseTask) item);
                continue;
            }
            if (item instanceof Runnable) {
                busy = true;
                startDelayedCheck();
                try {
                    ((Runnable) item).run();
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    stopDelayedCheck();
                    busy = false;
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
    }

    public void onTaskCancelled(BaseTask task) {
    }

    public void startDelayedCheck() {
    }

    public void stopDelayedCheck() {
    }
}
