/*
 * Stand-in for the device register SDK's vendor id provider type (not served): whether the vendor's
 * id service is on the device, and the id it gives.
 */
package com.ss.android.deviceregister.oaid;

import android.content.Context;

public interface DidProvider {
    boolean isInstalled(Context context);

    DidInfo getInfo(Context context);

    class DidInfo {
        public String id;
    }
}
