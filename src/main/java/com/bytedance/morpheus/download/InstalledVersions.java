/*
 * Records which plugin package/version pairs count as installed, as keys of the form packageName +
 * "_" + versionCode in a concurrent map. One lazily built instance is seeded from Mira's installed
 * packages, updateStatus adds or overwrites keys, and isInstalled checks only whether a key is
 * present.
 */
package com.bytedance.morpheus.download;

import com.bytedance.mira.Mira;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstalledVersions {
    private static volatile InstalledVersions instance;
    /**
     * Maps "package_version" to a status, with the seeded entries holding 0. Only key presence is
     * ever read, so any stored status, 0 included, counts as installed.
     */
    private Map<String, Integer> installedVersions = new ConcurrentHashMap<>();
    public static ChangeQuickRedirect changeQuickRedirect;

    private InstalledVersions() {
        // The char '_' and the string "_" concatenate to the same text, so package "a.b" at
        // version 12 becomes "a.b_12" here and in both lookups below.
        for (String packageName : Mira.getInstalledPackageNames()) {
            installedVersions.put(packageName + '_' + Mira.getInstalledPluginVersion(packageName), 0);
        }
    }

    public static InstalledVersions getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 13172, new Class[0], InstalledVersions.class)) {
            return (InstalledVersions) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 13172, new Class[0], InstalledVersions.class);
        } else {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance, and the second check inside the lock stops two threads from both
            // constructing one.
            if (instance == null) {
                synchronized (InstalledVersions.class) {
                    if (instance == null) {
                        instance = new InstalledVersions();
                    }
                }
            }
            return instance;
        }
    }

    public void updateStatus(String packageName, int versionCode, int status) {
        if (PatchProxy.isSupport(new Object[]{packageName, new Integer(versionCode), new Integer(status)}, this, changeQuickRedirect, false, 13173, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{packageName, new Integer(versionCode), new Integer(status)}, this, changeQuickRedirect, false, 13173, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else {
            // Overwrites any earlier status for the same key. Nothing removes keys, so once a pair
            // is recorded, isInstalled stays true for it.
            installedVersions.put(packageName + "_" + versionCode, status);
        }
    }

    public boolean isInstalled(String packageName, int versionCode) {
        if (PatchProxy.isSupport(new Object[]{packageName, new Integer(versionCode)}, this, changeQuickRedirect, false, 13174, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{packageName, new Integer(versionCode)}, this, changeQuickRedirect, false, 13174, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        } else {
            return installedVersions.containsKey(packageName + "_" + versionCode);
        }
    }
}
