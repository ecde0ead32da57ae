/*
 * Stand-in for the APM SDK's report uploader (SDK, not served): each report of a registered log type is sent on
 * one worker thread, as {"header": the service config's header, "data": [report]} JSON, through OkHttp to the
 * monitor host's collect path with the config's query parameters (on the local server when exkid.api.base_url
 * is set, ApiEnvironment.localUrl).
 */
package com.bytedance.apm.upload;

import android.net.Uri;
import android.util.Log;

import com.bytedance.apm.config.d;
import com.ss.android.ex.network.config.ApiEnvironment;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorUploader implements Uploader {
    static final String COLLECT_URL = "https://log.monitor.example/monitor/collect/";
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "apm_upload");
        t.setDaemon(true);
        return t;
    });

    private final d config;

    public MonitorUploader(d config) {
        this.config = config;
    }

    @Override
    public boolean send(String content) {
        WORKER.execute(() -> post(content));
        return true;
    }

    private void post(String content) {
        try {
            JSONObject header = config.header == null ? new JSONObject() : new JSONObject(config.header.toString());
            if (config.deviceId != null && !config.deviceId.isEmpty()) {
                header.put("device_id", config.deviceId);
            }
            JSONObject body = new JSONObject().put("header", header).put("data", new JSONArray().put(new JSONObject(content)));
            Uri.Builder url = Uri.parse(COLLECT_URL).buildUpon();
            for (Map.Entry<String, String> p : config.queryParams.entrySet()) {
                url.appendQueryParameter(p.getKey(), p.getValue());
            }
            Request request = new Request.Builder().url(ApiEnvironment.localUrl(url.build().toString()))
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    Log.w("MonitorUploader", "upload answered " + response.code());
                }
            }
        } catch (Exception e) {
            Log.w("MonitorUploader", "upload failed: " + e);
        }
    }
}
