/*
 * Stand-in for the APM SDK's entry (SDK, not served; obfuscated names kept): keeps the page-load, start and
 * service configs it is handed. With the service config its uploader is registered for the log types of the
 * SDK's fronts (ApmMonitor, ApmAgent, b_2) and the launch trace (BatchTracer), so their
 * reports go to the monitor host.
 */
package com.bytedance.apm;

import android.content.Context;

import com.bytedance.apm.trace.d;
import com.bytedance.apm.upload.MonitorUploader;
import com.bytedance.apm.upload.UploadManager;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private volatile d pageLoadConfig;
    private volatile com.bytedance.apm.config.b_2 startConfig;
    private volatile com.bytedance.apm.config.d serviceConfig;
    private volatile Context context;

    public static a_2 gY() {
        return INSTANCE;
    }

    public a_2 a(d pageLoad) {
        pageLoadConfig = pageLoad;
        return this;
    }

    public void a(Context ctx, com.bytedance.apm.config.b_2 config) {
        context = ctx;
        startConfig = config;
    }

    public void a(com.bytedance.apm.config.d config) {
        serviceConfig = config;
        MonitorUploader uploader = new MonitorUploader(config);
        for (String type : new String[]{"service_monitor", "api_all", "api_error", "alog_upload", "tracing"}) {
            UploadManager.register(type, uploader);
        }
    }
}
