/*
 * Installs a downloaded APK from a file path through ApkUtils with a ".provider" suffix, and does
 * nothing when the file is absent. Subclasses inherit this behaviour and are stored as
 * AppUpdater.installer.
 */
package com.bytedance.update.core;

import android.content.Context;

import com.bytedance.update.util.ApkUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

/**
 * <p>
 * APK的安装器
 */

public abstract class ApkInstaller {


    public void installApk(Context appContext, String apkPath) {
        if(PatchProxy.isSupport(new Object[]{appContext,apkPath},this,changeQuickRedirect,false,1916,new Class[]{Context.class,String.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{appContext,apkPath},this,changeQuickRedirect,false,1916,new Class[]{Context.class,String.class},Void.TYPE);
            return;
        }
        File apkFile = new File(apkPath);
        // A missing file ends the call silently; no error reaches the caller.
        if (!apkFile.exists()) {
            return;
        }
        ApkUtils
                .installApk(appContext, apkFile, ".provider");
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
