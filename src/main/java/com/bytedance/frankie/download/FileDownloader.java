/*
 * Downloads one file to a local path by trying a list of candidate URLs in turn until one
 * succeeds. Subclasses supply the OkHttp client. downloadFile parses the URL list once and then
 * calls itself on each failure, sharing the urlIndex and urlArray fields between calls.
 */
package com.bytedance.frankie.download;

import android.text.TextUtils;

import com.bytedance.common.utility.io.IoUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public abstract class FileDownloader  {
    public abstract OkHttpClient getHttpClient();
    private JSONArray urlArray;
    private String path;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This index must be 0 on entry so that the list gets parsed. Nothing here resets it, so a
     * later call on the same instance reuses the old list.
     */
    public int urlIndex;

    public void downloadFile(String urls, String path) throws Exception {
        // When a Robust patch redirect is active for this method, the call goes to the patch and
        // the body below is skipped.
        if (PatchProxy.isSupport(new Object[]{urls, path}, this, changeQuickRedirect, false, 9710, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{urls, path}, this, changeQuickRedirect, false, 9710, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        this.path = path;
        // Only the first attempt decodes urls as a URL-encoded JSON array. The recursive calls
        // pass a single URL, and that URL is used only for the emptiness check.
        if (urlIndex == 0) {
            this.urlArray = new JSONArray(URLDecoder.decode(urls, "UTF-8"));
            if (this.urlArray == null || this.urlArray.length() == 0) {
                return;
            }
        }
        Request request = new Request.Builder().url(this.urlArray.getString(urlIndex)).build();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            Response execute = getHttpClient().newCall(request).execute();
            // On an error status the next URL is tried. For example, with three URLs that all
            // fail, urlIndex reaches 3 and the download throws.
            if (!execute.isSuccessful()) {
                execute.body().close();
                urlIndex++;
                if (this.urlArray.length() <= urlIndex) {
                    throw new Exception("network error");
                }
                downloadFile(this.urlArray.getString(urlIndex), path);
                return;
            }
            inputStream = execute.body().byteStream();
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Any existing file at path is overwritten, and the body is copied in 4096-byte chunks
            // until read returns -1.
            fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            // Fall back to the next URL in the list; rethrow once all are used up
            urlIndex++;
            if (this.urlArray.length() <= urlIndex) {
                throw e;
            }
            downloadFile(this.urlArray.getString(urlIndex), path);
        } finally {
            // The streams are closed on every path, including after a fallback attempt.
            IoUtils.close(fileOutputStream);
            IoUtils.close(inputStream);
        }
    }
}
