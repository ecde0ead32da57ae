package com.ss.android.ex.kid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.bytedance.lego.init.LaunchTaskRegistry;
import com.bytedance.lego.init.f;
import com.bytedance.lego.init.model.TaskRecord;
import com.dallaren.android.log.PrekLogger;
import com.ss.android.agilelogger.AgileLogger;
import com.ss.android.ex.admin.AppDirs;
import com.ss.android.ex.admin.AppPrefs;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.settings.timezone.TimeZoneHintTask;
import com.ss.android.ex.ui.dialog.PrivacyDialog;
import com.ss.android.exo.kid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** The cold start from the manifest's application, the splash's privacy consent, the timezone hint, the log file */
@RunWith(RobolectricTestRunner.class)
// The whole start runs here: a sandbox of its own (a distinct instrumentation config, shared with LaunchFlowTest),
// so the once-per-process parts it starts (Frankie, the logger, the APM, the session) don't carry over to other tests.
@Config(application = ExApplication.class, instrumentedPackages = "com.ss.android.ex.kid.application")
public class LauncherActivityTest {
    @After
    public void restoreTimeZone() {
        // the zone is the JVM's, not the sandbox's: back to the machine's for the tests after this one
        TimeZone.setDefault(null);
    }

    /** Runs the main looper, 100 ms of its clock a round, until {@code done} holds (at most 10 s of real time). */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(10);
        }
    }

    @Test
    public void coldStartSetsUpTheAppContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getApplication());
    }

    @Test
    // a start of its own (a process of its own): the held tasks run once per process
    @Config(instrumentedPackages = "com.dallaren.android.log")
    public void firstLaunchAsksForPrivacyConsentAndAcceptingItRunsTheHeldTasks() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertFalse(AppPrefs.INSTANCE.getHadShowPrivacy());

        assertTrue(f.isDone("ExStoreInitTask"));
        assertFalse("no consent yet", f.isDone("PrivacyAnchorTask") || f.isDone("ExPathInitTask"));

        dialog.findViewById(R.id.tvRightButton).performClick();
        assertTrue(AppPrefs.INSTANCE.getHadShowPrivacy());
        assertFalse(dialog.isShowing());

        // Consent releases the held tasks, in the order of their dependencies
        idleUntil(() -> f.isDone("RealTimeTask"));
        List<String> finished = new ArrayList<>();
        for (TaskRecord record : new ArrayList<>(LaunchTaskRegistry.getFinishedTasks())) {
            finished.add(record.name);
        }
        assertTrue(finished.toString(), finished.indexOf("ExStoreInitTask") < finished.indexOf("PrivacyAnchorTask")
                && finished.indexOf("PrivacyAnchorTask") < finished.indexOf("ExPathInitTask")
                && finished.indexOf("ExPathInitTask") < finished.indexOf("SettingsTask")
                && finished.indexOf("SettingsTask") < finished.indexOf("RealTimeTask"));
    }

    @Test
    // a start of its own: the logger opens its file once per process, in that start's log folder
    @Config(instrumentedPackages = "com.dallaren.android.log.file")
    public void afterTheStartTheAppsLogLinesReachItsLogFile() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRightButton).performClick();
        // the log init runs once the settings task has the local settings
        idleUntil(AgileLogger::isInitialized);

        PrekLogger.i("Lesson", "class started");
        // flushed as the crash collector does before it reads the app's log folder
        String text = "";
        long deadline = System.currentTimeMillis() + 10_000;
        while (!text.contains("[I][Lesson]class started") && System.currentTimeMillis() < deadline) {
            AgileLogger.flush();
            AgileLogger.flushPending();
            File[] logs = new File(AppDirs.logDir).listFiles((folder, name) -> name.endsWith(".alog"));
            text = logs == null || logs.length != 1 ? "" : new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        }
        assertTrue(AppDirs.logDir + ": " + text, text.contains("[I][Lesson]class started"));
    }

    @Test
    public void splashWarnsWhenTheDeviceIsNotOnBeijingTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        TimeZoneHintTask.Companion.setHintShown(false);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().equals(RuntimeEnvironment.getApplication().getString(R.string.settings_timezone_hint_text)));
    }

    @Test
    public void splashGivesNoWarningOnBeijingTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        TimeZoneHintTask.Companion.setHintShown(false);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof AlertDialog);
        }
        assertFalse(TimeZoneHintTask.Companion.getHintShown());
    }
}
