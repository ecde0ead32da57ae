/*
 * Launches the system installer for an APK file. installApk checks that the file exists, then
 * buildInstallIntent creates a VIEW intent typed as an Android package archive, choosing a plain
 * file Uri or a FileProvider content Uri by SDK level, and withNewTaskFlag optionally adds one
 * more flag. A null or missing file makes installApk do nothing.
 */
package com.bytedance.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

public class ApkInstaller {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void installApk(Context context, File apkFile, String authoritySuffix) {
        if (PatchProxy.isSupport(new Object[]{context, apkFile, authoritySuffix}, null, changeQuickRedirect, true, 1942, new Class[]{Context.class, File.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, apkFile, authoritySuffix}, null, changeQuickRedirect, true, 1942, new Class[]{Context.class, File.class, String.class}, Void.TYPE);
        } else if (isFileValid(apkFile)) {
            // Passes true so the intent carries the new-task flag, which Android requires when an
            // activity is started from a non-Activity context.
            context.startActivity(buildInstallIntent(context, apkFile, authoritySuffix, true));
        }
    }

    private static boolean isFileValid(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 1943, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 1943, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        return file != null && file.exists();
    }

    private static Intent buildInstallIntent(Context context, File apkFile, String authoritySuffix, boolean addNewTaskFlag) {
        if (PatchProxy.isSupport(new Object[]{context, apkFile, authoritySuffix, new Byte(addNewTaskFlag ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1944, new Class[]{Context.class, File.class, String.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, apkFile, authoritySuffix, new Byte(addNewTaskFlag ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1944, new Class[]{Context.class, File.class, String.class, Boolean.TYPE}, Intent.class);
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // Below Android N the file Uri is used directly; from N onward file Uris cannot be shared
        // with other apps, so a FileProvider content Uri is built instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        } else {
            // setFlags replaces all flags, so it has to run before withNewTaskFlag, which uses
            // addFlags; reversing the order would drop the value set here.
            intent.setFlags(1);
            // The authority is the package name followed by authoritySuffix and must match a
            // registered FileProvider whose paths cover apkFile, or getUriForFile throws.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + authoritySuffix, apkFile), "application/vnd.android.package-archive");
        }
        return withNewTaskFlag(intent, addNewTaskFlag);
    }

    private static Intent withNewTaskFlag(Intent i, boolean shouldAdd) {
        if (PatchProxy.isSupport(new Object[]{i, new Byte(shouldAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1945, new Class[]{Intent.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{i, new Byte(shouldAdd ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 1945, new Class[]{Intent.class, Boolean.TYPE}, Intent.class);
        }
        return shouldAdd ? i.addFlags(268435456) : i;
    }
}
