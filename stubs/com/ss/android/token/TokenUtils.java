// Stand-in for the account SDK's token helpers: the main-process check and whether an address's host is one of the domains or under one.
package com.ss.android.token;

import android.content.Context;
import android.net.Uri;
import java.util.Collection;

public class TokenUtils {
    public static boolean isMainProcess(Context context) {
        return com.ss.android.common.util.ProcessUtils.isMainProcess(context);
    }

    public static boolean matchesDomain(String url, Collection<String> domains) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || domains == null) {
            return false;
        }
        for (String domain : domains) {
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
