/*
 * Checks wrapDelay's timing against the main looper's clock. A show becomes visible only after 500
 * ms. A dismiss made during the first 500 ms of display waits until those 500 ms have passed. A
 * dismiss before the delayed show cancels the show, and setCancelable reaches the wrapped dialog
 * without showing it early.
 */
package com.ss.android.ex.ui.dialog.delay;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.ss.android.ex.ui.MultiDismissDialog;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A full-screen dialog wrapped by wrapDelay shows after 500 ms and stays at least 500 ms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MinDurationDialogTest {
    @Test
    public void delayedShowAndMinimumDisplayTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiDismissDialog dialog = new MultiDismissDialog(activity, R.style.ExDialogFull_NoDim);
        DelayDialog delayDialog = DelayDialogKtKt.wrapDelay(dialog);

        delayDialog.show();
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertTrue(dialog.isShowing());

        // Timeline: the dialog shows at 500 ms, and the dismiss comes at 700 ms after only 200 ms
        // on screen, so it stays up. At 1000 ms, 300 ms later, it has been up for 500 ms and
        // closes.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        delayDialog.dismiss();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissBeforeDelayedShowNeverShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiDismissDialog dialog = new MultiDismissDialog(activity, R.style.ExDialogFull);
        DelayDialog delayDialog = DelayDialogKtKt.wrapDelay(dialog);

        // The dismiss comes before the 500 ms delay ends, and a full second later the dialog has
        // still never shown.
        delayDialog.show();
        delayDialog.dismiss();
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setCancelableSetsTheDialogsFlagAndKeepsTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MultiDismissDialog dialog = new MultiDismissDialog(activity, R.style.ExDialogFull);
        DelayDialogKtKt.wrapDelay(dialog).setCancelable(false).show();
        // One assert covers both points: the dialog is not showing yet, since the delay still
        // applies after setCancelable, and its cancelable flag is false.
        assertFalse(dialog.isShowing() || shadowOf(dialog).isCancelable());
    }
}
