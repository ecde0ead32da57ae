package com.ss.android.ex.kid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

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
import java.util.TimeZone;

/** Jobs A1-A3: the cold start from the manifest's application, the splash's privacy consent, the timezone hint. */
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
    public void firstLaunchAsksForPrivacyConsentAndAcceptingRecordsIt() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertFalse(AppPrefs.INSTANCE.getHadShowPrivacy());

        dialog.findViewById(R.id.tvRightButton).performClick();
        assertTrue(AppPrefs.INSTANCE.getHadShowPrivacy());
        assertFalse(dialog.isShowing());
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
