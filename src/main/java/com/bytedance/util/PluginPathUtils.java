/*
 * Resolves the directories used for installed plugins and for pre-downloaded plugin files.
 * getPluginDir defers to MiraDirs. getPreDownloadDir builds a .pre_download folder under Mira's
 * app context and passes it to MiraDirs.getDirPath for the returned path.
 */
package com.bytedance.util;

import android.content.Context;
import android.os.Environment;

import com.bytedance.mira.Mira;
import com.bytedance.mira.util.MiraDirs;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

public class PluginPathUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getPluginDir() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13249, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13249, new Class[0], String.class);
        }
        return MiraDirs.getPluginDir();
    }

    public static String getPreDownloadDir() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13250, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13250, new Class[0], String.class);
        }
        Context context = Mira.getAppContext();
        try {
            // Prefer the app-specific external files directory when external storage is mounted;
            // getExternalFilesDir can return null, which also leads to the fallback.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File dir = context.getExternalFilesDir(".pre_download");
                if (dir != null) {
                    return MiraDirs.getDirPath(dir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when storage is not mounted, the external directory is null or the lookup threw,
        // so the path then lies under internal app storage.
        File dir = new File(context.getFilesDir(), ".pre_download");
        return MiraDirs.getDirPath(dir);
    }
}
