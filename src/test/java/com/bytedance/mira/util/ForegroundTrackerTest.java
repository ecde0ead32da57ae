/*
 * Follows ForegroundTracker's foreground state as one Robolectric activity moves through its
 * lifecycle. The tracker singleton is registered for the application's activity callbacks, and a
 * listener counts the notifications it receives. Both registrations are undone in finally, so
 * neither the shared tracker nor the application keeps them after this test.
 */
package com.bytedance.mira.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The tracker, registered for the application's activity callbacks, follows started activities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForegroundTrackerTest {

    @Test
    public void inForegroundWhileAnActivityIsStartedAndBackgroundAfterItStops() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundTracker tracker = ForegroundTracker.getInstance();
        AtomicInteger backgrounded = new AtomicInteger();
        // A method reference only compiles for an interface with a single abstract method; here
        // each call bumps the counter.
        ForegroundTracker.ForegroundListener listener = backgrounded::incrementAndGet;
        app.registerActivityLifecycleCallbacks(tracker);
        tracker.addListener(listener);
        try {
            // setup drives the activity through create, start and resume, which fires the
            // callbacks the tracker follows.
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            assertTrue(tracker.isInForeground());

            // Once the only activity stops, the tracker reports background and notifies the
            // listener exactly once.
            controller.pause().stop();
            assertFalse(tracker.isInForeground());
            assertEquals(1, backgrounded.get());
        } finally {
            // Undone in reverse order of registration.
            tracker.removeListener(listener);
            app.unregisterActivityLifecycleCallbacks(tracker);
        }
    }
}
