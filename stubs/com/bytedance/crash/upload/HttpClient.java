/*
 * Stand-in for the crash SDK's uploader (SDK, not served): POSTs each report (JSON, gzip when asked) through OkHttp
 * to its URL on the monitor host, or, when the system property exkid.api.base_url names a server, to the same path
 * there (ApiEnvironment.localUrl).
 * A 200 answer is success, with its JSON body; anything else is the error code and message.
 */
package com.bytedance.crash.upload;

import com.bytedance.common.utility.RequestSender;
import com.bytedance.crash.CrashEnv;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.json.JSONObject;

public final class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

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
        try {
            byte[] bytes = body == null ? new byte[0] : body;
            Request.Builder request = new Request.Builder().url(ApiEnvironment.localUrl(url));
            if (gzip) {
                bytes = RequestSender.gzip(bytes);
                request.header("Content-Encoding", "gzip");
            }
            try (okhttp3.Response rsp = CLIENT.newCall(request.post(RequestBody.create(MediaType.parse(contentType), bytes)).build()).execute()) {
                if (rsp.code() != 200) {
                    return new Response(rsp.code(), rsp.message());
                }
                String text = rsp.body() == null ? "" : rsp.body().string().trim();
                return new Response(0, text.startsWith("{") ? new JSONObject(text) : new JSONObject());
            }
        } catch (Throwable e) {
            return new Response(201, e);
        }
    }
}
