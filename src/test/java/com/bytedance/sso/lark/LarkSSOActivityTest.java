/*
 * Opens the SSO activity in Robolectric while the SSO manager reports expired, then plays the
 * WebView arriving at the welcome page. The manager singleton is given its provider before the
 * activity is built. Afterwards the activity must be finishing and the manager must no longer
 * report expired.
 */
package com.bytedance.sso.lark;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.sso.LarkSsoProvider;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SSO page's welcome page records the check, so the next 30 days need no sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LarkSSOActivityTest {
    @Test
    public void welcomePageRecordsTheCheckAndCloses() {
        // Set first, so the manager and the page built afterwards have the application.
        AppContext.init(RuntimeEnvironment.getApplication());
        LarkSSOManager manager = LarkSSOManager.getInstance();
        // depend is assigned directly on the field, so the expiry checks run with this provider in
        // place.
        manager.depend = new LarkSsoProvider();
        assertTrue(manager.isExpired());

        LarkSSOActivity activity = Robolectric.buildActivity(LarkSSOActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.lark_sso_webview);
        // On setup, the page loads the CAS login address into its WebView.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://sso.corp.example/cas/login"));
        // Calls the page's own WebViewClient the way the WebView would when the welcome page
        // finishes loading; no real network load happens.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://sso.corp.example/cas/welcome");

        assertTrue(activity.isFinishing());
        // The check has been recorded, so the manager no longer reports expired.
        assertFalse(manager.isExpired());
    }
}
