package com.ss.android.deviceregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.ex.GeckoManager;
import com.ss.android.ex.kid.ExApplication;
import com.ss.android.ex.kid.LauncherActivity;
import com.ss.android.ex.network.config.ApiEnvironment;
import com.ss.android.exo.kid.R;
import com.ss.android.exo.kid.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The AppLog device register: after consent the app registers the device and the device id's follow-ups (Gecko) run. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (a distinct instrumentation config): the whole start runs here, and the device register,
// Slardar and the settings fetch start once per process, so they must not carry over to other tests.
@Config(application = ExApplication.class, instrumentedPackages = "com.ss.android.deviceregister")
public class DeviceRegisterTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(ApiEnvironment.BASE_URL_PROPERTY);
    }

    @Test
    public void afterConsentTheDeviceIdArrivesAndGeckoStarts() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRightButton).performClick();
        for (int i = 0; i < 100 && GeckoManager.Companion.getGeckoClient() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        String did = DeviceRegisterManager.getDeviceId();
        assertFalse(did.isEmpty());
        assertEquals(server.state.data.getAsJsonObject("devices").get(DeviceRegisterManager.getOpenUdid()).getAsString(), did);
        assertEquals(did, TeaAgent.getServerDeviceId());
        assertNotNull(GeckoManager.Companion.getGeckoClient());
    }
}
