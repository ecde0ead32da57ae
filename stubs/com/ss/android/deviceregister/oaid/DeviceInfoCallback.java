/*
 * Stand-in for the device-register SDK's custom register info hook (SDK, not served): adds the app's own
 * fields to the header of each register request.
 */
package com.ss.android.deviceregister.oaid;

import org.json.JSONObject;

public interface DeviceInfoCallback {
    void fillHeader(JSONObject header);
}
