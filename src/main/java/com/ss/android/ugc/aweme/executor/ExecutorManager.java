/*
 * Process-wide entry point for executors. It holds five shared pools, one each for IO, DEFAULT,
 * BACKGROUND, SCHEDULED and SERIAL, each created lazily on first request through ExecutorFactory
 * with builtin set to true. createExecutor builds further pools that are not stored. The mutable
 * global PoolConfig and ThreadPoolMonitor live here too, and static getters expose them. Call
 * setConfig before the first pool is requested, because the factory reads monitorEnabled only
 * while creating a pool.
 */
package com.ss.android.ugc.aweme.executor;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * 全局共享线程池的入口，按任务类型懒加载创建。
 */
public class ExecutorManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Volatile so the unsynchronized first null check in each getter sees a fully published
     * executor; all five getters use ExecutorManager.class as their creation lock.
     */
    private static volatile ExecutorService ioExecutor;
    private static volatile ExecutorService defaultExecutor;
    private static volatile ExecutorService backgroundExecutor;
    private static volatile ScheduledExecutorService scheduledExecutor;
    private static volatile ExecutorService serialExecutor;
    /**
     * The default config has monitoring off and no keywords, so containsKeyword answers false for
     * every name until setConfig replaces it.
     */
    private static PoolConfig config = PoolConfig.builder().build();
    /**
     * No-op default monitor: every flag is false and every report is dropped, so nothing is
     * monitored until setMonitor installs another one.
     */
    private static ThreadPoolMonitor monitor = new ThreadPoolMonitor() {
        @Override
        public boolean isDispatchMonitorEnabled() {
            return false;
        }

        @Override
        public boolean isExecuteMonitorEnabled() {
            return false;
        }

        @Override
        public boolean isDispatchDebugEnabled() {
            return false;
        }

        @Override
        public boolean isExecuteDebugEnabled() {
            return false;
        }

        @Override
        public void reportDispatchTimeout(JSONObject dispatchData) {

        }

        @Override
        public void reportExecuteTimeout(JSONObject executeData) {

        }

        @Override
        public void reportSlowDispatch(JSONObject dispatchData) {

        }

        @Override
        public void reportSlowExecute(JSONObject executeData) {

        }
    };

    /**
     * Returns true when any configured keyword occurs as a substring of name; null or empty names
     * give false. Example: keywords ["net"] with name "app-net-2" gives true, and with name
     * "app-io" gives false. As in every method here that checks PatchProxy, a redirect found by
     * PatchProxy.isSupport for this method id makes PatchProxy.accessDispatch supply the result,
     * and the body is skipped.
     */
    static boolean containsKeyword(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, null, changeQuickRedirect, true, 40743, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{name}, null, changeQuickRedirect, true, 40743, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(name)) {
            return false;
        } else {
            for (String keyword : config.keywords) {
                if (name.contains(keyword)) {
                    return true;
                }
            }
            return false;
        }
    }

    static PoolConfig getConfig() {
        return config;
    }

    /**
     * Replaces the config for later reads without any check; pools created before the call keep
     * the monitoring choice made when they were created.
     */
    public static void setConfig(PoolConfig poolConfig) {
        config = poolConfig;
    }

    public static ThreadPoolMonitor getMonitor() {
        return monitor;
    }

    /**
     * A null argument is ignored, so getMonitor never returns null.
     */
    public static void setMonitor(ThreadPoolMonitor newMonitor) {
        if (newMonitor != null) {
            monitor = newMonitor;
        }
    }

    /**
     * Compares by identity against each shared pool in turn. Each comparison goes through a
     * getter, so an executor matching none of them causes every shared pool not yet created to be
     * created.
     */
    public static boolean isBuiltinPool(ExecutorService executor) {
        if (PatchProxy.isSupport(new Object[]{executor}, null, changeQuickRedirect, true, 40744, new Class[]{ExecutorService.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{executor}, null, changeQuickRedirect, true, 40744, new Class[]{ExecutorService.class}, Boolean.TYPE)).booleanValue();
        }
        return executor == getIoExecutor() || executor == getDefaultExecutor() || executor == getBackgroundExecutor() || executor == getScheduledExecutor() || executor == getSerialExecutor();
    }

    public static ExecutorService getIoExecutor() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40745, new Class[0], ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40745, new Class[0], ExecutorService.class);
        }
        // Double-checked locking: the outer check skips the lock once the pool exists, and the
        // inner check stops two racing threads from both creating a pool.
        if (ioExecutor == null) {
            synchronized (ExecutorManager.class) {
                if (ioExecutor == null) {
                    ioExecutor = ExecutorFactory.getInstance().create(PoolSpec.builder(TaskType.IO).build(), true);
                }
            }
        }
        return ioExecutor;
    }

    public static ExecutorService getDefaultExecutor() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40746, new Class[0], ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40746, new Class[0], ExecutorService.class);
        }
        if (defaultExecutor == null) {
            synchronized (ExecutorManager.class) {
                if (defaultExecutor == null) {
                    defaultExecutor = ExecutorFactory.getInstance().create(PoolSpec.builder(TaskType.DEFAULT).build(), true);
                }
            }
        }
        return defaultExecutor;
    }

    public static ExecutorService getBackgroundExecutor() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40747, new Class[0], ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40747, new Class[0], ExecutorService.class);
        }
        if (backgroundExecutor == null) {
            synchronized (ExecutorManager.class) {
                if (backgroundExecutor == null) {
                    backgroundExecutor = ExecutorFactory.getInstance().create(PoolSpec.builder(TaskType.BACKGROUND).build(), true);
                }
            }
        }
        return backgroundExecutor;
    }

    public static ScheduledExecutorService getScheduledExecutor() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40748, new Class[0], ScheduledExecutorService.class)) {
            return (ScheduledExecutorService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40748, new Class[0], ScheduledExecutorService.class);
        }
        if (scheduledExecutor == null) {
            synchronized (ExecutorManager.class) {
                if (scheduledExecutor == null) {
                    // The cast requires the thread creator to return a ScheduledExecutorService
                    // for SCHEDULED specs. Otherwise a ClassCastException is thrown before the
                    // assignment, the field stays null, and the next call tries again.
                    scheduledExecutor = (ScheduledExecutorService) ExecutorFactory.getInstance().create(PoolSpec.builder(TaskType.SCHEDULED).setCoreSize(1).build(), true);
                }
            }
        }
        return scheduledExecutor;
    }

    public static ExecutorService getSerialExecutor() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 40749, new Class[0], ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 40749, new Class[0], ExecutorService.class);
        }
        if (serialExecutor == null) {
            synchronized (ExecutorManager.class) {
                if (serialExecutor == null) {
                    serialExecutor = ExecutorFactory.getInstance().create(PoolSpec.builder(TaskType.SERIAL).build(), true);
                }
            }
        }
        return serialExecutor;
    }

    // 共享类型（IO、DEFAULT、BACKGROUND）只能通过上面的单例获取
    public static ExecutorService createExecutor(PoolSpec poolSpec) {
        // Pools made here reach the factory with builtin false and are not stored in any field, so
        // each call goes through the factory again.
        if (PatchProxy.isSupport(new Object[]{poolSpec}, null, changeQuickRedirect, true, 40750, new Class[]{PoolSpec.class}, ExecutorService.class)) {
            return (ExecutorService) PatchProxy.accessDispatch(new Object[]{poolSpec}, null, changeQuickRedirect, true, 40750, new Class[]{PoolSpec.class}, ExecutorService.class);
        } else if (poolSpec.type == TaskType.IO || poolSpec.type == TaskType.DEFAULT || poolSpec.type == TaskType.BACKGROUND) {
            throw new IllegalArgumentException();
        } else {
            return ExecutorFactory.getInstance().create(poolSpec, false);
        }
    }
}
