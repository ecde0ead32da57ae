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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** Jobs A1-A3: the cold start from the manifest's application, the splash's privacy consent, the timezone hint */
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

    @Test
    public void coldStartSetsUpTheAppContext() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getApplication());
    }

    @Test
    // a start of its own (a process of its own): the logger opens its file once per process, in that start's folder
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

        // A1: consent releases the held tasks, in the order of their dependencies
        long deadline = System.currentTimeMillis() + 10_000;
        while (!f.isDone("RealTimeTask") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            SystemClock.sleep(10);
        }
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
}
