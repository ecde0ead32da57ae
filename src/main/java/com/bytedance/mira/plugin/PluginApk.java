/*
 * PluginApk is a mutable holder that pairs a package name and version code with an APK file and an
 * integer priority; toString formats these fields for logging.
 */
package com.bytedance.mira.plugin;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * Represents an APK file with its package name, version code and priority.
 */
public class PluginApk {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String mPackageName;
    public int mVersionCode;
    public File apkFile;
    public int priority;

    /**
     * Being package-private, this constructor can only be called from com.bytedance.mira.plugin.
     */
    PluginApk() {
    }

    @Override
    public String toString() {
        // A dispatched PatchProxy result replaces the formatted string.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12111, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12111, new Class[0], String.class);
        }
        return "PluginApk{" +
                "pkg=" + mPackageName +
                ", ver=" + mVersionCode +
                ", path=" + apkFile +
                ", priority=" + priority +
                '}';
    }
}
