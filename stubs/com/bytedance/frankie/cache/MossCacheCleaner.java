/*
 * Stand-in for the patch SDK's cache cleaner (SDK, not served): downloaded patches live in
 * files/frankie/<update version>/; old versions' folders are deleted.
 */
package com.bytedance.frankie.cache;

import android.content.Context;
import com.ss.android.common.util.ProcessUtils;
import java.io.File;

public class MossCacheCleaner {
    private static volatile File root;

    public static File patchDir(Context context, String version) {
        root = new File(context.getFilesDir(), "frankie");
        return new File(root, version == null ? "unknown" : version);
    }

    public static String getCurrentProcessName(Context context) {
        String name = ProcessUtils.getCurProcessName(context);
        return name == null ? context.getPackageName() : name;
    }

    /** Deletes the patch files kept for the given version. */
    public static void cleanVersion(String sourceDir, String version) {
        if (root != null && version != null) {
            delete(new File(root, version));
        }
    }

    /** Deletes every version's patch files except the current one's. */
    public static void clearCache(String currentVersion) {
        File[] dirs = root == null ? null : root.listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (!dir.getName().equals(currentVersion)) {
                    delete(dir);
                }
            }
        }
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                delete(c);
            }
        }
        f.delete();
    }
}
