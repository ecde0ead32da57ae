// Stand-in for the Mira plug-in SDK's folders (a host program): everything under the host's files/.mira
// (plugins/<package>/version-<n>/ with apk/, lib/ and dalvik-cache/; install/ and download/ for new apks).
package com.bytedance.mira.util;

import com.bytedance.mira.Mira;

import java.io.File;

public final class MiraDirs {
    private MiraDirs() {
    }

    private static String dir(File file) {
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /** Makes the folder if needed and gives its path. */
    public static String getDirPath(File file) {
        return dir(file);
    }

    private static File root() {
        return new File(Mira.getAppContext().getFilesDir(), ".mira");
    }

    public static String getPluginDir() {
        return dir(new File(root(), "plugins"));
    }

    public static String getPluginDir(String packageName, int versionCode) {
        return dir(new File(new File(getPluginDir(), packageName), "version-" + versionCode));
    }

    public static String getApkPath(String packageName, int versionCode) {
        return new File(dir(new File(getPluginDir(packageName, versionCode), "apk")), "base-1.apk").getAbsolutePath();
    }

    public static String getNativeLibDir(String packageName, int versionCode) {
        return dir(new File(getPluginDir(packageName, versionCode), "lib"));
    }

    public static String getDexOptDir(String packageName, int versionCode) {
        return dir(new File(getPluginDir(packageName, versionCode), "dalvik-cache"));
    }

    public static String getPluginInstallDir() {
        return dir(new File(root(), "install"));
    }

    public static String getPluginDownloadDir() {
        return dir(new File(root(), "download"));
    }
}
