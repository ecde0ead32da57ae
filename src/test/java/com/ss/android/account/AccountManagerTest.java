/*
 * Initializes AccountManager with an anonymous AccountHost that returns a test app id, no network
 * client and the Robolectric application, and reports test, debug and signed-out flags. The test
 * then checks that the SDK has an HTTP service afterwards.
 */
package com.ss.android.account;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.account.NetworkClient;
import com.ss.android.AccountHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account SDK's entry, set up with the app's host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerTest {

    @Test
    public void initWithAHostGivesTheSdkAnHttpService() {
        AccountManager.init(new AccountHost() {
            public String getAppId() { return "account.example"; }
            // A null client is enough here: the test only asks for the service object and sends no
            // request.
            public NetworkClient getNetworkClient() { return null; }
            public Context getApplicationContext() { return RuntimeEnvironment.getApplication(); }
            public boolean isTestEnv() { return true; }
            public boolean isDebug() { return true; }
            public boolean isLoggedIn() { return false; }
        });

        assertNotNull(AccountManager.getHttpService());
    }
}
