/* Stand-in for the JS bridge SDK's bridge-aware WebView type (com.bytedance.sdk.bridge.js.webview, name as the callers write it). */
package com.bytedance.sdk.bridge.js.webview;

public interface a_2 {
    void setPageStartUrl(String url);
}
