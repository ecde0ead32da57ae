package com.ss.android.socialbase.downloader.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the socialbase downloader SDK's download connection (not served): a GET of the
 * url through OkHttp, from a byte offset on (a Range header); other schemes (file:) through
 * java.net.URL. cancel() aborts the call, which ends a read blocked on it.
 */
public class DownloadConnection {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Call call;
    private final Response response;
    private final URLConnection plain;

    public DownloadConnection(String url, long fromOffset) throws IOException {
        HttpUrl http = HttpUrl.parse(url);
        if (http != null) {
            Request.Builder request = new Request.Builder().url(http);
            if (fromOffset > 0) {
                request.header("Range", "bytes=" + fromOffset + "-");
            }
            call = CLIENT.newCall(request.build());
            response = call.execute();
            plain = null;
        } else {
            call = null;
            response = null;
            plain = new URL(url).openConnection();
        }
    }

    /** The HTTP status (200 for other schemes). */
    public int getResponseCode() {
        return response != null ? response.code() : 200;
    }

    public String getResponseHeaderField(String name) {
        if (response != null) {
            return response.header(name);
        }
        if ("Content-Length".equalsIgnoreCase(name)) {
            long length = plain.getContentLengthLong();
            return length < 0 ? null : String.valueOf(length);
        }
        return plain.getHeaderField(name);
    }

    public InputStream getInputStream() throws IOException {
        return response != null ? response.body().byteStream() : plain.getInputStream();
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
            response.close();
        }
    }
}
