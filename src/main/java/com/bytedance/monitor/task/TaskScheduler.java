/*
 * Extends TaskExecutor's posting, removal and scheduling operations with a logger, the backing
 * executor, duration readings per task type, an error callback and error reporting.
 */
package com.bytedance.monitor.task;

import com.bytedance.monitor.async.task.worker.TaskExecutor;

import java.util.concurrent.ExecutorService;

public interface TaskScheduler extends TaskExecutor {

    /**
     * 日志打印接口
     */
    TaskLogger getLogger();

    /**
     * 获取内部Executor
     */
    ExecutorService getExecutor();


    /**
     * 获取任务的运行时间
     */
    long getDuration(TaskType type);

    /**
     * 设置错误回调接口
     */
    void setErrorCallback(ErrorCallback callback);

    /**
     * 上报异常
     */
    void reportError(Throwable e, String stackMsg);

    /**
     * 设置Worker的executor
     */
    void setExecutor(ExecutorService executorService);

    /**
     * Receives throwables passed to reportError, along with a short tag naming the operation that
     * failed.
     */
    interface ErrorCallback {
        void reportError(Throwable e, String type);
    }
}
