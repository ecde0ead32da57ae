package com.bytedance.frankie;

import android.app.Application;

import com.bytedance.common.utility.NetworkUtils;

/**
 * init rejects a null application or update version code; a null custom process name is allowed.
 */
public interface FrankieConfig {
    Application getApplication();

    String getCustomProcessName();

    String getUpdateVersionCode();

    boolean isPeriodicUpdate();

    String sendRequest(int requestType, String url, byte[] data, NetworkUtils.CameraSize cameraSize, String extra) throws Exception;
}
