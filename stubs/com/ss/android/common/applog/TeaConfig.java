/*
 * Stand-in for the AppLog SDK's config (SDK, not served), made by TeaConfigBuilder.
 */
package com.ss.android.common.applog;

import android.content.Context;

public final class TeaConfig {
    public final Context context;
    public final boolean autoActive;
    public final UrlConfig urlConfig;
    public final com.ss.android.common.AppContext appContext;
    public AppLog.ILogEncryptConfig encryptConfig;

    TeaConfig(Context context, boolean autoActive, UrlConfig urlConfig, com.ss.android.common.AppContext appContext) {
        this.context = context;
        this.autoActive = autoActive;
        this.urlConfig = urlConfig;
        this.appContext = appContext;
    }
}
