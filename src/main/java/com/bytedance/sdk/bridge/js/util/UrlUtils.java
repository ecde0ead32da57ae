/*
 * Static helpers that test URL strings, accepting null and treating it as empty rather than
 * throwing.
 */
package com.bytedance.sdk.bridge.js.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UrlUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isEmpty(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, null, changeQuickRedirect, true, 15847, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{url}, null, changeQuickRedirect, true, 15847, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Null and "" count as empty; a string of spaces does not.
        return url == null || url.length() == 0;
    }

    public static boolean isHttpUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, null, changeQuickRedirect, true, 15848, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{url}, null, changeQuickRedirect, true, 15848, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (isEmpty(url)) {
            return false;
        } else {
            return url.startsWith("http://") || url.startsWith("https://");
        }
    }
}
