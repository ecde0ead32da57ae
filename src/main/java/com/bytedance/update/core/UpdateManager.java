/*
 * Process-wide singleton that launches update work on background threads. startTask notifies the
 * callback, then runs a fresh instance of the updater's configured ResponseTask class on a new
 * thread. startDownload runs an instance of the configured DownloadTask class and keeps it, so a
 * second call is ignored while the first is still alive.
 */
package com.bytedance.update.core;

import com.bytedance.update.AppUpdater;
import com.bytedance.net.request.RequestInfo;

public class UpdateManager {

    private DownloadTask downloadThread;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return InstanceHolder.instance;
    }

    public void startTask(AppUpdater updater) {
        if (updater.callback == null) {
            // 安全退出
            return;
        }
        updater.callback.onStart();
        ResponseTask responseTask;
        try {
            // newInstance needs an accessible no-argument constructor, and its failures are
            // swallowed after onStart has already fired.
            responseTask = updater.responseTaskClass.newInstance();
            responseTask.updater = updater;
            Thread thread = new Thread(responseTask);
            thread.start();
        } catch (InstantiationException | IllegalAccessException ignored) {
            // 无法创建任务时忽略
        }
    }

    public void startDownload(RequestInfo updateInfo, AppUpdater updater) {
        if (downloadThread != null && downloadThread.isAlive()) {
            // 已经在下载中
            return;
        }
        if (updater.downloadListener == null) {
            // 安全退出
            return;
        }
        updater.downloadListener.onDownloadStart(updateInfo, updater);
        try {
            // 开启下载线程
            downloadThread = updater.downloadTaskClass.newInstance();
            // Fields are set before start() so the thread sees them when it begins running.
            downloadThread.updateInfo = updateInfo;
            downloadThread.updater = updater;
            downloadThread.start();
        } catch (InstantiationException | IllegalAccessException ignored) {
            // 无法创建下载线程时忽略
        }
    }

    private static class InstanceHolder {
        public static UpdateManager instance = new UpdateManager();
    }
}
