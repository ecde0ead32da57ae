/*
 * Runs an endless worker loop that takes plugin APKs from a priority queue one at a time and
 * installs each into per-package, per-version directories. For each APK, run holds the plugin's
 * loadLock while it checks the APK against the plugin's version range, current version and stored
 * MD5. The install itself verifies the signature, checks permissions against the host app, copies
 * the APK and its native libraries, calls the install callback and proves the dex loads. Results
 * are written to the stored MD5 and installed flag, to the plugin's life and version, to
 * dispatched events, and to state listeners through the handler. After handling an APK, the
 * plugin's installCount is decremented and waiters on installLock are woken.
 */
package com.bytedance.mira.plugin;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.mira.Mira;
import com.bytedance.mira.MiraConfig;
import com.bytedance.mira.MiraInitConfig;
import com.bytedance.mira.PluginStateListener;
import com.bytedance.mira.core.MiraCore;
import com.bytedance.mira.core.PluginClassLoader;
import com.bytedance.mira.dex.SpUtils;
import com.bytedance.mira.signature.SignatureVerifier;
import com.bytedance.mira.event.EventDispatcher;
import com.bytedance.mira.util.FileLinker;
import com.bytedance.mira.util.MiraDirs;
import com.bytedance.mira.util.ProcessUtils;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.Stopwatch;
import com.bytedance.mira.util.FileCopier;
import com.bytedance.mira.util.FileHashUtils;
import com.bytedance.mira.util.FileOps;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

public class PluginInstallRunnable implements Runnable {
    /**
     * Every method below except the constructor checks this first. When PatchProxy.isSupport
     * reports a redirect for that method's id, the call and its arguments go to
     * PatchProxy.accessDispatch, and its result is returned instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "mira/install";
    /**
     * Queue of {@link PluginApk}s waiting to be installed.
     */
    private PriorityBlockingQueue<PluginApk> taskQueue;
    /**
     * {@link android.os.Handler Handler} used to post install results to all
     * PluginStateListeners.
     */
    private Handler mHandler;
    /**
     * Callback invoked during installation, after the APK and its native libraries
     * have been copied.
     */
    private PluginInstallManager.PluginListener installCallback;

