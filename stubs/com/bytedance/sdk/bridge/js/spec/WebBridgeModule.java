/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.js.spec): the host's built-in web bridge module. */
package com.bytedance.sdk.bridge.js.spec;

public interface WebBridgeModule {
}
