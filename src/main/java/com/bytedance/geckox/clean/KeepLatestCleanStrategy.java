/*
 * Trims each named cache subdirectory down to config.keepCount entries by deleting the surplus
 * from the front of the list FileUtils.listFiles returns. Each deletion is reported to the
 * optional listener.
 */
package com.bytedance.geckox.clean;

import com.bytedance.geckox.clean.FileHelper;
import com.bytedance.geckox.utils.FileUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.List;

/**
 * 只保留最新版本的策略 对应strategy:KEEP_LATEST
 */

public class KeepLatestCleanStrategy extends CleanStrategy {
    public static ChangeQuickRedirect changeQuickRedirect;

    KeepLatestCleanStrategy() {
        // default constructor
    }

    @Override
    public void setup(CleanConfig config, File cacheDir, List<String> dirNames) {
        if (PatchProxy.isSupport(new Object[]{config, cacheDir, dirNames}, this, changeQuickRedirect, false, 9900, new Class[]{CleanConfig.class, File.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{config, cacheDir, dirNames}, this, changeQuickRedirect, false, 9900, new Class[]{CleanConfig.class, File.class, List.class}, Void.TYPE);
            return;
        }
        super.setup(config, cacheDir, dirNames);
    }

    @Override
    public void clean() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 9901, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 9901, new Class[0], Void.TYPE);
            return;
        }
        // Relies on setup() having filled dirNames, cacheDir and config. With those fields null,
        // this loop throws.
        for (String dirName : dirNames) {
            File dirWillClean = new File(cacheDir, dirName);
            List<File> versions = FileUtils.listFiles(dirWillClean);
            // A null listing is skipped. Nothing is removed unless the entries exceed keepCount,
            // and a keepCount of 0 removes all of them.
            if (versions != null && versions.size() > config.keepCount) {
                // Example: 5 entries with keepCount 2 give subList(0, 3), deleting the first three
                // and keeping the last two. A negative keepCount makes the end index exceed the
                // size, and subList throws.
                List<File> willRemove = versions.subList(0, versions.size() - config.keepCount);
                for (File file : willRemove) {
                    boolean isSuccess = FileHelper.delete(file.getAbsolutePath());
                    // The listener gets each entry's name and whether deletion succeeded. A false
                    // result does not stop the loop.
                    if (config.listener != null) {
                        config.listener.onFileCleaned(file.getName(), isSuccess);
                    }
                }
            }
        }
    }
}
