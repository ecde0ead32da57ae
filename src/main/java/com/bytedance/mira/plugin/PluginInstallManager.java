/*
 * Discovers plugin package files, queues them for installation and passes delete, unload and
 * preload requests on to other components. In the main process, init sweeps the install directory
 * and then the download directory, deleting files that are not .apk, .so or .jar and turning the
 * rest into PluginApk entries. An entry is queued only when the package manager can parse the file
 * and PluginManager already knows its package. A fixed pool of PluginInstallRunnable workers
 * receives the shared priority queue, the main-thread handler and the listener.
 */
package com.bytedance.mira.plugin;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.mira.Mira;
import com.bytedance.mira.MiraConfig;
import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.util.MiraDirs;
import com.bytedance.mira.util.ProcessUtils;
import com.bytedance.mira.util.ThreadPoolHelper;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FileOps;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PluginInstallManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile PluginInstallManager instance;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static PluginInstallManager getInstance() {
        // When PatchProxy reports a replacement for this method, the call is forwarded to it and
        // the body below is skipped; every method here opens with the same guard.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 12163, new Class[0], PluginInstallManager.class)) {
            return (PluginInstallManager) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 12163, new Class[0], PluginInstallManager.class);
        }
        if (instance == null) {
            synchronized (PluginInstallManager.class) {
                if (instance == null) {
                    instance = new PluginInstallManager();
                }
            }
        }
        return instance;
    }

    public interface PluginListener {
        void onPluginEvent(Plugin plugin, String type, String message);
    }

    /**
     * Bound to the main looper; the loader and every install worker get this same handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when init runs, so workers receive the listener set at that moment; assigning it later
     * does not change what was already passed to them.
     */
    public PluginListener listener;

    /**
     * Holds parsed plugin files waiting for a worker; the queue is unbounded and 10 is only its
     * starting capacity.
     */
    private final PriorityBlockingQueue<PluginApk> pluginQueue = new PriorityBlockingQueue<>(10, new Comparator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public int compare(Object obj, Object obj2) {
            if (PatchProxy.isSupport(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 12171, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 12171, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
            }
            return comparePriority((PluginApk) obj, (PluginApk) obj2);
        }

        public int comparePriority(PluginApk pluginApk, PluginApk other) {
            // Smaller values sort first, so an entry with priority 1 leaves the queue before one
            // with priority 3.
            return pluginApk.priority - other.priority;
        }
    });

    private PluginLoader pluginLoader = new PluginLoader(mHandler);

    private ExecutorService installExecutor;

    /**
     * Other processes only initialise PluginManager; scanning, workers and scheduled deletion
     * happen only in the main process.
     */
    public void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12164, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12164, new Class[0], Void.TYPE);
            return;
        }
        PluginManager.getInstance().init();
        if (ProcessUtils.isMainProcess(Mira.getAppContext())) {
            // Directories are scanned before the workers start, so files already on disk are
            // queued when the first worker runs.
            installPluginDir(new File(MiraDirs.getPluginInstallDir()));
            installPluginDir(new File(MiraDirs.getPluginDownloadDir()));
            int threadCount = MiraConfig.getInstance().options.installThreadCount;
            // The pool is created only on the first call, sized by installThreadCount.
            if (installExecutor == null) {
                installExecutor = ThreadPoolHelper.createFixedThreadPool(threadCount);
            }
            // One long-lived runnable per pool thread, all sharing pluginQueue.
            for (int i = 0; i < threadCount; i++) {
                installExecutor.execute(new PluginInstallRunnable(pluginQueue, mHandler, listener));
            }
            if (MiraConfig.getInstance().options.scheduleDeletePlugins) {
                // Deletion of plugins runs once, 120 seconds after init.
                ThreadPoolHelper.scheduledExecutor.schedule(new PluginDeleteRunnable(), 120, TimeUnit.SECONDS);
                DebugLog.i("mira/init", "PluginManager schedule delete plugin after 120s");
            }
        }
    }

    private void installPluginDir(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, this, changeQuickRedirect, false, 12165, new Class[]{File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{file}, this, changeQuickRedirect, false, 12165, new Class[]{File.class}, Void.TYPE);
            return;
        }
        DebugLog.d("mira/init", "PluginManager installPluginDir, dir = " + file);
        // The filter is only used to visit every file; nothing is collected.
        file.listFiles(new FileFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean accept(File file) {
                if (PatchProxy.isSupport(new Object[]{file}, this, changeQuickRedirect, false, 12172, new Class[]{File.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{file}, this, changeQuickRedirect, false, 12172, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
                }
                // A null entry also takes the delete branch.
                if (file == null || !(file.getName().endsWith(".apk") || file.getName().endsWith(".so") || file.getName().endsWith(".jar"))) {
                    FileOps.delete(file);
                    DebugLog.w("mira/init", "PluginManager installPluginDir deleted : " + file);
                } else {
                    installPluginApk(file);
                }
                // Returning false keeps every file out of the array that listFiles builds, so
                // nothing here depends on its result.
                return false;
            }
        });
    }

    /**
     * A file that cannot be parsed, or whose package PluginManager does not know, is only logged
     * and left on disk.
     */
    public void installPluginApk(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, this, changeQuickRedirect, false, 12166, new Class[]{File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{file}, this, changeQuickRedirect, false, 12166, new Class[]{File.class}, Void.TYPE);
            return;
        }
        PluginApk pluginApk = null;
        if (file != null) {
            // Flag 0 asks only for basic package fields; packageName and versionCode are all that
            // is used.
            PackageInfo packageArchiveInfo = Mira.getAppContext().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            if (packageArchiveInfo != null) {
                pluginApk = new PluginApk();
                pluginApk.mPackageName = packageArchiveInfo.packageName;
                pluginApk.mVersionCode = packageArchiveInfo.versionCode;
                pluginApk.apkFile = file;
                Plugin plugin = PluginManager.getInstance().getPlugin(pluginApk.mPackageName);
                if (plugin != null) {
                    // Type 1 plugins and those with internalAsSo get priority 3 and are dequeued
                    // after the rest, which get 1.
                    if (plugin.pluginType == 1 || plugin.internalAsSo) {
                        pluginApk.priority = 3;
                    } else {
                        pluginApk.priority = 1;
                    }
                    // Counted before the entry is queued, so a worker that takes it at once
                    // already sees the raised count.
                    plugin.installCount.incrementAndGet();
                    DebugLog.i("mira/install", "PluginManager add pluginApk in queue : " + file);
                    pluginQueue.add(pluginApk);
                    return;
                }
            }
        }
        DebugLog.w("mira/install", "PluginManager pluginApk is null : " + file);
    }

    /**
     * Only marks the package through MiraCore; names unknown to PluginManager are ignored without
     * a log.
     */
    public void delete(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 12167, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 12167, new Class[]{String.class}, Void.TYPE);
        } else if (PluginManager.getInstance().getPlugin(packageName) != null) {
            MiraCore.getInstance().markDeleted(packageName);
            DebugLog.w("mira/install", "PluginManager mark deleted : " + packageName);
        }
    }

    public void unload(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 12168, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 12168, new Class[]{String.class}, Void.TYPE);
        } else {
            // Both unload and preload go to the one PluginLoader built with the main-thread
            // handler.
            pluginLoader.unload(packageName);
        }
    }

    public void preload(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 12169, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 12169, new Class[]{String.class}, Void.TYPE);
        } else {
            pluginLoader.load(packageName);
        }
    }

    public boolean isInstalled(String packageName) {
        if (PatchProxy.isSupport(new Object[]{packageName}, this, changeQuickRedirect, false, 12170, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{packageName}, this, changeQuickRedirect, false, 12170, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        Plugin plugin = PluginManager.getInstance().getPlugin(packageName);
        // Unknown packages and any plugin whose life is not 8 report false.
        if (plugin == null || plugin.life != 8) {
            return false;
        }
        return true;
    }
}
