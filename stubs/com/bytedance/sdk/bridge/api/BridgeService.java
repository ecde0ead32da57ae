/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.api): the host's error reporting service. */
package com.bytedance.sdk.bridge.api;

public interface BridgeService {
    void reportErrorInfo(String tag, String info);
}
