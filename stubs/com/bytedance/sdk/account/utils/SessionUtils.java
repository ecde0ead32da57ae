// Stand-in for the account SDK's session helper: the session id is the "sessionid" cookie the cookie store holds for the address.
package com.bytedance.sdk.account.utils;

import android.webkit.CookieManager;

public class SessionUtils {
    public static String getSession(String url) {
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            return null;
        }
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && "sessionid".equals(pair[0])) {
                return pair[1];
            }
        }
        return null;
    }
}
