/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.subscribe): a provider a bridge host can hold. */
package com.bytedance.sdk.bridge.subscribe;

public abstract class BridgeProvider {
}
