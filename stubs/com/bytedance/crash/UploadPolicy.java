/*
 * Stand-in for the crash SDK's upload policy (SDK, not served): uploads are allowed once the SDK has a context
 * and the device reports a connected network.
 */
package com.bytedance.crash;

import android.content.Context;

import com.bytedance.crash.util.NetworkUtil;

public final class UploadPolicy {
    private UploadPolicy() {
    }

    public static boolean isUploadAllowed() {
        Context context = CrashEnv.getApplicationContext();
        return context != null && NetworkUtil.isNetworkAvailable(context);
    }
}
