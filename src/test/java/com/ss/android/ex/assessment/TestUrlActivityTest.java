/*
 * Drives the assessment test-url screen under Robolectric. The route string is opened through the
 * router, and the started intent is checked and then used to build the screen. Typing a url and
 * clicking the jump button starts a second intent, which is passed through SmartRouter.smartIntent
 * before its component and extras are read.
 */
package com.ss.android.ex.assessment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.bytedance.router.Router;
import com.ss.android.ex.apputil.AppContext;
import com.bytedance.router.SmartRouter;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** //assessment_test_url opens the test screen; the typed url opens in the web view screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestUrlActivityTest {

    @Test
    public void typedUrlOpensInWebView() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app); // the host part that ExApplication does
        Router.buildRoute(app, "//assessment_test_url").open();
        // The route's intent is popped from the application's shadow, so the route must be opened
        // first or this returns null.
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(TestUrlActivity.class.getName(), routed.getComponent().getClassName());

        TestUrlActivity activity = Robolectric.buildActivity(TestUrlActivity.class, routed).setup().get();
        ((EditText) activity.findViewById(R.id.etUrl)).setText("http://127.0.0.1:1/page");
        activity.findViewById(R.id.btnJump).performClick();

        // The jump click started this intent from the activity; the url extra must equal the typed
        // text exactly.
        Intent web = SmartRouter.smartIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals("com.ss.android.ex.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/page", web.getStringExtra("key_url"));
        // The false default means the check fails unless the screen set the extra to true.
        assertEquals(true, web.getBooleanExtra("key_need_back", false));
    }
}
