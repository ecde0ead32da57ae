/*
 * Stand-in for the AppLog SDK's app context (SDK, not served; the obfuscated member names kept): what the app tells
 * AppLog about itself (ids, channel, versions, AB info).
 */
package com.ss.android.common;

import android.content.Context;

public interface AppContext {
    String Jn();

    int getAid();

    String getChannel();

    Context getContext();

    int Jq();

    int getUpdateVersionCode();

    String getAbClient();

    String getDeviceId();

    String getVersion();

    String getAppName();

    int getVersionCode();

    String Jo();

    String getAbFeature();

    String getAbVersion();

    long Jp();
}
