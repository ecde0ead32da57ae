package com.bytedance.morpheus.download;

import com.bytedance.mira.util.MiraDirs;
import com.bytedance.morpheus.core.download.DownloadScheduler;

import java.io.File;

/**
 * Stand-in for the plug-in SDK's patch step (download mode 3): a verified patch file is kept as
 * {@code <plugin dir>/patches/<version>_<md5>.patch} for the plug-in installer; when a download
 * ends the queue moves on.
 */
public final class PatchManager {
    private static final PatchManager INSTANCE = new PatchManager();

    private PatchManager() {
    }

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    public boolean installPatch(String md5, int version, File patch) {
        File dir = new File(MiraDirs.getPluginDir(), "patches");
        dir.mkdirs();
        return patch.renameTo(new File(dir, version + "_" + md5 + ".patch"));
    }

    public void onDownloadFinished() {
        DownloadScheduler.getInstance().refreshQueue();
    }
}
