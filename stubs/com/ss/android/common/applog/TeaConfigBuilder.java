/*
 * Stand-in for the AppLog SDK's config builder (SDK, not served): the context, region, the app's AppLog
 * context and encryption switches, built into a TeaConfig for TeaAgent.init.
 */
package com.ss.android.common.applog;

import android.content.Context;

public final class TeaConfigBuilder {
    private final TeaConfig config;

    private TeaConfigBuilder(TeaConfig config) {
        this.config = config;
    }

    public static TeaConfigBuilder create(Context context, boolean autoActive, UrlConfig urlConfig,
                                          com.ss.android.common.AppContext appContext) {
        return new TeaConfigBuilder(new TeaConfig(context, autoActive, urlConfig, appContext));
    }

    public TeaConfigBuilder setEncryptConfig(AppLog.ILogEncryptConfig encryptConfig) {
        config.encryptConfig = encryptConfig;
        return this;
    }

    public TeaConfig build() {
        return config;
    }
}
