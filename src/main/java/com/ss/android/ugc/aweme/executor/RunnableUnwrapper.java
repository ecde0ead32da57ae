package com.ss.android.ugc.aweme.executor;

/**
 * Finds the task that the caller handed in behind the future a submit call made of it.
 */
public class RunnableUnwrapper {

    private RunnableUnwrapper() {
    }

    public static boolean canUnwrap(Runnable runnable) {
        return runnable instanceof MonitoredThreadPool.CallableTask;
    }

    /**
     * Returns the callable of a future made by MonitoredThreadPool.submit, else the runnable itself.
     */
    public static Object unwrap(Runnable runnable) {
        if (canUnwrap(runnable)) {
            return ((MonitoredThreadPool.CallableTask<?>) runnable).callable;
        }
        return runnable;
    }
}
