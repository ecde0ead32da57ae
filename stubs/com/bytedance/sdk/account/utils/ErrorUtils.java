// Stand-in for the account SDK's error helper: the host's HTTP client tells the code of a failed request.
package com.bytedance.sdk.account.utils;

import android.content.Context;
import com.ss.android.account.AccountManager;

public class ErrorUtils {
    public static int getErrorCode(Context context, Throwable throwable) {
        return AccountManager.getHostDependencies().getNetworkClient().getErrorCode(context, throwable);
    }
}
