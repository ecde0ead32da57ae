/*
 * Routes content to an Uploader registered under a type string, kept in a concurrent map so
 * registering and sending may happen on different threads. It also holds one shared HttpClient
 * that callers set and read back. The register and send methods first yield to a Robust patch when
 * PatchProxy reports one. A send only succeeds after register has stored an uploader for that
 * type.
 */
package com.bytedance.apm.upload;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

public class UploadManager {

    /**
     * Null until setHttpClient is called; getHttpClient returns it as is.
     */
    private static HttpClient httpClient;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by type; registering the same type again replaces the earlier uploader.
     */
    private static ConcurrentHashMap<String, Uploader> uploaders = new ConcurrentHashMap<>();

    public static void setHttpClient(HttpClient httpClient) {
        UploadManager.httpClient = httpClient;
    }

    public static HttpClient getHttpClient() {
        return httpClient;
    }

    public static void register(String type, Uploader uploader) {
        if (PatchProxy.isSupport(new Object[]{type, uploader}, null, changeQuickRedirect, true, 1376, new Class[]{String.class, Uploader.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type, uploader}, null, changeQuickRedirect, true, 1376, new Class[]{String.class, Uploader.class}, Void.TYPE);
        } else if (!TextUtils.isEmpty(type) && uploader != null) {
            uploaders.put(type, uploader);
        }
    }

    public static boolean send(String type, String content) {
        if (PatchProxy.isSupport(new Object[]{type, content}, null, changeQuickRedirect, true, 1377, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{type, content}, null, changeQuickRedirect, true, 1377, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(type) || TextUtils.isEmpty(content)) {
            return false;
        } else {
            Uploader uploader = uploaders.get(type);
            // An unregistered type returns false.
            if (uploader == null) {
                return false;
            }
            // The result is whatever the uploader reports.
            return uploader.send(content);
        }
    }

}
