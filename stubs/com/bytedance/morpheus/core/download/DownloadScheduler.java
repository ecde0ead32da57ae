package com.bytedance.morpheus.core.download;

import com.bytedance.morpheus.AppContext;
import com.bytedance.morpheus.config.PluginConfigManager;
import com.bytedance.morpheus.config.PluginInfo;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the plug-in SDK's download queue over the downloader's plug-in tasks
 * ({@code <package>.jar}): a plug-in is queued while such a task is unfinished; after a full
 * config, tasks of plug-ins the config no longer offers are paused, those it offers resumed.
 */
public final class DownloadScheduler {
    private static final String MIME = "mime_type_plugin";
    private static final DownloadScheduler INSTANCE = new DownloadScheduler();

    private DownloadScheduler() {
    }

    public static DownloadScheduler getInstance() {
        return INSTANCE;
    }

    private static List<DownloadInfo> tasks() {
        return Downloader.getInstance(AppContext.getContext()).getDownloadInfosByMimeType(MIME);
    }

    public boolean isQueued(PluginInfo info) {
        for (DownloadInfo task : tasks()) {
            if ((info.mPackageName + ".jar").equals(task.name)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> wanted() {
        Set<String> names = new HashSet<>();
        synchronized (PluginConfigManager.class) {
            for (PluginInfo info : PluginConfigManager.getInstance().pluginsToDownload) {
                names.add(info.mPackageName + ".jar");
            }
        }
        return names;
    }

    public void cancelStale() {
        Set<String> wanted = wanted();
        for (DownloadInfo task : tasks()) {
            if (!wanted.contains(task.name)) {
                Downloader.getInstance(AppContext.getContext()).pause(task.getId());
            }
        }
    }

    public void refreshQueue() {
        Set<String> wanted = wanted();
        for (DownloadInfo task : tasks()) {
            if (wanted.contains(task.name)) {
                Downloader.getInstance(AppContext.getContext()).resume(task.getId());
            }
        }
    }
}
