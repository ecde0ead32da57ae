/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.js.listener): page events the bridge hands on to listeners. */
package com.bytedance.sdk.bridge.js.listener;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface PageLifecycleListener {
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);
}
