/*
 * Stand-in for the maker's update-SDK HTTP helper (SDK, not served): one HttpURLConnection request
 * (GET with the params in the query, POST with them form-encoded), its status and body. A url on an outside
 * host the app names goes, with exkid.api.base_url set, to that server (ApiEnvironment.localUrl).
 */
package com.bytedance.update.util;

import com.ss.android.ex.network.config.ApiEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {
    public static class HttpException extends Exception {
        public HttpException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final HttpURLConnection connection;
    private final int code;

    private HttpClient(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        this.code = connection.getResponseCode();
    }

    public static HttpClient get(String url, Map<String, String> params, boolean followRedirects) throws HttpException {
        String query = encode(params);
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        return open(full, "GET", null, followRedirects);
    }

    public static HttpClient post(String url, Map<String, String> params, boolean followRedirects) throws HttpException {
        return open(url, "POST", encode(params), followRedirects);
    }

    public static HttpClient connect(String url) throws HttpException {
        return open(url, "GET", null, true);
    }

    private static HttpClient open(String url, String method, String form, boolean followRedirects) throws HttpException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(ApiEnvironment.localUrl(url)).openConnection();
            c.setRequestMethod(method);
            c.setInstanceFollowRedirects(followRedirects);
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new HttpClient(c);
        } catch (IOException e) {
            throw new HttpException(method + " " + url + " failed", e);
        }
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                try {
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                } catch (UnsupportedEncodingException ignored) {
                }
            }
        }
        return sb.toString();
    }

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public int getContentLength() {
        return connection.getContentLength();
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    public String getBody() throws HttpException {
        try (InputStream is = isSuccess() ? connection.getInputStream() : connection.getErrorStream()) {
            if (is == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new HttpException("reading body failed", e);
        }
    }

    public void close() {
        connection.disconnect();
    }
}
