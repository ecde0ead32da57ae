/*
 * Launches the launcher activity under Robolectric and follows the app's screen changes for about
 * three seconds of main-looper time. It then prints the application class, the last opened
 * activity, and the visible texts of that activity's window and of every dialog still showing.
 * startBackend runs once before the test and, when no base URL was given, fills exkid.api.base_url
 * and exkid.ntp.address from a freshly started BackendServer. start opens each newly started
 * intent through open and builds its printout with texts and collect.
 */
package com.ss.android.ex.kid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.exo.kid.backend.BackendServer;

import org.junit.BeforeClass;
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

/**
 * The app's start under Robolectric (README, "Start"). It does only the host's part: launches the
 * launcher activity, lets the app run for a few seconds (opening any screen the app starts), and
 * prints what the screen shows. It answers nothing on the app's behalf. Not part of the test suite:
 * run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExApplication.class)
public class StartApp {

    /** The backend replacement runs beside the app, unless exkid.api.base_url already points elsewhere. */
    @BeforeClass
    public static void startBackend() throws Exception {
        // Both properties come from the same server, so a base URL given from outside also leaves
        // exkid.ntp.address as the caller set it.
        if (System.getProperty("exkid.api.base_url") == null) {
            BackendServer server = BackendServer.start();
            System.setProperty("exkid.api.base_url", server.baseUrl());
            System.setProperty("exkid.ntp.address", server.ntpAddress());
        }
    }

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.ss.android.ex.kid.LauncherActivity");
        Activity activity = open(launch);
        // Thirty rounds of 100 ms idle give about 3 s of looper time. The 20 ms real sleep lets
        // work on other threads post back before the next round. Each round opens at most one
        // newly started activity.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Starts queued on the application are read first; the current activity's own queue is
            // read only when the application has none. The activity opened here becomes current,
            // and the previous one is left as it is.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) {
                activity = open(next);
            }
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // A screen that has already called finish, such as one that forwarded to another and
        // closed, is marked " (finishing)".
        System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("Texts: " + texts(activity.getWindow().getDecorView()));
        // The shown-dialog list can still hold dialogs that were dismissed later, so only those
        // still showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog: " + dialog.getClass().getName() + " " + texts(dialog.getWindow().getDecorView()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, since the class is loaded by name. setup
        // drives the activity through create, start, resume and visible before it is returned.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Depth-first, parent before children. A view that is not VISIBLE prunes its whole subtree,
     * and empty texts are skipped. For example, a visible layout holding a GONE TextView and a
     * visible Button "OK" yields ["OK"], because a Button is a TextView.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
