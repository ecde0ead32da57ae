/*
 * Derives an int download id from two strings by hashing "first_second" with
 * DownloadUtils.hashString and taking the String hash of that digest. It returns 0 when either
 * input is null or empty, or when the digest is empty.
 */
package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.downloader.DownloadIdGenerator;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;

public class TaskIdGenerator implements DownloadIdGenerator {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int generateId(String first, String second) {
        if (PatchProxy.isSupport(new Object[]{first, second}, this, changeQuickRedirect, false, 39100, new Class[]{String.class, String.class}, Integer.TYPE)){
            return (int) PatchProxy.accessDispatch(new Object[]{first, second}, this, changeQuickRedirect, false, 39100, new Class[]{String.class, String.class}, Integer.TYPE);
        }
        // TextUtils.isEmpty treats null as empty, so null inputs also fall through to 0.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            // The underscore join maps ("a_b", "c") and ("a", "b_c") to the same text "a_b_c", and
            // therefore to the same id.
            String digest = DownloadUtils.hashString(String.format("%s_%s", first, second));
            // hashCode may be negative or 0, so a result of 0 does not by itself show that an
            // input was empty.
            return TextUtils.isEmpty(digest) ? 0 : digest.hashCode();
        }
        return 0;
    }
}
