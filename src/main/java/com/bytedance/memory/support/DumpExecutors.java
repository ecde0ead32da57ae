/*
 * Holds two static, shared ways to run background work: a deprecated single-thread scheduled
 * executor, and a TaskPoster that hands each runnable to the shared AsyncTaskManager. Both are
 * built once, when the class loads, and every caller uses the same instances.
 */
package com.bytedance.memory.support;

import com.bytedance.monitor.util.task.AsyncTaskManager;
import com.bytedance.monitor.task.Task;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class DumpExecutors {

    /**
     * 执行 CheckToDump 任务的单线程调度器
     */
    @Deprecated
    public static final ScheduledExecutorService checkDumpExecutor =
            Executors.newScheduledThreadPool(1, new NamedThreadFactory("CheckToDump"));

    /**
     * Abstraction over where a runnable runs. Callers pass a taskName, which the shown
     * implementation uses to name the task it creates.
     */
    public interface TaskPoster {
        void post(Runnable runnable, String taskName);
    }

    public static final TaskPoster dumpTaskPoster = new TaskPoster() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void post(Runnable runnable, String taskName) {
            // If PatchProxy reports a redirect for this method, the call is dispatched there and
            // the submission below is skipped.
            if (PatchProxy.isSupport(new Object[]{runnable, taskName}, this, changeQuickRedirect, false, 10846, new Class[]{Runnable.class, String.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{runnable, taskName}, this, changeQuickRedirect, false, 10846, new Class[]{Runnable.class, String.class}, Void.TYPE);
                return;
            }
            // Wraps the runnable as a task named taskName and submits it to the shared
            // AsyncTaskManager instance rather than to a thread of its own.
            Task task = AsyncTaskManager.createTask(taskName, runnable);
            AsyncTaskManager.getInstance().submit(task);
        }
    };
}
