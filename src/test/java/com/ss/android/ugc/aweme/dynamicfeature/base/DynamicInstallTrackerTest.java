/*
 * Drives DynamicInstallTracker from outside: each tracker built here is an anonymous subclass
 * whose UI and progress hooks append a tag to one shared list, while its result callback writes to
 * a list local to the test. State updates go through the PluginStateStore singleton, and the tests
 * compare the recorded tags with the expected order, including that nothing arrives after
 * unregister().
 */
package com.ss.android.ugc.aweme.dynamicfeature.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;

import com.bytedance.morpheus.PluginStateStore;
import com.bytedance.state.PluginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The install tracker turns the plug-in's state updates into progress and one result. */
@RunWith(RobolectricTestRunner.class)
public class DynamicInstallTrackerTest {
    /**
     * Filled by the hooks of every tracker from tracker(); JUnit 4 makes a new test instance per
     * test method, so each test starts with it empty.
     */
    private final List<String> seen = new ArrayList<>();

    private DynamicInstallTracker tracker(Activity activity, String pkg) {
        return new DynamicInstallTracker(activity, pkg) {
            @Override public void showSuccessUi(Context context) { seen.add("success-ui"); }
            @Override public void showFailedUi(Context context) { seen.add("failed-ui"); }
            @Override public void showConfirmUi(Context context) { seen.add("confirm-ui"); }
            @Override public void showDownloadingUi(Context context) { seen.add("downloading-ui"); }
            @Override public void onPending() { seen.add("pending"); }
            // Records whatever calculatePercent returns, so the expected strings also pin down
            // that helper's result.
            @Override public void onDownloadProgress(long progress, long total) { seen.add("progress " + calculatePercent(progress, total)); }
            @Override public void dismissProgressDialog() { seen.add("dismiss"); }
        };
    }

    private static PluginState state(String pkg, int status, long done, long total) {
        // Byte counts are set after construction so a state can carry download progress; the
        // middle constructor argument is 3 for every state here.
        PluginState s = new PluginState(pkg, 3, status);
        s.bytesDownloaded = done;
        s.totalBytesToDownload = total;
        return s;
    }

    @Test
    public void statesOfTheTrackedPluginEndInOneSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DynamicInstallTracker tracker = tracker(activity, "com.ex.pdf");
        List<String> results = new ArrayList<>();
        tracker.listener = new DynamicInstallTracker.InstallCallback() {
            @Override public void onInstallSuccess() { results.add("ok"); }
            @Override public void onInstallFailed() { results.add("failed"); }
        };
        tracker.register();
        PluginStateStore store = PluginStateStore.getInstance();
        // The repeated status-1 update must add nothing, since only one pending tag is expected,
        // and the update for com.ex.other must not reach this tracker at all.
        store.updateState(state("com.ex.pdf", 1, 0, 0));
        store.updateState(state("com.ex.pdf", 1, 0, 0));
        store.updateState(state("com.ex.other", 6, 0, 0));
        // 1 of 300 bytes is expected to show as progress 1; status 5 then closes the progress
        // dialog before the success screen and fires the listener once.
        store.updateState(state("com.ex.pdf", 2, 1, 300));
        store.updateState(state("com.ex.pdf", 5, 300, 300));
        // After unregister, the final status-6 update for the same package must leave both lists
        // unchanged.
        tracker.unregister();
        store.updateState(state("com.ex.pdf", 6, 0, 0));

        assertEquals(List.of("pending", "progress 1", "dismiss", "success-ui"), seen);
        assertEquals(List.of("ok"), results);
    }

    @Test
    public void unknownPluginFailsTheCheck() {
        DynamicInstallTracker tracker = tracker(Robolectric.buildActivity(Activity.class).setup().get(), "com.ex.none");
        List<String> results = new ArrayList<>();
        tracker.listener = new DynamicInstallTracker.InstallCallback() {
            @Override public void onInstallSuccess() { results.add("ok"); }
            @Override public void onInstallFailed() { results.add("failed"); }
        };
        // No state was sent for com.ex.none, so the check reports not installed and tells the
        // listener of a failure exactly once.
        assertFalse(tracker.checkAndHandleInstalled());
        assertEquals(List.of("failed"), results);
    }
}
