/*
 * Hands an existing APK at the given path to ApkUtils for installation with the ".provider"
 * suffix, and silently skips a missing file.
 */
package com.bytedance.update.core;

import android.content.Context;

import com.bytedance.update.util.ApkUtils;

import java.io.File;

public class DefaultApkInstaller extends ApkInstaller {
    @Override
    public void installApk(Context context, String apkPath) {
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            ApkUtils.installApk(
                    context,
                    apkFile,
                    ".provider"
            );
        }
    }
}
