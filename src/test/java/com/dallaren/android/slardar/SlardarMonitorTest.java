package com.dallaren.android.slardar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dallaren.android.SlardarMonitorDelegator;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.network.config.ApiEnvironment;
import com.ss.android.exo.kid.backend.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

/** Job N6: with the APM set up as SlardarHelper does, a status event the app records reaches the monitor upload. */
@RunWith(RobolectricTestRunner.class)
public class SlardarMonitorTest {
    private BackendServer server;

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(ApiEnvironment.BASE_URL_PROPERTY);
    }

    @Test
    public void aRecordedEventReachesTheMonitorHost() throws Exception {
        server = BackendServer.start();
        System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, server.baseUrl());
        AppContext.init(RuntimeEnvironment.getApplication());
        SlardarHelper.INSTANCE.initApm();
        SlardarHelper.INSTANCE.initApmConfig();
        ShadowLooper.idleMainLooper();

        SlardarMonitorDelegator.INSTANCE.monitorStatusAndEvent("record_audio", 1, new JSONObject().put("reason", "mic busy"), null, null);
        JSONObject report = null;
        for (int i = 0; i < 100 && report == null; i++) {
            Thread.sleep(50);
            for (BackendServer.Upload upload : server.uploads()) {
                if (upload.path.startsWith("/monitor/collect/")) {
                    report = new JSONObject(new String(upload.body, StandardCharsets.UTF_8));
                }
            }
        }
        assertNotNull(report);
        JSONObject event = report.getJSONArray("data").getJSONObject(0);
        assertEquals("record_audio", event.getString("service"));
        assertEquals("mic busy", event.getJSONObject("category").getString("reason"));
        assertEquals("service_monitor", event.getString("log_type"));
    }
}
