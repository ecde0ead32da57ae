/*
 * Downloads plugin and patch archives through the socialbase Downloader and handles each finished
 * download by MD5 check plus, by mode, install, archive or patch. downloadPlugin builds a listener
 * and an interceptor that capture the request's name, version, md5 and mode. It then submits the
 * task and, for scheduler 1, pauses the app's other tasks. Success and failure both resume paused
 * tasks before checking or reporting, and finishDownload runs last. Progress, install start and
 * failure are written to PluginStateStore as PluginState values, and status codes go to
 * PluginStatusReporter.
 */
package com.bytedance.morpheus.download;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.bytedance.mira.Mira;
import com.bytedance.mira.plugin.Plugin;
import com.bytedance.morpheus.AppContext;
import com.bytedance.morpheus.PluginStateStore;
import com.bytedance.plugin.PluginScheduler;
import com.bytedance.monitor.PluginStatusReporter;
import com.bytedance.morpheus.core.util.NetworkUtils;
import com.bytedance.util.PluginPathUtils;
import com.bytedance.state.PluginState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.bytedance.app.util.Md5Utils;
import com.bytedance.mira.plugin.PluginManager;
import com.bytedance.mira.util.DebugLog;
import com.ss.android.socialbase.downloader.callback.DownloadInterceptor;
import com.ss.android.socialbase.downloader.callback.DownloadListener;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 负责插件的下载。
 */
public class PluginDownloader {
    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance never hands
     * out a partly constructed object.
     */
    private static volatile PluginDownloader instance;

    /**
     * Read by every PatchProxy.isSupport call in this class. The anonymous listener and
     * interceptor declare their own field of the same name, which shadows this one inside them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String LOG_TAG = "morpheus-" + PluginDownloader.class.getSimpleName();

    /**
     * 下载的执行模式，默认使用 CONCURRENCE。
     * QUEUE 模式下，下载任务以 ENQUEUE_TAIL 方式进入队列。
     */
    public PluginScheduler.ExecuteMode concurrency = PluginScheduler.ExecuteMode.CONCURRENCE;

    /**
     * Used for the network type in reports, for PackageManager archive parsing and for pausing or
     * resuming other download tasks.
     */
    private Application application;

    /**
     * Minute-resolution pattern used only to build archive file names.
     */
    private SimpleDateFormat timestampFormat;

    /**
     * Private so that getInstance is the only way in. The Application is captured once here, so
     * AppContext must already hold it when the singleton is first created.
     */
    private PluginDownloader() {
        timestampFormat = new SimpleDateFormat("yyyyMMddHHmm");
        application = AppContext.getInstance().getApplication();
    }

