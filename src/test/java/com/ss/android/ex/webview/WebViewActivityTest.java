/*
 * Opens the //web_view route with a page URL in key_url and builds WebViewActivity from the
 * started intent. It checks that the WebView was asked to load that URL, then sends a nativeapp
 * close call through the WebView client and expects the screen to be finishing.
 */
package com.ss.android.ex.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.bytedance.router.Router;
import com.ss.android.ex.apputil.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** //web_view loads the page; a page's bridge call ("close") reaches the app's bridge module. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void pageLoadsAndBridgeCloseFinishesScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app); // the host part that ExApplication does
        // The URL points at port 1 on the loopback address; it is only compared, since the shadow
        // records loadUrl without fetching anything.
        Router.buildRoute(app, "//web_view").withParam("key_url", "http://127.0.0.1:1/h5/page").open();
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), routed.getComponent().getClassName());

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, routed).setup().get();
        WebView webView = activity.getWebView();
        assertEquals("http://127.0.0.1:1/h5/page", shadowOf(webView).getLastLoadedUrl());

        assertFalse(activity.isFinishing());
        // The bridge call goes straight to shouldOverrideUrlLoading, as a page navigation would;
        // params is an empty JSON object, percent-encoded, and __callback_id is 1.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "nativeapp://close?params=%7B%7D&__callback_id=1");
        assertTrue(activity.isFinishing());
    }
}
