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

    /** Whether this is the app's main process, which keeps the patch list; others read it through the provider. */
    default boolean isMainProcess() {
        Application app = getApplication();
        return app.getPackageName().equals(FrankieManager.getProcessName(app));
    }

    String sendRequest(int requestType, String url, byte[] data, NetworkUtils.CompressType compressType, String extra) throws Exception;
}
