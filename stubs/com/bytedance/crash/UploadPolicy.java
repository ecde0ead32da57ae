/*
 * Stand-in for the crash SDK's upload policy (SDK, not served): uploads are allowed once the SDK has a context
 * and the device reports a connected network.
 */
package com.bytedance.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class UploadPolicy {
    private UploadPolicy() {
    }

    public static boolean isUploadAllowed() {
        Context context = CrashEnv.getApplicationContext();
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable e) {
            return false;
        }
    }
}
