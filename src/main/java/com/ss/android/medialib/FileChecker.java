/*
 * Reports whether a path string names something present on the file system, treating a null or
 * empty string as not present.
 */
package com.ss.android.medialib;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

public class FileChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean fileExists(String path) {
        if (PatchProxy.isSupport(new Object[]{path}, null, changeQuickRedirect, true, 37377, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean)PatchProxy.accessDispatch(new Object[]{path}, null, changeQuickRedirect, true, 37377, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // TextUtils.isEmpty is true for both null and an empty string, so File is never built from
        // null, which would throw.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (new File(path).exists()) {
            return true;
        }
        return false;
    }
}
