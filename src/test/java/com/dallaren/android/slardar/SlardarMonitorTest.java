package com.dallaren.android.slardar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.apm.upload.UploadManager;
import com.bytedance.crash.runtime.CrashThread;
import com.bytedance.crash.util.FileUtils;
import com.dallaren.android.LaunchTraceDelegator;
import com.dallaren.android.SlardarMonitorDelegator;
import com.ss.android.ex.kid.ExApplication;
import com.ss.android.exo.kid.backend.BackendRule;
import com.ss.android.exo.kid.backend.BackendServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * With the APM set up as SlardarHelper does, a status event the app records and the launch trace reach the
 * monitor upload; after the app's start, a Java crash's report reaches the monitor host and its saved file goes, and
 * so does a report an earlier run's failed upload left.
 */
@RunWith(RobolectricTestRunner.class)
public class SlardarMonitorTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void stopUploads() {
        // the APM set up here lives for the process: its uploaders would send later tests' RPC reports to their servers
        ReflectionHelpers.setStaticField(UploadManager.class, "uploaders", new ConcurrentHashMap<>());
    }

    private void startApm() throws Exception {
        SlardarHelper.INSTANCE.initApm();
        SlardarHelper.INSTANCE.initApmConfig();
        ShadowLooper.idleMainLooper();
    }

    /** The first report of that log type the monitor host got, waiting up to 5 s. */
    private JSONObject awaitReport(String logType) throws Exception {
        JSONObject[] found = new JSONObject[1];
        backend.idleUntil(Duration.ZERO, 5_000, () -> {
            try {
                return (found[0] = report(logType)) != null;
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        return found[0];
    }

    private JSONObject report(String logType) throws JSONException {
        for (BackendServer.Upload upload : backend.getServer().uploads()) {
            if (upload.path.startsWith("/monitor/collect/")) {
                JSONObject event = new JSONObject(new String(upload.body, StandardCharsets.UTF_8)).getJSONArray("data").getJSONObject(0);
                if (logType.equals(event.optString("log_type"))) {
                    return event;
                }
            }
        }
        return null;
    }

    @Test
    public void aRecordedEventReachesTheMonitorHost() throws Exception {
        startApm();
        SlardarMonitorDelegator.INSTANCE.monitorStatusAndEvent("record_audio", 1, new JSONObject().put("reason", "mic busy"), null, null);
        JSONObject event = awaitReport("service_monitor");
        assertNotNull(event);
        assertEquals("record_audio", event.getString("service"));
        assertEquals("mic busy", event.getJSONObject("category").getString("reason"));
    }

    @Test
    public void theLaunchTraceReachesTheMonitorHostWithItsLaunchMode() throws Exception {
        startApm();
        LaunchTraceDelegator.INSTANCE.startTrace();
        LaunchTraceDelegator.INSTANCE.endTrace(1, "com.ss.android.ex.kid.LauncherActivity", 20000L);
        ShadowLooper.idleMainLooper();
        JSONObject trace = awaitReport("tracing");
        assertNotNull(trace);
        assertEquals("app_launch_trace", trace.getString("service"));
        assertEquals("1", trace.getJSONObject("tags").getString("launch_mode"));
        assertEquals("app_trace_start", trace.getJSONArray("spans").getJSONObject(0).getString("operation_name"));
    }

    @Test
    // a whole start in its own sandbox
    @Config(application = ExApplication.class, instrumentedPackages = "com.dallaren.android.slardar")
    public void aCrashAfterTheStartIsSentAndItsFileDeleted() throws Exception {
        try {
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("crash after start");
            }, "worker");
            worker.start();
            worker.join();
        } finally {
            // the crash handlers this start installed are the JVM's: later tests' crashes must not reach this app
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        BackendServer.Upload[] sent = new BackendServer.Upload[1];
        backend.idleUntil(Duration.ZERO, 5_000, () -> {
            for (BackendServer.Upload upload : backend.getServer().uploads()) {
                if (upload.path.equals("/monitor/collect/c/exception")
                        && new String(upload.body, StandardCharsets.UTF_8).contains("crash after start")) {
                    sent[0] = upload;
                }
            }
            return sent[0] != null;
        });
        assertNotNull("no crash report reached the monitor host", sent[0]);
        String[] left = new File(backend.getApp().getFilesDir(), "crash").list();
        assertTrue("left: " + java.util.Arrays.toString(left), left == null || left.length == 0);
    }

    /** The app's start with a report an earlier run could not send left in files/crash. */
    public static class LeftReportApplication extends ExApplication {
        static final CountDownLatch serverUp = new CountDownLatch(1);

        @Override
        protected void attachBaseContext(Context base) {
            try {
                FileUtils.writeToFile(new File(base.getFilesDir(), "crash"), "java_1.json",
                        "https://log.monitor.example/monitor/collect/c/exception",
                        new JSONObject().put("data", new org.json.JSONArray().put(new JSONObject().put("event_type", "java")
                                .put("data", "left from the last run"))), "crash_type=java");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // the rule's server starts after the app's start: the SDK's worker waits for it
            CrashThread.getHandler().post(() -> {
                try {
                    serverUp.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            });
            super.attachBaseContext(base);
        }
    }

    @Test
    @Config(application = LeftReportApplication.class, instrumentedPackages = "com.bytedance.crash.task")
    public void aReportLeftByAnEarlierRunIsSentAtTheStartAndItsFileDeleted() throws Exception {
        // the crash handlers this start installed are the JVM's: later tests' crashes must not reach this app
        Thread.setDefaultUncaughtExceptionHandler(null);
        LeftReportApplication.serverUp.countDown();
        File dir = new File(backend.getApp().getFilesDir(), "crash");
        boolean[] sent = new boolean[1];
        backend.idleUntil(Duration.ZERO, 5_000, () -> {
            for (BackendServer.Upload upload : backend.getServer().uploads()) {
                sent[0] |= upload.path.equals("/monitor/collect/c/exception")
                        && new String(upload.body, StandardCharsets.UTF_8).contains("left from the last run");
            }
            return sent[0] && dir.list().length == 0;
        });
        assertTrue("the left report was not sent", sent[0]);
        assertEquals(0, dir.list().length);
    }
}
