package com.bytedance.ttnet.config;

import android.content.Context;

/** Stand-in for TTNet's app config: HTTP runs on OkHttp here, so the Cronet kernel is never open. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isCronetOpen() {
        return false;
    }
}
