// Stand-in for the effect-manager SDK (outside code, not served): one HTTP request of the SDK.
package com.ss.android.ugc.effectmanager.common;

import java.util.HashMap;
import java.util.Map;

public class EffectRequest {
    public String mHttpMethod;
    public String mUrl;
    public Map<String, String> mHeaders = new HashMap<>();
    public Map<String, Object> mParams = new HashMap<>();
    public String mContentType = "application/json";

    public EffectRequest(String httpMethod, String url) {
        this.mHttpMethod = httpMethod;
        this.mUrl = url;
    }
}
