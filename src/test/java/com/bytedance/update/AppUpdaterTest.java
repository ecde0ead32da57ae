/*
 * Plays a whole signed-in start up to the update dialog and the installer. BackendRule runs the
 * app's backend with a state the test edits, so that the update entry offers version code 40700
 * with a download URL on a second local HttpServer serving a bundled APK. next waits for the
 * screen the current one starts, resolves it through SmartRouter and builds it; that carries the
 * flow from the launcher to home to settings. The test then taps the update row, waits for
 * ExUpdateDialog, taps its right button, and checks the install Intent and the downloaded file's
 * bytes.
 */
package com.bytedance.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.bytedance.router.SmartRouter;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.ss.android.ex.home.MainActivity;
import com.ss.android.ex.kid.LaunchFlowTest;
import com.ss.android.ex.kid.LauncherActivity;
import com.ss.android.ex.settings.SettingsActivity;
import com.ss.android.ex.ui.dialog.ExUpdateDialog;
import com.ss.android.ex.ui.statusbar.UpdateManager;
import com.ss.android.exo.kid.R;
import com.ss.android.exo.kid.backend.BackendRule;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On a signed-in start, home → settings → 检查更新 asks the backend, finds its newer version and shows the update dialog;
 * 立即更新 downloads the APK and opens the system installer on it.
 */
@RunWith(RobolectricTestRunner.class)
// a whole start in its own sandbox
@Config(application = LaunchFlowTest.SignedInApplication.class, instrumentedPackages = "com.bytedance.update.util")
public class AppUpdaterTest {
    /**
     * A JUnit rule, so the backend is set up and torn down around each test. Its app and server
     * are reached through getApp and getServer.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /** The screen [from] opens next, built as Android would. */
    private Activity next(Activity from, Class<? extends Activity> screen) {
        // A single-slot array lets the lambda store the Intent it finds.
        Intent[] started = new Intent[1];
        // The condition looks for the next started Intent first on the screen and then on the
        // application, since either context may do the start. The assignment keeps whichever one
        // was found.
        backend.idleUntil(Duration.ofMillis(100), 15_000, () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                || (started[0] = shadowOf(backend.getApp()).getNextStartedActivity()) != null);
        // SmartRouter turns the started Intent into one with a concrete component, which must name
        // the expected screen.
        Intent routed = SmartRouter.smartIntent(started[0]);
        assertEquals(screen.getName(), routed.getComponent().getClassName());
        // The screen is built with the routed Intent and taken through setup.
        return Robolectric.buildActivity(screen, routed).setup().get();
    }

    @Test
    public void theSettingsRowFindsTheBackendsNewerVersion() throws IOException {
        // Edits the backend's update entry in place, so its next answer offers the newer version.
        JsonObject update = backend.getServer().state.data.getAsJsonObject("update");
        update.addProperty("tip_version_code", 40700);
        update.addProperty("tip_version_name", "4.7.0");
        // the newer package (a manifest of version 4.7.0) from a download host of its own
        byte[] apk = AppUpdaterTest.class.getResourceAsStream("kid-4.7.0.apk").readAllBytes();
        // A second server on a free loopback port, used only for the APK.
        HttpServer downloads = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        downloads.createContext("/kid-4.7.0.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        downloads.start();
        update.addProperty("download_url", "http://127.0.0.1:" + downloads.getAddress().getPort() + "/kid-4.7.0.apk");

        // The launcher's start on a signed-in app leads to home.
        Activity home = next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class);
        // the buttons drop taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(R.id.homeSettingsEntrance).performClick();
        Activity settings = next(home, SettingsActivity.class);
        // Taps the update row, which asks the backend for the latest version.
        settings.findViewById(R.id.settingUpdate).performClick();

        // Waits with no idle step, bounded by 10 000, until the latest dialog is the update
        // dialog.
        backend.idleUntil(Duration.ZERO, 10_000, () -> ShadowDialog.getLatestDialog() instanceof ExUpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog: " + dialog, dialog instanceof ExUpdateDialog && dialog.isShowing());
        // UpdateManager keeps the answer in its static latestUpdateInfo, with the version code in
        // code and the version name in key.
        assertEquals(40700, UpdateManager.latestUpdateInfo.code);
        assertEquals("4.7.0", UpdateManager.latestUpdateInfo.key);
        // 立即更新: the APK downloads and the system installer is asked to open it through the app's FileProvider
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        dialog.findViewById(R.id.tvRightButton).performClick();
        Intent[] install = new Intent[1];
        // Same search as in next, but starting from the settings screen.
        backend.idleUntil(Duration.ofMillis(100), 15_000, () -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null
                || (install[0] = shadowOf(backend.getApp()).getNextStartedActivity()) != null);
        assertNotNull("the installer was not started", install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        // The MIME type that Android's package installer opens.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The content URI names files/update.apk, which is the file whose bytes are checked next.
        assertEquals("content://com.ss.android.exo.kid.provider/files/update.apk", install[0].getData().toString());
        // The saved file must equal the served APK byte for byte.
        assertArrayEquals(apk, Files.readAllBytes(new File(backend.getApp().getFilesDir(), "update.apk").toPath()));
        // Stops the download server and finishes both screens.
        downloads.stop(0);
        settings.finish();
        home.finish();
    }
}