    /**
     * Only stores the three collaborators and starts nothing. The thread that calls run does all
     * the draining, and the handler decides which thread listener callbacks run on.
     */
    PluginInstallRunnable(PriorityBlockingQueue<PluginApk> taskQueue, Handler handler,
                          PluginInstallManager.PluginListener installCallback) {
        this.taskQueue = taskQueue;
        this.mHandler = handler;
        this.installCallback = installCallback;
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12132, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12132, new Class[0], Void.TYPE);
            return;
        }
        // Loops forever, and take blocks while the queue is empty. Any Throwable raised while
        // handling one APK is only logged, and the loop goes on to the next take.
        while (true) {
            try {
                DebugLog.d(TAG, "PluginInstallRunnable await queue, " + Thread.currentThread().getName());
                PluginApk nextPluginApk = taskQueue.take();
                // The plugin is found by the APK's package name. Holding its loadLock across the
                // check, the install and the state update serializes this work against any other
                // code that synchronizes on the same lock.
                Plugin nextPlugin = PluginManager.getInstance().getPlugin(nextPluginApk.mPackageName);
                synchronized (nextPlugin.loadLock) {
                    DebugLog.i(TAG, "PluginInstallRunnable take apk = " + nextPluginApk + ", plugin = " + nextPlugin);
                    boolean isInstalled = false;
                    boolean pluginApkValid = checkPluginApkValid(nextPlugin, nextPluginApk);
                    if (pluginApkValid) {
                        isInstalled = install(nextPluginApk);
                        if (isInstalled) {
                            // The MD5 is taken from the copied APK at the per-version path,
                            // because install has already deleted the queued file.
                            // checkPluginApkValid compares later APKs of the same version against
                            // this stored value.
                            String md5 = FileHashUtils.md5OfPath(MiraDirs.getApkPath(nextPluginApk.mPackageName, nextPluginApk.mVersionCode));
                            MiraCore.getInstance().saveInstalledMd5(nextPluginApk.mPackageName, md5);
                            MiraCore.getInstance().setInstalled(nextPluginApk.mPackageName, nextPluginApk.mVersionCode, true);
                            DebugLog.i(TAG, "PluginInstallRunnable markAsInstalled, " + nextPluginApk.mPackageName + " ver=" + nextPluginApk.mVersionCode + " md5=" + md5);

                            // The queued file is deleted here only on success. After a failed
                            // install it is kept so updatePluginState can hand it back for one
                            // more attempt.
                            FileOps.deleteFile(nextPluginApk.apkFile);
                        }
                    }
                    // State changes happen under the plugin's own monitor, nested inside loadLock.
                    // An invalid APK is only deleted: plugin state is unchanged and no listener is
                    // told.
                    synchronized (nextPlugin) {
                        if (pluginApkValid) {
                            updatePluginState(nextPluginApk, nextPlugin, isInstalled);
                        } else {
                            FileOps.deleteFile(nextPluginApk.apkFile);
                            DebugLog.w(TAG, "PluginInstallRunnable " + nextPluginApk.mPackageName + " deleting invalid pluginApk = " + nextPluginApk);
                        }
                        // This runs after every handled APK, valid or not. notifyAll needs the
                        // installLock monitor, hence the inner synchronized block that wakes all
                        // threads waiting on it.
                        nextPlugin.installCount.decrementAndGet();
                        synchronized (nextPlugin.installLock) {
                            nextPlugin.installLock.notifyAll();
                        }
                    }
                }
            } catch (Throwable th) {
                DebugLog.e(TAG, "PluginInstallRunnable IMPOSSIBLE!!!");
            }
        }
    }

    /**
     * Returns true only when all checks pass in this order. The version must lie in
     * [minVersionCode, maxVersionCode]. It must not be older than the plugin's current version
     * while life is 4, 7 or 8. The file must exist. At the same version, its MD5 must differ from
     * the stored installed MD5. Example: a plugin at version 10 with life 4 and range [1, 20]. APK
     * 21 fails the range, APK 9 fails as older, and APK 10 with the stored MD5 is rejected as
     * already installed. APK 10 with another MD5, or APK 12, passes.
     */
    private boolean checkPluginApkValid(Plugin plugin, PluginApk pluginApk) {
        if (PatchProxy.isSupport(new Object[]{plugin, pluginApk}, this, changeQuickRedirect, false, 12133, new Class[]{Plugin.class, PluginApk.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{plugin, pluginApk}, this, changeQuickRedirect, false, 12133, new Class[]{Plugin.class, PluginApk.class}, Boolean.TYPE);
        }
        if (pluginApk.mVersionCode < plugin.minVersionCode || pluginApk.mVersionCode > plugin.maxVersionCode) {
            String reason = String.format("pluginApk versionCode[%s] not match attribute range [%s, %s].", pluginApk.mVersionCode, plugin.minVersionCode, plugin.maxVersionCode);
            DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " checkPluginApkValid, " + reason);
            return false;
        } else if ((pluginApk.mVersionCode < plugin.mVersionCode && (plugin.life == 4 || plugin.life == 7 || plugin.life == 8)) || pluginApk.apkFile == null || !pluginApk.apkFile.exists()) {
            String reason;
            if (pluginApk.mVersionCode < plugin.mVersionCode && (plugin.life == 4 || plugin.life == 7 || plugin.life == 8)) {
                reason = String.format("pluginApk versionCode[%s] lower than installed plugin[%s].", pluginApk.mVersionCode, plugin.mVersionCode);
                DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " checkPluginApkValid, " + reason);
            } else if (pluginApk.apkFile == null || !pluginApk.apkFile.exists()) {
                DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " checkPluginApkValid, pluginApk not exist.");
            }
            return false;
        } else if (pluginApk.mVersionCode != plugin.mVersionCode || !MiraCore.getInstance().getInstalledMd5(pluginApk.mPackageName).equals(FileHashUtils.md5OfFile(pluginApk.apkFile))) {
            DebugLog.i(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " checkPluginApkValid = true");
            return true;
        } else {
            DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " checkPluginApkValid, pluginApk with the same md5 has already installed.");
            return false;
        }
    }

    /**
     * Steps run in a fixed order that later steps depend on. The version directory is wiped,
     * signature and permissions are checked on the queued file before anything is copied, copySo
     * reads the APK copied by copyApk, and the callback and dexOpt see the final layout. Returns
     * true only if every step finishes. Helpers dispatch their own error before throwing
     * InstallException, so that catch only logs. Any other exception is dispatched here.
     */
    private boolean install(PluginApk pluginApk) {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12134, new Class[]{PluginApk.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12134, new Class[]{PluginApk.class}, Boolean.TYPE);
        }
        try {
            // Each logLap labels the time of the step just finished, and getDuration supplies the
            // total for the completion event.
            Stopwatch stopwatch = Stopwatch.createNamed(TAG, "PluginInstallRunnable", "install:" + pluginApk.mPackageName);
            EventDispatcher.getInstance().dispatchEvent(20000, pluginApk.mPackageName, pluginApk.mVersionCode, System.currentTimeMillis());
            // Wiping first means a repeated or retried install of the same version starts from an
            // empty plugin directory for that version.
            FileOps.deleteDir(MiraDirs.getPluginDir(pluginApk.mPackageName, pluginApk.mVersionCode));
            stopwatch.logLap("cleanDir");
            verifySignature(pluginApk);
            stopwatch.logLap("checkSignature");
            checkPermissions(pluginApk);
            stopwatch.logLap("checkPermissions");
            copyApk(pluginApk);
            stopwatch.logLap("copyApk");
            copySo(pluginApk);
            stopwatch.logLap("copySo");
            notifyCallback(pluginApk);
            stopwatch.logLap("callback");
            dexOpt(pluginApk);
            stopwatch.logLap("dexOpt");
            // The queued file is removed only after dexOpt, because preloadDex reads that file
            // rather than the copy.
            FileOps.deleteFile(pluginApk.apkFile);
            stopwatch.logLap("cleanPluginApk");
            EventDispatcher.getInstance().dispatchTimedEvent(21000, pluginApk.mPackageName, pluginApk.mVersionCode, stopwatch.getDuration(), System.currentTimeMillis());
            stopwatch.logTotal("success");
            return true;
        } catch (InstallException th) {
            DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " install failed.", th);
            return false;
        } catch (Exception th) {
            DebugLog.e(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " install failed unknown error.", th);
            EventDispatcher.getInstance().dispatchError(22000, pluginApk.mPackageName, pluginApk.mVersionCode, th, System.currentTimeMillis());
            return false;
        }
    }

    /**
     * A false result from the verifier is turned into a RuntimeException. That, and any other
     * exception, is dispatched once as an error and rethrown as InstallException with the same
     * message.
     */
    private void verifySignature(PluginApk pluginApk) throws InstallException {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12135, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12135, new Class[]{PluginApk.class}, Void.TYPE);
            return;
        }
        try {
            if (!SignatureVerifier.verify(pluginApk.apkFile.getAbsolutePath(), 0)) {
                throw new RuntimeException("安装包签名校验失败");
            }
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatchError(22001, pluginApk.mPackageName, pluginApk.mVersionCode, e, System.currentTimeMillis());
            throw new InstallException(e.getMessage(), e);
        }
    }

    /**
     * Rejects the APK if it requests any permission the host app does not also request, and an APK
     * requesting none passes. Example: the host requests INTERNET and CAMERA. An APK asking for
     * INTERNET passes, while one asking for INTERNET and RECORD_AUDIO fails. The InstallException
     * thrown inside the loop is itself caught by the outer catch, so one error event fires, and
     * the exception is rethrown wrapped.
     */
    private void checkPermissions(PluginApk pluginApk) throws InstallException {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12136, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12136, new Class[]{PluginApk.class}, Void.TYPE);
            return;
        }
        try {
            PackageInfo packageInfo = Mira.getAppContext().getPackageManager().getPackageInfo(Mira.getAppContext().getPackageName(), 4096);
            PackageInfo info = Mira.getAppContext().getPackageManager().getPackageArchiveInfo(pluginApk.apkFile.getAbsolutePath(), 4096);
            List<String> premissionsHost = Arrays.asList(packageInfo.requestedPermissions);
            if (!(info.requestedPermissions == null || info.requestedPermissions.length <= 0)) {
                for (String requestPer : info.requestedPermissions) {
                    if (!premissionsHost.contains(requestPer)) {
                        throw new InstallException("安装包权限校验失败");
                    }
                }
            }
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatchError(22002, pluginApk.mPackageName, pluginApk.mVersionCode, e, System.currentTimeMillis());
            throw new InstallException("安装包权限校验失败", e);
        }
    }

    /**
     * Copies the queued file to the per-version APK path. copySo, the callback, dexOpt and the MD5
     * stored in run all read from this copy.
     */
    private void copyApk(PluginApk pluginApk) throws InstallException {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12137, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12137, new Class[]{PluginApk.class}, Void.TYPE);
            return;
        }
        String destApkPath = MiraDirs.getApkPath(pluginApk.mPackageName, pluginApk.mVersionCode);
        try {
            FileCopier.copyFile(pluginApk.apkFile.getAbsolutePath(), destApkPath);
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatchError(22003, pluginApk.mPackageName, pluginApk.mVersionCode, e, System.currentTimeMillis());
            throw new InstallException("安装包拷贝失败", e);
        }
    }

    /**
     * Extracts native libraries from the copied APK, not the queued file, into the per-version
     * native lib directory. The caught exception is sent with the error event, and the thrown
     * InstallException carries only a message.
     */
    private void copySo(PluginApk pluginApk) throws InstallException {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12138, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12138, new Class[]{PluginApk.class}, Void.TYPE);
            return;
        }
        String apkPath = MiraDirs.getApkPath(pluginApk.mPackageName, pluginApk.mVersionCode);
        String dstSoDir = MiraDirs.getNativeLibDir(pluginApk.mPackageName, pluginApk.mVersionCode);
        try {
            FileLinker.copyNativeLibs(new File(apkPath), new File(dstSoDir));
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatchError(22004, pluginApk.mPackageName, pluginApk.mVersionCode, e, System.currentTimeMillis());
            throw new InstallException("安装包动态库拷贝失败");
        }
    }

    /**
     * Only runs when a callback was given, passing it the plugin, the installed APK path and the
     * dex-opt directory. Nothing here is wrapped, so anything the callback throws reaches
     * install's general catch.
     */
    private void notifyCallback(PluginApk pluginApk) {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12139, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12139, new Class[]{PluginApk.class}, Void.TYPE);
        } else if (installCallback != null) {
            Plugin plugin = PluginManager.getInstance().getPlugin(pluginApk.mPackageName);
            String apkPath = MiraDirs.getApkPath(pluginApk.mPackageName, pluginApk.mVersionCode);
            installCallback.onPluginEvent(plugin, apkPath, MiraDirs.getDexOptDir(pluginApk.mPackageName, pluginApk.mVersionCode));
        }
    }

    /**
     * Proves the installed APK can be loaded. It may preload dex from the queued file, records the
     * version, then builds a PluginClassLoader over the installed APK, dex-opt directory and
     * native lib directory, with the system class loader as parent. Any exception, including a
     * failed class load, is dispatched and fails the whole install.
     */
    private void dexOpt(PluginApk pluginApk) throws InstallException {
        if (PatchProxy.isSupport(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12140, new Class[]{PluginApk.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk}, this, changeQuickRedirect, false, 12140, new Class[]{PluginApk.class}, Void.TYPE);
            return;
        }
        try {
            String dexOptDir = MiraDirs.getDexOptDir(pluginApk.mPackageName, pluginApk.mVersionCode);
            String soDir = MiraDirs.getNativeLibDir(pluginApk.mPackageName, pluginApk.mVersionCode);
            preloadDex(pluginApk.apkFile.getAbsolutePath());
            recordInstalledVersion(pluginApk, dexOptDir, MiraDirs.getApkPath(pluginApk.mPackageName, pluginApk.mVersionCode));
            PluginClassLoader pluginClassLoader = new PluginClassLoader(MiraDirs.getApkPath(pluginApk.mPackageName, pluginApk.mVersionCode), dexOptDir, soDir,
                    ClassLoader.getSystemClassLoader());
            Plugin plugin = PluginManager.getInstance().getPlugin(pluginApk.mPackageName);
            // Skipped when the plugin is unknown or names no class, which leaves building the
            // loader as the only check.
            if (!(plugin == null || TextUtils.isEmpty(plugin.classToVerify))) {
                pluginClassLoader.loadClass(plugin.classToVerify);
            }
        } catch (Exception e) {
            EventDispatcher.getInstance().dispatchError(22006, pluginApk.mPackageName, pluginApk.mVersionCode, e, System.currentTimeMillis());
            throw new InstallException("dexOpt失败", e);
        }
    }

    /**
     * Acts only below Android O and only in the main process. It loads the APK as a DexFile with a
     * null output path and closes it at once. Errors are printed and swallowed, so this step never
     * fails the install.
     */
    private void preloadDex(String apkPath) {
        if (PatchProxy.isSupport(new Object[]{apkPath}, this, changeQuickRedirect, false, 12141, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{apkPath}, this, changeQuickRedirect, false, 12141, new Class[]{String.class}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                if (ProcessUtils.isMainProcess(Mira.getAppContext())) {
                    DexFile.loadDex(apkPath, null, 0).close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Stores the installed version in preferences once the dex optimization check passes.
    private void recordInstalledVersion(PluginApk pluginApk, String dexOptDir, String apkPath) {
        if (PatchProxy.isSupport(new Object[]{pluginApk, dexOptDir, apkPath}, this, changeQuickRedirect, false, 12142, new Class[]{PluginApk.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk, dexOptDir, apkPath}, this, changeQuickRedirect, false, 12142, new Class[]{PluginApk.class, String.class, String.class}, Void.TYPE);
            return;
        }
        // Stores package name to version code only when extra config exists, enableDexOptRecord is
        // set and SpUtils.checkDexOpt accepts the directory and APK path. apply writes the
        // preference asynchronously.
        MiraInitConfig config = MiraConfig.getInstance().extraConfig;
        if (config != null && config.enableDexOptRecord && SpUtils.checkDexOpt(dexOptDir, apkPath)) {
            SpUtils.getPreferences(Mira.getAppContext()).edit().putInt(pluginApk.mPackageName, pluginApk.mVersionCode).apply();
        }
    }

    /**
     * Does nothing while life is 8. On success, sets life to 4, adopts the APK's version and
     * notifies listeners. On failure, sets life to 3, notifies listeners and uses loadCount as a
     * counter. The first failure (count 0) passes the same file back to PluginInstallManager, and
     * any later failure deletes it. Example: two failures read loadCount as 0, then 1, so the file
     * is handed back once and then removed.
     */
    private void updatePluginState(PluginApk pluginApk, Plugin plugin, boolean isSuccess) {
        if (PatchProxy.isSupport(new Object[]{pluginApk, plugin, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12144, new Class[]{PluginApk.class, Plugin.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pluginApk, plugin, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12144, new Class[]{PluginApk.class, Plugin.class, Boolean.TYPE}, Void.TYPE);
        } else if (plugin.life != 8) {
            if (isSuccess) {
                plugin.life = 4;
                plugin.mVersionCode = pluginApk.mVersionCode;
                DebugLog.i(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " updatePluginState INSTALLED");
                notifyListeners(plugin.mPackageName, isSuccess);
                return;
            }
            plugin.life = 3;
            DebugLog.i(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " updatePluginState INSTALL_FAILED");
            notifyListeners(plugin.mPackageName, isSuccess);
            int i = plugin.loadCount.getAndIncrement();
            if (i == 0) {
                PluginInstallManager.getInstance().installPluginApk(pluginApk.apkFile);
            } else if (i > 0) {
                FileOps.deleteFile(pluginApk.apkFile);
                DebugLog.w(TAG, "PluginInstallRunnable " + pluginApk.mPackageName + " delete file by failedCount > 0 ");
            }
        }
    }

    /**
     * Posts to the handler, so listeners run on the handler's thread rather than this worker. The
     * listener list is read when the posted Runnable runs, and a null or empty list means nobody
     * is called.
     */
    private void notifyListeners(final String pkgName, final boolean isSuccess) {
        if (PatchProxy.isSupport(new Object[]{pkgName, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12145, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{pkgName, new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12145, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
        } else {
            mHandler.post(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12146, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12146, new Class[0], Void.TYPE);
                        return;
                    }
                    List<PluginStateListener> listeners = MiraConfig.getInstance().pluginStateListeners;
                    if (listeners != null && listeners.size() > 0) {
                        for (PluginStateListener listener : listeners) {
                            listener.onPluginInstallResult(pkgName, isSuccess);
                        }
                    }
                }
            });
        }
    }

    /**
     * The checked failure of one install step. Because it extends IOException, the catch
     * (Exception) blocks in install and in the helpers also catch it.
     */
    private static class InstallException extends IOException {
        private InstallException(String s) {
            super(s);
        }

        private InstallException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
