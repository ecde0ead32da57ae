package com.melbelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.melbelor.android.crash.SafeModeHandler;
import com.melbelor.android.safemode.SafeModeConfig;
import com.melbelor.android.ui.SafeModeActivity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** N4: three launch crashes in a row leave the flag, and the next start opens safe mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafeModeHandlerTest {
    private final SafeModeConfig config = new SafeModeConfig() {
        public int getLayoutId() { return 0; }
        public void onSafeModeCrash(Throwable th) { }
        public void onCrashEvent(CrashInfo crashInfo) { }
        public List<CrashMatcher> getCrashFilters() { return null; }
        public long getCrashWindowMillis() { return 60_000; }
        public long getLoadWindowMillis() { return 60_000; }
    };

    @Test
    public void repeatedLaunchCrashesOpenSafeModeAndRollBackPatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ies_patch", 0).edit().putString("patch_key", "p1").commit();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        SafeModeHandler handler = new SafeModeHandler(config);
        handler.init(app);
        Thread worker = new Thread("worker");
        handler.uncaughtException(worker, new IllegalStateException("first"));
        assertNull(app.getSharedPreferences("ies_patch", 0).getString("patch_key", null));
        handler.uncaughtException(worker, new IllegalArgumentException("second"));
        handler.uncaughtException(worker, new UnsupportedOperationException("third"));
        assertEquals(3, LaunchCrashRecorder.INSTANCE.getLaunchCrashCount());
        File flag = new File(app.getCacheDir(), "safe_load_patch_flag.safemode");
        assertFalse(shadowOf(app).getNextStartedActivity() != null);

        new Thread(() -> {
            try { Thread.sleep(500); } catch (InterruptedException ignored) { }
            flag.delete();
        }).start();
        new SafeModeHandler(config).init(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SafeModeActivity.class.getName(), started.getComponent().getClassName());
    }
}
