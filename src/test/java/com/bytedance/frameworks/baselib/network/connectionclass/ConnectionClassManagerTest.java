/*
 * Checks that calling stopSampling from inside a sampling tick ends ConnectionClassManager's
 * periodic polling. sampleTraffic is overridden to count its calls and to stop sampling on the
 * first one. The manager's private HandlerThread is read by reflection so that Robolectric can run
 * its looper's queue directly.
 */
package com.bytedance.frameworks.baselib.network.connectionclass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ConnectionClassManagerTest {

    @Test
    public void stopDuringATickEndsPolling() throws Exception {
        final AtomicInteger samples = new AtomicInteger();
        // The override replaces the real traffic sampling, so the counter sees every call the
        // manager makes.
        ConnectionClassManager manager = new ConnectionClassManager(new NetworkBase()) {
            @Override
            public void sampleTraffic() {
                // The first sample is the first tick; the stop arrives while it runs.
                if (samples.incrementAndGet() == 1) {
                    stopSampling();
                }
            }
        };
        // mThread is private. Its looper carries the ticks, and idling that looper runs them.
        Field thread = ConnectionClassManager.class.getDeclaredField("mThread");
        thread.setAccessible(true);
        Looper looper = ((HandlerThread) thread.get(manager)).getLooper();

        manager.startSampling();
        // Runs the first tick, in which the stop is requested.
        shadowOf(looper).idle();
        // Moving the fake clock forward lets any tick posted with a delay come due, and the second
        // idle runs whatever has come due.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        shadowOf(looper).idle();

        // the tick and the last sample the stop takes, no later ticks
        assertEquals(2, samples.get());
    }
}
