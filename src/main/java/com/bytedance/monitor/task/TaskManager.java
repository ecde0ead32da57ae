/*
 * Routes each Task to one of three TaskWorker instances by its TaskType: IO tasks go to the io
 * worker, TIME_SENSITIVE tasks to the time-sensitive worker, and everything else to the
 * light-weight worker. The constructor creates all three workers at once. The getters recreate a
 * worker under a shared static lock only if its field is null. Each worker's listener writes the
 * durations it reports into taskDurations, keyed by type, and getDuration reads them back. Any
 * Throwable raised while routing or submitting is caught and passed to the optional ErrorCallback
 * instead of reaching the caller. Most methods first ask PatchProxy.isSupport and, when it agrees,
 * return the result of PatchProxy.accessDispatch without running their own body.
 */
package com.bytedance.monitor.task;

import com.bytedance.monitor.async.task.worker.TaskExecutor;
import com.bytedance.monitor.async.task.worker.TaskInfo;
import com.bytedance.monitor.async.task.worker.TaskWorker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public class TaskManager implements TaskScheduler {

    /**
     * Static hook that every PatchProxy.isSupport and accessDispatch call in this class receives;
     * the anonymous listeners declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so worker creation is serialized across every TaskManager instance, not just the
     * singleton; all three create methods share it.
     */
    private static final Object lock = new Object();
    /**
     * Holds the latest duration each worker's listener reported, keyed by TaskType, and a new
     * report overwrites the old one. Being a ConcurrentHashMap, it takes listener writes and
     * getDuration reads without external locking.
     */
    public Map<TaskType, Long> taskDurations = new ConcurrentHashMap<>(3);

    /**
     * Each worker field is written only inside the lock by its create method, and is read by its
     * getter.
     */
    private TaskWorker lightWeightWorker;

    private TaskWorker ioWorker;

    private TaskWorker timeSensitiveWorker;

    /**
     * Handed to workers that the lazy getters build, and returned by getLogger; the constructor's
     * workers get null instead.
     */
    private TaskLogger logger;
    /**
     * Optional; while it is null, reportError drops errors without a trace.
     */
    private ErrorCallback errorCallback;

    /**
     * Holder idiom: the JVM initializes this class, and so builds the instance, on the first
     * getInstance call, and it does so once even when calls race.
     */
    private static final class InstanceHolder {
        static final TaskManager instance = new TaskManager();
    }

    public static TaskManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Public, so callers can also build separate managers; each one eagerly gets its own three
     * workers, still created under the shared static lock.
     */
    public TaskManager() {
        initWorkers();
    }


    /**
     * A null task is ignored. A Throwable from choosing the worker or posting to it is reported
     * under the tag below instead of being rethrown, so a failed submission returns normally.
     */
    @Override
    public void post(Task task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 13058, new Class[]{Task.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 13058, new Class[]{Task.class}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }
        try {
            TaskExecutor taskExecutor = selectWorker(task);
            taskExecutor.post(task);
        } catch (Throwable throwable) {
            reportError(throwable, "Apm-Async-task-post");

        }
    }

    /**
     * Uses the same routing and error handling as post. The delay goes unchanged to the chosen
     * worker, which decides what zero or negative values mean.
     */
    @Override
    public void postDelayed(Task task, long delayMills) {
        if (PatchProxy.isSupport(new Object[]{task, new Long(delayMills)}, this, changeQuickRedirect, false, 13059, new Class[]{Task.class, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task, new Long(delayMills)}, this, changeQuickRedirect, false, 13059, new Class[]{Task.class, Long.TYPE}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }

        try {
            TaskExecutor taskExecutor = selectWorker(task);
            taskExecutor.postDelayed(task, delayMills);
        } catch (Throwable throwable) {
            reportError(throwable, "Apm-Async-task-postDelayed");
        }

    }

    /**
     * Removal goes to the worker picked by the task's type at this moment. A task whose getType
     * result changed since posting would be looked up on a different worker than the one holding
     * it.
     */
    @Override
    public void remove(Task task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 13060, new Class[]{Task.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 13060, new Class[]{Task.class}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }

        try {
            TaskExecutor taskExecutor = selectWorker(task);
            taskExecutor.remove(task);
        } catch (Throwable throwable) {
            reportError(throwable, "Apm-Async-task-removeTask");
        }

    }

    /**
     * Passes delay and period unchanged to the worker picked by type; failures are reported
     * through reportError, not thrown.
     */
    @Override
    public void schedule(Task task, long delay, long period) {
        if (PatchProxy.isSupport(new Object[]{task, new Long(delay), new Long(period)}, this, changeQuickRedirect, false, 13061, new Class[]{Task.class, Long.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{task, new Long(delay), new Long(period)}, this, changeQuickRedirect, false, 13061, new Class[]{Task.class, Long.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        if (task == null) {
            return;
        }

        try {
            TaskExecutor taskExecutor = selectWorker(task);
            taskExecutor.schedule(task, delay, period);
        } catch (Throwable throwable) {
            reportError(throwable, "Apm-Async-task-removeTask");
        }

    }

    /**
     * Returns the io worker itself, so the executor handed out is the one that IO tasks run on;
     * returning it as an ExecutorService means TaskWorker is one.
     */
    @Override
    public ExecutorService getExecutor() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13062, new Class[0], ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13062, new Class[0], ExecutorService.class);
        }
        return getIoWorker();
    }

    @Override
    public TaskLogger getLogger() {
        return logger;
    }

    /**
     * Unboxes the stored value, or returns -1 when that worker has not reported yet. For example,
     * getDuration(TaskType.IO) gives -1 until the io listener's first onDuration call, and after
     * onDuration(25) it gives 25. A null type makes ConcurrentHashMap.get throw
     * NullPointerException.
     */
    @Override
    public long getDuration(TaskType taskType) {
        if (PatchProxy.isSupport(new Object[]{taskType}, this, changeQuickRedirect, false, 13063, new Class[]{TaskType.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{taskType}, this, changeQuickRedirect, false, 13063, new Class[]{TaskType.class}, Long.TYPE)).longValue();
        }
        Long result = taskDurations.get(taskType);
        if (result != null) {
            return result.longValue();
        }
        return -1;
    }

    /**
     * Copies the callback into a local once, so a concurrent setErrorCallback(null) between the
     * null check and the call cannot cause a NullPointerException.
     */
    @Override
    public void reportError(Throwable throwable, String type) {
        if (PatchProxy.isSupport(new Object[]{throwable, type}, this, changeQuickRedirect, false, 13065, new Class[]{Throwable.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{throwable, type}, this, changeQuickRedirect, false, 13065, new Class[]{Throwable.class, String.class}, Void.TYPE);
            return;
        }
        ErrorCallback callback = this.errorCallback;
        if (callback != null) {
            callback.reportError(throwable, type);
        }
    }

    /**
     * Replaces the executor of the io worker only; the light-weight and time-sensitive workers
     * keep the ones they had.
     */
    @Override
    public void setExecutor(ExecutorService executorService) {
        if (PatchProxy.isSupport(new Object[]{executorService}, this, changeQuickRedirect, false, 13069, new Class[]{ExecutorService.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{executorService}, this, changeQuickRedirect, false, 13069, new Class[]{ExecutorService.class}, Void.TYPE);
        } else {
            getIoWorker().setExecutor(executorService);
        }
    }

    /**
     * Only IO and TIME_SENSITIVE have dedicated workers. LIGHT_WEIGHT, any other value and a null
     * type all fall through to the light-weight worker.
     */
    private TaskExecutor selectWorker(Task task) {
        if (PatchProxy.isSupport(new Object[]{task}, this, changeQuickRedirect, false, 13070, new Class[]{Task.class}, TaskExecutor.class)) {
            return (TaskExecutor) PatchProxy.accessDispatch(new Object[]{task}, this, changeQuickRedirect, false, 13070, new Class[]{Task.class}, TaskExecutor.class);
        }
        TaskType type = task.getType();
        if (type == TaskType.IO) {
            return getIoWorker();
        } else if (type == TaskType.TIME_SENSITIVE) {
            return getTimeSensitiveWorker();
        } else {
            return getLightWeightWorker();
        }
    }

    /**
     * The unlocked null check is a fast path, and createLightWeightWorker checks again under the
     * lock, so two racing callers still end up with one worker. A worker rebuilt here gets the
     * logger field, unlike the one the constructor made.
     */
    public TaskWorker getLightWeightWorker() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13071, new Class[0], TaskWorker.class)) {
            return (TaskWorker) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13071, new Class[0], TaskWorker.class);
        }
        if (lightWeightWorker == null) {
            createLightWeightWorker(logger);
        }
        return lightWeightWorker;
    }

    /**
     * Same lazy pattern as getLightWeightWorker. getExecutor and setExecutor also reach the io
     * worker through this getter.
     */
    public TaskWorker getIoWorker() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13072, new Class[0], TaskWorker.class)) {
            return (TaskWorker) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13072, new Class[0], TaskWorker.class);
        }
        if (ioWorker == null) {
            createIoWorker(logger);
        }
        return ioWorker;
    }

    /**
     * Same lazy pattern as getLightWeightWorker, for the worker that selectWorker picks for
     * TIME_SENSITIVE tasks.
     */
    public TaskWorker getTimeSensitiveWorker() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13073, new Class[0], TaskWorker.class)) {
            return (TaskWorker) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13073, new Class[0], TaskWorker.class);
        }
        if (timeSensitiveWorker == null) {
            createTimeSensitiveWorker(logger);
        }
        return timeSensitiveWorker;
    }


    /**
     * Runs from the constructor with null loggers, so these workers and their TaskInfo carry no
     * logger even if the logger field is set later.
     */
    private void initWorkers() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13074, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13074, new Class[0], Void.TYPE);
            return;
        }
        createLightWeightWorker(null);
        createIoWorker(null);
        createTimeSensitiveWorker(null);
    }

    /**
     * Builds the io worker only if none exists. The check happens inside the static lock, so
     * concurrent callers cannot create two. The logger goes both into TaskInfo and into the worker
     * through setLogger.
     */
    private void createIoWorker(TaskLogger logger) {
        if (PatchProxy.isSupport(new Object[]{logger}, this, changeQuickRedirect, false, 13075, new Class[]{TaskLogger.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{logger}, this, changeQuickRedirect, false, 13075, new Class[]{TaskLogger.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            if (ioWorker == null) {
                TaskInfo taskInfo = new TaskInfo("io-task");
                taskInfo.logger = logger;
                // Each reported duration is stored under TaskType.IO, replacing the previous value
                // that getDuration returns.
                taskInfo.listener = new TaskInfo.TaskListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onDuration(long xlTimeCount) {
                        if (PatchProxy.isSupport(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13078, new Class[]{Long.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13078, new Class[]{Long.TYPE}, Void.TYPE);
                        } else {
                            taskDurations.put(TaskType.IO, xlTimeCount);
                        }
                    }
                };
                TaskWorker worker = new TaskWorker(1, taskInfo);
                worker.setLogger(logger);
                // Assigned last, after setLogger. If construction throws, the field stays null and
                // a later getter call tries again.
                ioWorker = worker;
            }
        }
    }

    /**
     * Same creation under the lock as createIoWorker, but the TaskInfo carries its own label and
     * durations are stored under LIGHT_WEIGHT.
     */
    private void createLightWeightWorker(TaskLogger logger) {
        if (PatchProxy.isSupport(new Object[]{logger}, this, changeQuickRedirect, false, 13076, new Class[]{TaskLogger.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{logger}, this, changeQuickRedirect, false, 13076, new Class[]{TaskLogger.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            if (lightWeightWorker == null) {
                TaskInfo taskInfo = new TaskInfo("light-weight-task");
                taskInfo.logger = logger;
                taskInfo.listener = new TaskInfo.TaskListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onDuration(long xlTimeCount) {
                        if (PatchProxy.isSupport(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13079, new Class[]{Long.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13079, new Class[]{Long.TYPE}, Void.TYPE);
                        } else {
                            taskDurations.put(TaskType.LIGHT_WEIGHT, xlTimeCount);
                        }
                    }
                };
                // Published to the field only after setLogger, so a failed construction leaves it
                // null for a retry.
                TaskWorker worker = new TaskWorker(1, taskInfo);
                worker.setLogger(logger);
                lightWeightWorker = worker;
            }
        }
    }

    /**
     * Same creation under the lock as createIoWorker, with durations stored under TIME_SENSITIVE.
     */
    private void createTimeSensitiveWorker(TaskLogger logger) {
        if (PatchProxy.isSupport(new Object[]{logger}, this, changeQuickRedirect, false, 13077, new Class[]{TaskLogger.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{logger}, this, changeQuickRedirect, false, 13077, new Class[]{TaskLogger.class}, Void.TYPE);
            return;
        }
        synchronized (lock) {
            if (timeSensitiveWorker == null) {
                TaskInfo taskInfo = new TaskInfo("time-sensitive-task");
                taskInfo.logger = logger;
                taskInfo.listener = new TaskInfo.TaskListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onDuration(long xlTimeCount) {
                        if (PatchProxy.isSupport(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13080, new Class[]{Long.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Long(xlTimeCount)}, this, changeQuickRedirect, false, 13080, new Class[]{Long.TYPE}, Void.TYPE);
                        } else {
                            taskDurations.put(TaskType.TIME_SENSITIVE, xlTimeCount);
                        }
                    }
                };
                TaskWorker worker = new TaskWorker(1, taskInfo);
                worker.setLogger(logger);
                timeSensitiveWorker = worker;
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null turns error reporting off.
     */
    @Override
    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }
}
