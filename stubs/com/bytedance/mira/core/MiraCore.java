// Stand-in for the Mira plug-in SDK's state store (a host program): per plug-in installed version and md5,
// deleted and offline marks, kept in the host's preferences ("mira_core").
package com.bytedance.mira.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.mira.Mira;

public final class MiraCore {
    private static final MiraCore INSTANCE = new MiraCore();

    public static MiraCore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Mira.getAppContext().getSharedPreferences("mira_core", Context.MODE_PRIVATE);
    }

    public void markOfflineFlag(String packageName) {
        prefs().edit().putBoolean("offline_" + packageName, true).apply();
    }

    public boolean hasOfflineFlag(String packageName) {
        return prefs().getBoolean("offline_" + packageName, false);
    }

    public void clearOfflineFlag(String packageName) {
        prefs().edit().remove("offline_" + packageName).apply();
    }

    public void saveInstalledMd5(String packageName, String md5) {
        prefs().edit().putString("md5_" + packageName, md5).apply();
    }

    /** The md5 of the installed apk, "" when none is installed. */
    public String getInstalledMd5(String packageName) {
        return prefs().getString("md5_" + packageName, "");
    }

    public void setInstalled(String packageName, int versionCode, boolean installed) {
        SharedPreferences.Editor editor = prefs().edit();
        if (installed) {
            editor.putInt("version_" + packageName, versionCode).remove("deleted_" + packageName);
        } else {
            editor.remove("version_" + packageName);
        }
        editor.apply();
    }

    /** The installed version, -1 when none. */
    public int getInstalledVersion(String packageName) {
        return prefs().getInt("version_" + packageName, -1);
    }

    public void markDeleted(String packageName) {
        prefs().edit().putBoolean("deleted_" + packageName, true).remove("version_" + packageName)
                .remove("md5_" + packageName).apply();
    }

    public boolean isDeleted(String packageName) {
        return prefs().getBoolean("deleted_" + packageName, false);
    }

    /** Keeps the signature the plug-in config gave for a version about to be downloaded. */
    public void saveDownloadParams(String packageName, int versionCode, String sign, int signType) {
        prefs().edit().putString("sign_" + packageName + "_" + versionCode, sign)
                .putInt("sign_type_" + packageName + "_" + versionCode, signType).apply();
    }

    /** A plug-in download is held back when that very version is installed already. */
    public boolean isDownloadIntercepted(String packageName, int versionCode) {
        return getInstalledVersion(packageName) == versionCode;
    }
}
