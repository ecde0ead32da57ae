/*
 * Lays out a RoundFrameLayout and wraps its own outline provider in one that records the radius it
 * builds. It then sets a radius of 24 and checks that the outline was rebuilt with it.
 */
package com.ss.android.ex.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Outline;
import android.os.Looper;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** A laid-out frame given a new corner radius clips to an outline rebuilt with that radius. */
@RunWith(RobolectricTestRunner.class)
public class RoundFrameLayoutTest {
    @Test
    public void newRadiusRebuildsTheOutline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundFrameLayout frame = new RoundFrameLayout(activity);
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        ViewOutlineProvider own = frame.getOutlineProvider();
        // A one-element array is used because the anonymous provider may only capture effectively
        // final locals; the start value of -1 fails the check if getOutline is never called.
        float[] built = {-1f};
        frame.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                own.getOutline(view, outline);
                built[0] = outline.getRadius();
            }
        });

        // For built to become 24, setRadius must lead to the outline being requested again, and
        // the frame's own provider must read the new radius.
        frame.setRadius(24f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(24f, built[0], 0f);
    }
}
