package com.ss.android.medialib;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

public class FileChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean fileExists(String str) {
        if (PatchProxy.isSupport(new Object[]{str}, null, changeQuickRedirect, true, 37377, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{str}, null, changeQuickRedirect, true, 37377, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Null or empty paths return false without touching the file system.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Any existing entry counts, directories included.
        if (new File(str).exists()) {
            return true;
        }
        return false;
    }
}
