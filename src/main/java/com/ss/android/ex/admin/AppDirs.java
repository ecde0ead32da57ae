/*
 * Works out the app's storage directory paths once, in static initializers, from the cache
 * directory of the context held by ExApkConfigDelegator, plus one folder under the external
 * storage Download directory. Most paths are children of filesDir built through getSubDir. init
 * then creates each listed directory that is missing and compares the stored path version in
 * ApkConfigStore with the current one, calling upgradePath when the stored one is lower. The
 * context must be available before the class is first touched, because the static block reads it
 * at class load.
 */
package com.ss.android.ex.admin;

import android.content.Context;
import android.os.Environment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dallaren.android.log.LogDelegator;
import com.dallaren.android.version.StorageUtils;
import com.ss.android.ex.apputil.ExApkConfigDelegator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppDirs {
    /**
     * Shared by all methods here. When a redirect is installed for a method, PatchProxy runs it in
     * place of that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String dataRootDir;
    public static final String filesDir;
    public static final String tempDir;
    public static final String imageDir;
    public static final String crashDir;
    public static final String logDir;
    public static final String exDir;
    public static final String animDir;
    public static final String mediaDir;
    public static final String okHttpDir;
    public static final String veSdkDir;
    public static final String effectSdkDir;
    public static final String downloadDir;

    static {
        Context app = ExApkConfigDelegator.INSTANCE.getContext();
        // dataRootDir is the parent of the cache directory, and filesDir is the cache directory
        // itself. Each line asks StorageUtils for the cache directory separately.
        dataRootDir = StorageUtils.getCacheDirectory(app).getParentFile().getAbsolutePath();
        filesDir = StorageUtils.getCacheDirectory(app).getAbsolutePath();
        // These lines must stay below the filesDir assignment, because getSubDir reads filesDir.
        // While filesDir is still null, File(null, name) yields a bare relative path instead.
        tempDir = getSubDir("tmp").getAbsolutePath();
        imageDir = getSubDir("img").getAbsolutePath();
        crashDir = getSubDir("crash").getAbsolutePath();
        logDir = getSubDir("log").getAbsolutePath();
        exDir = getSubDir("ex").getAbsolutePath();
        animDir = getSubDir("anim").getAbsolutePath();
        // mediaDir nests under tempDir rather than filesDir. mkdirs in init creates both levels if
        // neither exists.
        mediaDir = new File(tempDir, "media").getAbsolutePath();
        okHttpDir = getSubDir("ok_http").getAbsolutePath();
        veSdkDir = getSubDir("vesdk").getAbsolutePath();
        effectSdkDir = getSubDir("effect_sdk").getAbsolutePath();
        downloadDir = new File(new File(Environment.getExternalStorageDirectory(), "Download"),  "GoGoKid").getAbsolutePath();
    }

    public static File getSubDir(String name) {
        // If a patch redirect is installed for this method, PatchProxy runs it and returns its
        // result instead of running the body below. The same guard opens the other methods too.
        if (PatchProxy.isSupport(new Object[]{name}, null, changeQuickRedirect, true, 33189, new Class[]{String.class}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{name}, null, changeQuickRedirect, true, 33189, new Class[]{String.class}, File.class);
        }
        // A null or empty name gives null, so callers that chain getAbsolutePath, as the static
        // block does, must pass a non-empty name.
        if (name == null || name.length() <= 0) {
            return null;
        }
        return new File(filesDir, name);
    }

    /**
     * Declared after the first static block and filled in the next one. Static initializers run in
     * text order, so the list exists before the adds and all paths are already set. exDir and
     * animDir are not in it, so init does not create them.
     */
    private static List<String> dirsToCreate = new ArrayList<>();

    static {
        dirsToCreate.add(tempDir);
        dirsToCreate.add(imageDir);
        dirsToCreate.add(crashDir);
        dirsToCreate.add(logDir);
        dirsToCreate.add(mediaDir);
        dirsToCreate.add(okHttpDir);
        dirsToCreate.add(veSdkDir);
        dirsToCreate.add(downloadDir);
        dirsToCreate.add(effectSdkDir);
    }

    public static void init() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 33191, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 33191, new Class[0], void.class);
            return;
        }
        for (String dirStr : dirsToCreate) {
            File f = new File(dirStr);
            if (!f.exists()) {
                // The boolean from mkdirs is not read, so init carries on to the version check
                // whether or not the directory was made.
                f.mkdirs();
            }
        }
        int pathVer = ApkConfigStore.instance.getPathVersion();
        int newPathVer = 0;
        // newPathVer is 0, so upgradePath runs only when the stored version is negative. For
        // example, a stored 0 skips both the upgrade and the write back to ApkConfigStore.
        if (pathVer < newPathVer) {
            upgradePath(pathVer, newPathVer);
            ApkConfigStore.instance.setPathVersion(newPathVer);
        }
    }

    private static void upgradePath(int oldVer, int newVer) {
        if (PatchProxy.isSupport(new Object[]{new Integer(oldVer), new Integer(newVer)}, null, changeQuickRedirect, true, 33192, new Class[]{int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(oldVer), new Integer(newVer)}, null, changeQuickRedirect, true, 33192, new Class[]{int.class, int.class}, void.class);
            return;
        }
        // Only logs the old and new versions under the ExPath tag; no directories are moved or
        // changed.
        LogDelegator.INSTANCE.i("ExPath", "upgrade path version %d %d", oldVer, newVer);
    }
}
