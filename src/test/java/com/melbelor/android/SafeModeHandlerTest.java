package com.melbelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.melbelor.android.crash.SafeModeHandler;
import com.melbelor.android.ui.SafeModeActivity;
import com.ss.android.ex.kid.ExApplication;
import com.ss.android.ex.kid.safemode.SafeModeStrategy;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** After the app's start, three crashes in a row at launch are counted and leave the flag; the next start opens safe mode. */
@RunWith(RobolectricTestRunner.class)
// a whole start in its own sandbox; the safe mode's clock is Robolectric's, so the launch window holds however slow the start
@Config(application = ExApplication.class, instrumentedPackages = "com.melbelor.android")
public class SafeModeHandlerTest {
    @After
    public void dropHandlers() {
        // the crash handlers this start installed are the JVM's: later tests' crashes must not reach this app
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static void crash(RuntimeException e) throws InterruptedException {
        Thread worker = new Thread(() -> {
            throw e;
        }, "worker");
        worker.start();
        worker.join();
    }

    @Test
    public void repeatedLaunchCrashesOpenSafeModeAndRollBackPatches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ies_patch", 0).edit().putString("patch_key", "p1").commit();
        crash(new IllegalStateException("first"));
        assertEquals(1, LaunchCrashRecorder.INSTANCE.getLaunchCrashCount());
        // the patches are rolled back: the next start loads none
        assertEquals("", app.getSharedPreferences("ies_patch", 0).getString("patch_key", ""));
        crash(new IllegalArgumentException("second"));
        crash(new UnsupportedOperationException("third"));
        assertEquals(3, LaunchCrashRecorder.INSTANCE.getLaunchCrashCount());
        File flag = new File(app.getCacheDir(), "safe_load_patch_flag.safemode");
        assertTrue(flag.exists());

        // the next start (AllProcessAttachAsyncTask's step) opens the safe screen and waits until it clears the flag
        new Thread(() -> {
            try { Thread.sleep(500); } catch (InterruptedException ignored) { }
            flag.delete();
        }).start();
        new SafeModeHandler(new SafeModeStrategy()).init(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SafeModeActivity.class.getName(), started.getComponent().getClassName());
    }
}
