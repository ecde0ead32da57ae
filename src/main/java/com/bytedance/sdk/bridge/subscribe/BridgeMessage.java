/*
 * Plain holder for one bridge message: routing names, JSON params, callback host, status and error
 * code.
 */
package com.bytedance.sdk.bridge.subscribe;

import org.json.JSONObject;

public class BridgeMessage {

    public String namespace;

    public String eventType;

    public String method;

    public JSONObject params;

    public BridgeHost callback;

    public int status;

    public int errorCode;

    public String apiName;

    public String callbackId;
}
