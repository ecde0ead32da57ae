/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.js.spec): the host's bridge settings. */
package com.bytedance.sdk.bridge.js.spec;

public interface BridgeSpec {
}