    public static PluginDownloader getInstance() {
        // When PatchProxy reports support for this method, the call is routed through
        // accessDispatch and the body below is skipped. Every method in this class opens with the
        // same guard.
        if (PatchProxy.isSupport(new Object[]{}, null, changeQuickRedirect, true, 13178, new Class[]{}, PluginDownloader.class)) {
            return (PluginDownloader) PatchProxy.accessDispatch(new Object[]{}, null, changeQuickRedirect, true, 13178, new Class[]{}, PluginDownloader.class);
        }
        // First check avoids locking once the instance exists; the second, inside the lock, stops
        // two racing threads from both constructing one.
        if (instance == null) {
            synchronized (PluginDownloader.class) {
                if (instance == null) {
                    instance = new PluginDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * 插件下载的入口。
     *
     * @param url       下载地址
     * @param name      插件名
     * @param version   插件版本
     * @param md5       插件md5，用于验证
     * @param resume    是否支持断点下载
     * @param backups   备份地址
     * @param mode      下载模式
     * @param scheduler 调度方式
     */
    public void downloadPlugin(final String url, final String name, final int version, final String md5, boolean resume, List<String> backups, final int mode, final int scheduler) {
        if (PatchProxy.isSupport(new Object[]{url, name, new Integer(version), md5, new Byte(resume ? (byte) 1 : (byte) 0), backups, new Integer(mode), new Integer(scheduler)}, this, changeQuickRedirect, false, 13179, new Class[]{String.class, String.class, Integer.TYPE, String.class, Boolean.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, name, new Integer(version), md5, new Byte(resume ? (byte) 1 : (byte) 0), backups, new Integer(mode), new Integer(scheduler)}, this, changeQuickRedirect, false, 13179, new Class[]{String.class, String.class, Integer.TYPE, String.class, Boolean.TYPE, List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }

        // The callbacks read the final parameters mode, name, version and md5 from the enclosing
        // call, so each submitted task reports against its own plugin.
        DownloadListener listener = new DownloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgress(DownloadInfo downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13192, new Class[]{DownloadInfo.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13192, new Class[]{DownloadInfo.class}, Void.TYPE);
                    return;
                }
                // A null info is ignored here, and onDownloadProgress never sees null.
                if (downloadInfo == null) {
                    return;
                }
                onDownloadProgress(downloadInfo, mode, name, version);
            }

            @Override
            public void onStart(DownloadInfo downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13193, new Class[]{DownloadInfo.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13193, new Class[]{DownloadInfo.class}, Void.TYPE);
                    return;
                }
                DebugLog.d(LOG_TAG, "download start : " + name + " : " + version);
                // Status 10000 marks the start. Where onSuccessed passes the download time and
                // network type, this call passes -1 for both.
                PluginStatusReporter.getInstance().getReporter().reportStatus(10000, name, version, -1L, -1, null, System.currentTimeMillis());
            }

            @Override
            public void onSuccessed(DownloadInfo downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13194, new Class[]{DownloadInfo.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13194, new Class[]{DownloadInfo.class}, Void.TYPE);
                    return;
                }
                if (downloadInfo == null) {
                    return;
                }
                DebugLog.d(LOG_TAG, "download onSuccessed : " + name + " : " + version);
                // Resumes the tasks that scheduleCleanup paused for this download before the
                // possibly slow MD5 check and install.
                cleanUpPluginCache();
                verifyAndInstall(mode, downloadInfo, md5, name, version);
                // Runs after verifyAndInstall whether the MD5 matched or not, so the version
                // status is reset on every successful transfer.
                finishDownload(mode, name, version);
            }

            @Override
            public void onFailed(DownloadInfo downloadInfo, DownloadException e) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo, e}, this, changeQuickRedirect, false, 13195, new Class[]{DownloadInfo.class, DownloadException.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo, e}, this, changeQuickRedirect, false, 13195, new Class[]{DownloadInfo.class, DownloadException.class}, Void.TYPE);
                    return;
                }
                DebugLog.d(LOG_TAG, "download onFailed : " + name + " : " + version);
                // Paused tasks are resumed on failure too, so a failed scheduler-1 download does
                // not leave the others stalled.
                cleanUpPluginCache();
                onDownloadFailed(mode, name, version, e);
                finishDownload(mode, name, version);
            }
        };

        // Consulted by the downloader; returning true stops this task and performs the same resume
        // and finish steps as a completed download.
        DownloadInterceptor interruptor = new DownloadInterceptor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean intercept() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Boolean.TYPE)).booleanValue();
                }
                // Example: installed version 10. A request for 10 or 9 is intercepted; a request
                // for 11 proceeds unless an archive with version 11 already sits in the plugin
                // directory.
                int currentVersion = getPluginVersion(name);
                // 新的版本已经下载并且更新插件，拦截当前的下载，避免无意义的下载
                if (version <= currentVersion || isPluginDownloaded(name, version)) {
                    DebugLog.d(LOG_TAG, "download intercept : " + name + " : " + version);
                    // Without this, tasks paused for an intercepted download would stay paused.
                    cleanUpPluginCache();
                    finishDownload(mode, name, version);
                    return true;
                }
                return false;
            }
        };

        // The url, the file name "<name>.jar" and the plugin directory go into the builder with
        // five retries. When concurrency is QUEUE, the task is given ENQUEUE_TAIL, otherwise
        // ENQUEUE_NONE; the field is read at submit time.
        int taskId = Downloader
                .with(Mira.getAppContext())
                .addHeaderValue(url)
                .addQueryParam(String.format("%s.jar", name))
                .setForceDownload(resume)
                .addCookie(PluginPathUtils.getPluginDir())
                .setRetryCount(5)
                .setMimeType("mime_type_plugin")
                .setBackupUrls(backups)
                .setRequestListener(listener)
                .setInterceptor(interruptor)
                .setNotificationListener(concurrency == PluginScheduler.ExecuteMode.QUEUE ? EnqueueType.ENQUEUE_TAIL : EnqueueType.ENQUEUE_NONE)
                .submit();
        // Must follow submit, because the returned id is the one task spared when the others are
        // paused.
        scheduleCleanup(scheduler, taskId);
    }

    /**
     * 根据插件名查询插件版本。
     */
    public int getPluginVersion(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 13180, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 13180, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        Plugin plugin = Mira.getPlugin(name);
        // Yields 0 for a plugin Mira does not know, so any positive requested version counts as
        // newer in the interceptor.
        return plugin != null ? plugin.mVersionCode : 0;
    }

    /**
     * 下载进度回调
     */
    public void onDownloadProgress(DownloadInfo downloadInfo, int mode, String pluginName, int version) {
        if (PatchProxy.isSupport(new Object[]{downloadInfo, new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13181, new Class[]{DownloadInfo.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadInfo, new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13181, new Class[]{DownloadInfo.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Only mode 0 publishes progress; modes 1 and 3 download silently.
        if (mode == 0) {
            // A plugin whose life is already 4 or higher is past the download stage, so progress
            // is not written back over its state.
            if (PluginManager.getInstance().getPlugin(pluginName).life >= 4) {
                return;
            }
            // While the total size is still 0 (unknown), no state is stored, so observers never
            // see a zero denominator.
            if (downloadInfo.totalBytes != 0L) {
                // State 2 carries byte counts; for example 300 of 1200 bytes is stored as
                // bytesDownloaded 300 and totalBytesToDownload 1200.
                PluginState pluginState = new PluginState(pluginName, version, 2);
                pluginState.totalBytesToDownload = downloadInfo.totalBytes;
                pluginState.bytesDownloaded = downloadInfo.getCurBytes();
                PluginStateStore.getInstance().updateState(pluginState);
            }
        }
    }

    /**
     * Called once per submitted task with that task's id.
     */
    private void scheduleCleanup(int schedule, int taskId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(schedule), new Integer(taskId)}, this, changeQuickRedirect, false, 13182, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(schedule), new Integer(taskId)}, this, changeQuickRedirect, false, 13182, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Scheduler 1 gives this download priority by pausing every other task; any other value
        // leaves them running.
        if (schedule == 1) {
            PausedTasks.getInstance().pauseOthers(application, taskId);
        }
    }

    /**
     * 下载结束或被拦截时调用
     */
    public void cleanUpPluginCache() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13183, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13183, new Class[0], Void.TYPE);
            return;
        }
        // Undoes scheduleCleanup's pauses. It is called on success, failure and interception, and
        // for scheduler values other than 1 there is nothing paused to resume.
        PausedTasks.getInstance().resumeAll(application);
    }

    /**
     * 下载成功后调用，验证 MD5 保证插件数据正确，并根据下载模式进行安装或者移动文件
     */
    public void verifyAndInstall(int mode, DownloadInfo downloadInfo, String md5, String pluginName, int pluginVersion) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), downloadInfo, md5, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13184, new Class[]{Integer.TYPE, DownloadInfo.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), downloadInfo, md5, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13184, new Class[]{Integer.TYPE, DownloadInfo.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The file sits at the downloader's save path under the name given at submit time.
        File pluginFile = new File(downloadInfo.savePath, downloadInfo.name);
        String checkMd5 = Md5Utils.getFileMd5(pluginFile);
        // An empty or null computed digest always fails. The comparison is case-sensitive, so an
        // expected value in different letter case fails as well, and a null expected md5 never
        // matches.
        boolean checkResult = !TextUtils.isEmpty(checkMd5) && checkMd5.equals(md5);
        if (checkResult) {
            // Status 11000 reports a verified download with its download time and current network
            // type.
            PluginStatusReporter.getInstance().getReporter().reportStatus(11000, pluginName, pluginVersion, downloadInfo.downloadTime, NetworkUtils.getNetworkType(application), null, System.currentTimeMillis());
            // Mode 0 installs, mode 1 only archives, and mode 3 hands the file to PatchManager.
            // Any other mode stops after the 11000 report and leaves the file where it was
            // downloaded.
            if (mode == 0) {
                // 准备安装插件
                reportInstallStart(downloadInfo, pluginName, pluginVersion);
                // Reassigned so Mira installs from the archived path, not the original download
                // location.
                pluginFile = archiveDownloadedFile(pluginName, pluginFile);
                Mira.installPlugin(new File(pluginFile.getPath()));
            } else if (mode == 1) {
                archiveDownloadedFile(pluginName, pluginFile);
            } else if (mode == 3) {
                // The patch receives the file at its download location and the expected md5, not
                // an archived copy.
                PatchManager.getInstance().installPatch(md5, pluginVersion, pluginFile);
            }
        } else {
            // MD5校验失败
            RuntimeException exception = new RuntimeException("Check md5 failed. " + checkMd5 + " != " + md5);
            exception.setStackTrace(Thread.currentThread().getStackTrace());
            // Records state 6 for mode 0 before the 12001 status report.
            reportFailure(mode, pluginName, pluginVersion, exception);
            PluginStatusReporter.getInstance().getReporter().reportStatus(12001, pluginName, pluginVersion, -1L, NetworkUtils.getNetworkType(application), exception, System.currentTimeMillis());
            // The mismatching file is removed so a later check for a downloaded archive does not
            // pick it up.
            pluginFile.delete();
        }
    }

    private File archiveDownloadedFile(String pluginName, File downloadedFile) {
        if (PatchProxy.isSupport(new Object[]{pluginName, downloadedFile}, this, changeQuickRedirect, false, 13185, new Class[]{String.class, File.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{pluginName, downloadedFile}, this, changeQuickRedirect, false, 13185, new Class[]{String.class, File.class}, File.class);
        }
        // For plugin "foo" downloaded at minute stamp T, the archive becomes "foo_T.jar" in the
        // plugin directory. isPluginDownloaded later finds it because the name contains "foo".
        String newName = String.format("%s_%s.jar", pluginName, timestampFormat.format(new Date()));
        File archive = new File(PluginPathUtils.getPluginDir(), newName);
        downloadedFile.renameTo(archive);
        return archive;
    }

    /**
     * 开始安装插件时进行上报
     */
    private void reportInstallStart(DownloadInfo downloadInfo, String pluginName, int pluginVersion) {
        if (PatchProxy.isSupport(new Object[]{downloadInfo, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13186, new Class[]{DownloadInfo.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadInfo, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13186, new Class[]{DownloadInfo.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // State 3 marks the start of installation and copies the final byte counts and download
        // time. Plugins whose life is already 4 or more are left untouched.
        if (PluginManager.getInstance().getPlugin(pluginName).life < 4) {
            PluginState pluginState = new PluginState(pluginName, pluginVersion, 3);
            pluginState.totalBytesToDownload = downloadInfo.totalBytes;
            pluginState.bytesDownloaded = downloadInfo.getCurBytes();
            pluginState.downloadTime = downloadInfo.downloadTime;
            PluginStateStore.getInstance().updateState(pluginState);
        }

    }

    /**
     * 下载失败或者 MD5 校验失败时调用
     */
    private void reportFailure(int mode, String pluginName, int pluginVersion, Exception exception) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13187, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Exception.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13187, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Exception.class}, Void.TYPE);
            return;
        }
        // Only mode 0 plugins below life 4 get a failed state. Modes 1 and 3 rely on the status
        // report alone.
        if (mode == 0 && PluginManager.getInstance().getPlugin(pluginName).life < 4) {
            PluginState pluginState = new PluginState(pluginName, pluginVersion, 6);
            // Both MD5 failures and transfer failures are stored with the same errorCode, -100.
            // The detail stays in the exception.
            pluginState.errorCode = -100;
            pluginState.exception = exception;
            PluginStateStore.getInstance().updateState(pluginState);
        }
    }

    /**
     * 下载失败回调
     */
    public void onDownloadFailed(int mode, String pluginName, int pluginVersion, DownloadException exception) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13188, new Class[]{Integer.TYPE, String.class, Integer.TYPE, DownloadException.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13188, new Class[]{Integer.TYPE, String.class, Integer.TYPE, DownloadException.class}, Void.TYPE);
            return;
        }
        reportFailure(mode, pluginName, pluginVersion, (Exception) exception);
        // Unlike the MD5 path, the status code comes from the downloader's error and no download
        // time is sent.
        PluginStatusReporter.getInstance().getReporter().reportStatus(toErrorCode(exception), pluginName, pluginVersion, -1L, NetworkUtils.getNetworkType(application), exception, System.currentTimeMillis());
    }

    /**
     * 下载错误转成 Plugin 端的 errorCode
     */
    private int toErrorCode(DownloadException exception) {
        if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 13189, new Class[]{DownloadException.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 13189, new Class[]{DownloadException.class}, Integer.TYPE)).intValue();
        }
        // The downloader's code is shifted by 11100, so error 5 is reported as 11105. A null
        // exception maps to 12000, next to the MD5 failure code 12001.
        return exception != null ? exception.getErrorCode() + 11100 : 12000;
    }

    /**
     * 插件下载结束或被拦截时调用。
     */
    public void finishDownload(int mode, String pluginName, int version) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13190, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13190, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Patch downloads (mode 3) skip both steps. Plugin downloads reset the version status to 0
        // and notify PatchManager.
        if (mode != 3) {
            InstalledVersions.getInstance().updateStatus(pluginName, version, 0);
            PatchManager.getInstance().onDownloadFinished();
        }
    }

    /**
     * 判断插件是否已经下载
     */
    public boolean isPluginDownloaded(String pluginName, int versionCode) {
        if (PatchProxy.isSupport(new Object[]{pluginName, new Integer(versionCode)}, this, changeQuickRedirect, false, 13191, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{pluginName, new Integer(versionCode)}, this, changeQuickRedirect, false, 13191, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        try {
            File downloadDir = new File(PluginPathUtils.getPluginDir());
            // The name filter is a substring match, so "foo" also matches "foobar.jar". The
            // package check below weeds such files out.
            for (File file : downloadDir.listFiles()) {
                if (file.getName().contains(pluginName)) {
                    // Each candidate is parsed as an APK archive with flags 0. Files that cannot
                    // be parsed yield null and are skipped.
                    PackageInfo info = application.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                    // Both the package name and the exact version code must match. An archive of a
                    // different version does not count.
                    if (info != null && TextUtils.equals(info.packageName, pluginName) && info.versionCode == versionCode) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including listFiles returning null for a missing directory, is logged
            // and the method returns false. Callers then proceed with the download.
            DebugLog.e(LOG_TAG, "isPluginDownloaded failed.", e);
        }
        return false;
    }
}
