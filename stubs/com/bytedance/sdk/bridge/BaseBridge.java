/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge): base of bridge modules. */
package com.bytedance.sdk.bridge;

public abstract class BaseBridge {
}
