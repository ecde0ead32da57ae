/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge): sees each bridge call before it runs; true stops it. */
package com.bytedance.sdk.bridge;

public interface BridgeInterceptor<T> {
    boolean intercept(T call);
}
