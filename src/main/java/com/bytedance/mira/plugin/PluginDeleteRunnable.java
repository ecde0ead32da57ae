/*
 * Scans the plugin directory and deletes each entry whose absolute path does not end with the
 * package name of a plugin the plugin manager currently lists, logging every deletion. The filter
 * closes over that plugin list, so matching and deletion happen in one pass.
 */
package com.bytedance.mira.plugin;

import com.bytedance.mira.util.MiraDirs;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FileOps;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class PluginDeleteRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    PluginDeleteRunnable() {
    }

    @Override
    public void run() {
        // When a patch redirect is installed for this method id, the patched body runs instead and
        // the code below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12130, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12130, new Class[0], void.class);
            return;
        }
        List<Plugin> plugins = PluginManager.getInstance().list();
        // Returning on a null or empty list keeps every entry; otherwise the filter would accept
        // and delete all of them.
        if (plugins == null || plugins.size() <= 0) {
            return;
        }
        String pluginDir = MiraDirs.getPluginDir();
        // Accept every entry that does not belong to a declared plugin
        File[] files = new File(pluginDir).listFiles(new FileFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean accept(File pathname) {
                if (PatchProxy.isSupport(new Object[]{pathname}, this, changeQuickRedirect, false, 12131,
                        new Class[]{File.class}, boolean.class)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[]{pathname}, this, changeQuickRedirect,
                            false, 12131, new Class[]{File.class}, boolean.class);
                }
                if (pathname == null) {
                    return true;
                }
                String path = pathname.getAbsolutePath();
                if (path == null) {
                    return true;
                }
                for (Plugin plugin : plugins) {
                    String key = plugin.mPackageName;
                    // A plain suffix test: with package "com.a.b", both ".../com.a.b" and
                    // ".../x_com.a.b" are kept.
                    if (path.endsWith(key)) {
                        return false;
                    }
                }
                return true;
            }
        });
        // listFiles returns null when the directory is missing or cannot be read.
        if (files != null && files.length > 0) {
            for (File file : files) {
                FileOps.deleteFile(file);
                DebugLog.e("mira/init", "PluginDeleteRunnable delete undeclared plugin : " + file.getAbsolutePath());
            }
        }
    }
}
