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
import com.ss.android.socialbase.downloader.a.g;
import com.ss.android.socialbase.downloader.c.i;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 负责插件的下载。
 */
public class PluginDownloader {
    private static volatile PluginDownloader instance;

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String LOG_TAG = "morpheus-" + PluginDownloader.class.getSimpleName();

    /**
     * 下载的执行模式，默认使用 CONCURRENCE。
     * QUEUE 模式下，下载任务以 ENQUEUE_TAIL 方式进入队列。
     */
    public PluginScheduler.ExecuteMode concurrency = PluginScheduler.ExecuteMode.CONCURRENCE;

    private Application application;

    private SimpleDateFormat timestampFormat;

    private PluginDownloader() {
        timestampFormat = new SimpleDateFormat("yyyyMMddHHmm");
        application = AppContext.getInstance().getApplication();
    }

    public static PluginDownloader getInstance() {
        if (PatchProxy.isSupport(new Object[]{}, null, changeQuickRedirect, true, 13178, new Class[]{}, PluginDownloader.class)) {
            return (PluginDownloader) PatchProxy.accessDispatch(new Object[]{}, null, changeQuickRedirect, true, 13178, new Class[]{}, PluginDownloader.class);
        }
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

        com.ss.android.socialbase.downloader.c.b_2 listener = new com.ss.android.socialbase.downloader.c.b_2() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void a(com.ss.android.socialbase.downloader.f.b_2 downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13192, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13192, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE);
                    return;
                }
                if (downloadInfo == null) {
                    return;
                }
                onDownloadProgress(downloadInfo, mode, name, version);
            }

            @Override
            public void b(com.ss.android.socialbase.downloader.f.b_2 downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13193, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13193, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE);
                    return;
                }
                com.bytedance.mira.c.b_2.d(LOG_TAG, "download start : " + name + " : " + version);
                PluginStatusReporter.getInstance().getReporter().report(10000, name, version, -1L, -1, null, System.currentTimeMillis());
            }

            @Override
            public void c(com.ss.android.socialbase.downloader.f.b_2 downloadInfo) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13194, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo}, this, changeQuickRedirect, false, 13194, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class}, Void.TYPE);
                    return;
                }
                if (downloadInfo == null) {
                    return;
                }
                com.bytedance.mira.c.b_2.d(LOG_TAG, "download onSuccessed : " + name + " : " + version);
                cleanUpPluginCache();
                verifyAndInstall(mode, downloadInfo, md5, name, version);
                finishDownload(mode, name, version);
            }

            @Override
            public void a(com.ss.android.socialbase.downloader.f.b_2 downloadInfo, com.ss.android.socialbase.downloader.d.a_2 e) {
                if (PatchProxy.isSupport(new Object[]{downloadInfo, e}, this, changeQuickRedirect, false, 13195, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, com.ss.android.socialbase.downloader.d.a_2.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{downloadInfo, e}, this, changeQuickRedirect, false, 13195, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, com.ss.android.socialbase.downloader.d.a_2.class}, Void.TYPE);
                    return;
                }
                com.bytedance.mira.c.b_2.d(LOG_TAG, "download onFailed : " + name + " : " + version);
                cleanUpPluginCache();
                onDownloadFailed(mode, name, version, e);
                finishDownload(mode, name, version);
            }
        };

        i interruptor = new i() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean AU() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 13196, new Class[0], Boolean.TYPE)).booleanValue();
                }
                int currentVersion = getPluginVersion(name);
                // 新的版本已经下载并且更新插件，拦截当前的下载，避免无意义的下载
                if (version <= currentVersion || isPluginDownloaded(name, version)) {
                    com.bytedance.mira.c.b_2.d(LOG_TAG, "download intercept : " + name + " : " + version);
                    cleanUpPluginCache();
                    finishDownload(mode, name, version);
                    return true;
                }
                return false;
            }
        };

        int taskId = com.ss.android.socialbase.downloader.downloader.d
                .dS(Mira.getAppContext())
                .pe(url)
                .pd(String.format("%s.jar", name))
                .eV(resume)
                .pf(PluginPathUtils.getPluginDir())
                .iI(5)
                .pg("mime_type_plugin")
                .bW(backups)
                .a(listener)
                .a(interruptor)
                .b(concurrency == PluginScheduler.ExecuteMode.QUEUE ? g.ENQUEUE_TAIL : g.ENQUEUE_NONE)
                .amW();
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
        return plugin != null ? plugin.mVersionCode : 0;
    }

    /**
     * 下载进度回调
     */
    public void onDownloadProgress(com.ss.android.socialbase.downloader.f.b_2 downloadInfo, int mode, String pluginName, int version) {
        if (PatchProxy.isSupport(new Object[]{downloadInfo, new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13181, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadInfo, new Integer(mode), pluginName, new Integer(version)}, this, changeQuickRedirect, false, 13181, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (mode == 0) {
            if (com.bytedance.mira.plugin.b_2.zp().fA(pluginName).aCj >= 4) {
                return;
            }
            if (downloadInfo.cRr != 0L) {
                PluginState pluginState = new PluginState(pluginName, version, 2);
                pluginState.totalBytesToDownload = downloadInfo.cRr;
                pluginState.bytesDownloaded = downloadInfo.amC();
                PluginStateStore.getInstance().updateState(pluginState);
            }
        }
    }

    private void scheduleCleanup(int schedule, int taskId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(schedule), new Integer(taskId)}, this, changeQuickRedirect, false, 13182, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(schedule), new Integer(taskId)}, this, changeQuickRedirect, false, 13182, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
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
        PausedTasks.getInstance().resumeAll(application);
    }

    /**
     * 下载成功后调用，验证 MD5 保证插件数据正确，并根据下载模式进行安装或者移动文件
     */
    public void verifyAndInstall(int mode, com.ss.android.socialbase.downloader.f.b_2 downloadInfo, String md5, String pluginName, int pluginVersion) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), downloadInfo, md5, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13184, new Class[]{Integer.TYPE, com.ss.android.socialbase.downloader.f.b_2.class, String.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), downloadInfo, md5, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13184, new Class[]{Integer.TYPE, com.ss.android.socialbase.downloader.f.b_2.class, String.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        File pluginFile = new File(downloadInfo.cQP, downloadInfo.name);
        String checkMd5 = com.bytedance.common.utility.c_2.v(pluginFile);
        boolean checkResult = !TextUtils.isEmpty(checkMd5) && checkMd5.equals(md5);
        if (checkResult) {
            PluginStatusReporter.getInstance().getReporter().report(11000, pluginName, pluginVersion, downloadInfo.aGv, NetworkUtils.getNetworkType(application), null, System.currentTimeMillis());
            if (mode == 0) {
                // 准备安装插件
                reportInstallStart(downloadInfo, pluginName, pluginVersion);
                pluginFile = archiveDownloadedFile(pluginName, pluginFile);
                Mira.installPlugin(new File(pluginFile.getPath()));
            } else if (mode == 1) {
                archiveDownloadedFile(pluginName, pluginFile);
            } else if (mode == 3) {
                PatchManager.getInstance().installPatch(md5, pluginVersion, pluginFile);
            }
        } else {
            // MD5校验失败
            RuntimeException exception = new RuntimeException("Check md5 failed. " + checkMd5 + " != " + md5);
            exception.setStackTrace(Thread.currentThread().getStackTrace());
            reportFailure(mode, pluginName, pluginVersion, exception);
            PluginStatusReporter.getInstance().getReporter().report(12001, pluginName, pluginVersion, -1L, NetworkUtils.getNetworkType(application), exception, System.currentTimeMillis());
            pluginFile.delete();
        }
    }

    private File archiveDownloadedFile(String pluginName, File downloadedFile) {
        if (PatchProxy.isSupport(new Object[]{pluginName, downloadedFile}, this, changeQuickRedirect, false, 13185, new Class[]{String.class, File.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{pluginName, downloadedFile}, this, changeQuickRedirect, false, 13185, new Class[]{String.class, File.class}, File.class);
        }
        String newName = String.format("%s_%s.jar", pluginName, timestampFormat.format(new Date()));
        File archive = new File(PluginPathUtils.getPluginDir(), newName);
        downloadedFile.renameTo(archive);
        return archive;
    }

    /**
     * 开始安装插件时进行上报
     */
    private void reportInstallStart(com.ss.android.socialbase.downloader.f.b_2 downloadInfo, String pluginName, int pluginVersion) {
        if (PatchProxy.isSupport(new Object[]{downloadInfo, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13186, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, String.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadInfo, pluginName, new Integer(pluginVersion)}, this, changeQuickRedirect, false, 13186, new Class[]{com.ss.android.socialbase.downloader.f.b_2.class, String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (com.bytedance.mira.plugin.b_2.zp().fA(pluginName).aCj < 4) {
            PluginState pluginState = new PluginState(pluginName, pluginVersion, 3);
            pluginState.totalBytesToDownload = downloadInfo.cRr;
            pluginState.bytesDownloaded = downloadInfo.amC();
            pluginState.downloadTime = downloadInfo.aGv;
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
        if (mode == 0 && com.bytedance.mira.plugin.b_2.zp().fA(pluginName).aCj < 4) {
            PluginState pluginState = new PluginState(pluginName, pluginVersion, 6);
            pluginState.errorCode = -100;
            pluginState.exception = exception;
            PluginStateStore.getInstance().updateState(pluginState);
        }
    }

    /**
     * 下载失败回调
     */
    public void onDownloadFailed(int mode, String pluginName, int pluginVersion, com.ss.android.socialbase.downloader.d.a_2 exception) {
        if (PatchProxy.isSupport(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13188, new Class[]{Integer.TYPE, String.class, Integer.TYPE, com.ss.android.socialbase.downloader.d.a_2.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(mode), pluginName, new Integer(pluginVersion), exception}, this, changeQuickRedirect, false, 13188, new Class[]{Integer.TYPE, String.class, Integer.TYPE, com.ss.android.socialbase.downloader.d.a_2.class}, Void.TYPE);
            return;
        }
        reportFailure(mode, pluginName, pluginVersion, (Exception) exception);
        PluginStatusReporter.getInstance().getReporter().report(toErrorCode(exception), pluginName, pluginVersion, -1L, NetworkUtils.getNetworkType(application), exception, System.currentTimeMillis());
    }

    /**
     * 下载错误转成 Plugin 端的 errorCode
     */
    private int toErrorCode(com.ss.android.socialbase.downloader.d.a_2 exception) {
        if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 13189, new Class[]{com.ss.android.socialbase.downloader.d.a_2.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 13189, new Class[]{com.ss.android.socialbase.downloader.d.a_2.class}, Integer.TYPE)).intValue();
        }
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
        if (mode != 3) {
            InstalledVersions.getInstance().setStatus(pluginName, version, 0);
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
            for (File file : downloadDir.listFiles()) {
                if (file.getName().contains(pluginName)) {
                    PackageInfo info = application.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                    if (info != null && TextUtils.equals(info.packageName, pluginName) && info.versionCode == versionCode) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            com.bytedance.mira.c.b_2.e(LOG_TAG, "isPluginDownloaded failed.", e);
        }
        return false;
    }
}
