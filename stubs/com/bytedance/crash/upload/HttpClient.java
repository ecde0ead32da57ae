/*
 * Stand-in for the crash SDK's uploader (SDK, not served): POSTs each report (JSON, gzip when asked) to its URL
 * on the monitor host, or, when the system property exkid.api.base_url names a server, to the same path there.
 * A 200 answer is success, with its JSON body; anything else is the error code and message.
 */
package com.bytedance.crash.upload;

import com.bytedance.crash.CrashEnv;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpClient {
    private HttpClient() {
    }

    public static String getJavaUploadUrl(CrashEnv.ConfigData data) {
        return data.host + data.javaPath;
    }

    public static String getUploadUrl(CrashEnv.ConfigData data) {
        return data.host + data.crashPath;
    }

    public static String getNativeFileUploadUrl() {
        CrashEnv.ConfigData data = CrashEnv.getConfig().getConfigData();
        return data.host + data.nativePath;
    }

    public static String getFileUploadUrl() {
        CrashEnv.ConfigData data = CrashEnv.getConfig().getConfigData();
        return data.host + data.filePath;
    }

    public static String getJavaParams() {
        return "crash_type=java";
    }

    public static String getNativeParams() {
        return "crash_type=native";
    }

    public static Response uploadCrashLog(String url, String body) {
        return post(url, "application/json", body.getBytes(StandardCharsets.UTF_8), true);
    }

    public static Response uploadAnrLog(String url, String body) {
        return post(url, "application/json", body.getBytes(StandardCharsets.UTF_8), true);
    }

    public static Response uploadWithFile(String url, String body, File file) {
        try {
            JSONObject json = new JSONObject(body);
            if (file != null && file.isFile()) {
                json.put("file_name", file.getName());
                json.put("file", android.util.Base64.encodeToString(Files.readAllBytes(file.toPath()), android.util.Base64.NO_WRAP));
            }
            return post(url, "application/json", json.toString().getBytes(StandardCharsets.UTF_8), true);
        } catch (Exception e) {
            return new Response(207, e);
        }
    }

    public static boolean uploadFiles(String url, String appId, String aid, String did, List<String> files) {
        String target = url + "?app_id=" + appId + "&aid=" + aid + "&device_id=" + did;
        for (String path : files) {
            try {
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                if (!post(target + "&file_name=" + new File(path).getName(), "application/octet-stream", bytes, true).isSuccess()) {
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    public static Response send(UploadRequest request) {
        return post(request.mUrl, "application/json", request.mBody, request.mCompress);
    }

    static Response post(String url, String contentType, byte[] body, boolean gzip) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(local(url)).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", contentType);
            if (gzip) {
                conn.setRequestProperty("Content-Encoding", "gzip");
            }
            try (OutputStream out = gzip ? new GZIPOutputStream(conn.getOutputStream()) : conn.getOutputStream()) {
                out.write(body == null ? new byte[0] : body);
            }
            int code = conn.getResponseCode();
            if (code != 200) {
                return new Response(code, conn.getResponseMessage());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    answer.write(buf, 0, n);
                }
            }
            String text = answer.toString("UTF-8").trim();
            return new Response(0, text.startsWith("{") ? new JSONObject(text) : new JSONObject());
        } catch (Throwable e) {
            return new Response(201, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String local(String url) {
        String base = System.getProperty(ApiEnvironment.BASE_URL_PROPERTY);
        if (base == null || base.trim().isEmpty()) {
            return url;
        }
        URL u;
        try {
            u = new URL(url);
        } catch (Exception e) {
            return url;
        }
        String file = u.getFile();
        return base.trim().replaceAll("/+$", "") + file;
    }
}
