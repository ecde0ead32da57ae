/*
 * Signs a user in through ExAccountManager and opens a plain activity. It then reports error
 * 100001 to UserLoginTimeOutHandlerImpl and checks four things: the auth-code login screen is
 * started with type_login 2, the open activity is finishing, and the user is no longer logged in.
 * AppContext, ActivityTracker and the account manager are each initialised before any activity is
 * built.
 */
package com.ss.android.ex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.ss.android.ex.account.ExAccountManager;
import com.ss.android.ex.account.model.UserInfoParser;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.monitor.activity.ActivityTracker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An expired session (errNo 100000-100003) logs the user out and sends the child back to sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginTimeOutTest {

    @Test
    public void expiredSessionLogsOutAndOpensTheLoginScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        ActivityTracker.INSTANCE.init(app);
        ExAccountManager.INSTANCE.init();
        // what the login presenter hands on after the passport's answer
        ExAccountManager.INSTANCE.onUserInfoRefreshed(Message.obtain(null, 1001,
                UserInfoParser.parseUser(new JSONObject("{\"user_id\":1000001,\"session_key\":\"abc\"}"))));
        // Login is confirmed first, so the false check at the end can only come from the timeout
        // handling.
        assertTrue(ExAccountManager.INSTANCE.isLogin());
        // Built after ActivityTracker.init, so the tracker is already set up when this activity is
        // created.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        new UserLoginTimeOutHandlerImpl().onUserLoginTimeOut(100001);

        Intent login = null;
        // Polls for up to 10 s of wall-clock time, draining the main looper each round, and stops
        // at the first started intent. This allows for the start being posted late rather than
        // during the handler call itself.
        for (long end = System.currentTimeMillis() + 10_000; login == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            login = shadowOf(app).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("no login screen", login);
        // One more drain lets work queued behind the start, such as finishing the open activity,
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.ss.android.ex.login.view.LoginWithAuthCodeActivity", login.getComponent().getClassName());
        // The extra is read from the router's smart intent. The default 0 means a missing extra
        // fails the check instead of passing.
        assertEquals(2, com.bytedance.router.SmartRouter.smartIntent(login).getIntExtra("type_login", 0));
        assertTrue(home.isFinishing());
        assertFalse(ExAccountManager.INSTANCE.isLogin());
    }
}
