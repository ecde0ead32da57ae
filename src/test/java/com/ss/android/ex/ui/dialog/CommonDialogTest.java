/*
 * Builds a common dialog through its chained setters with content, sub-content and two button
 * string resources, then shows it. Each text is read back from the latest dialog that Robolectric
 * recorded as shown.
 */
package com.ss.android.ex.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The common two-button dialog shows its content and button texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonDialogTest {
    @Test
    public void showsItsTexts() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each setter returns the dialog, so the calls chain into show; the button labels are
        // given as resource ids, not as text.
        CommonDialog.Companion.create(activity)
                .setContent("Class starts soon")
                .setSubContent("Join now?")
                .setLeftButtonRes(R.string.global_cancle)
                .setRightButtonRes(R.string.global_confirm)
                .show();
        // Runs the tasks queued on the main looper so that anything the show posted has happened
        // before the dialog is inspected.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Class starts soon", ((TextView) dialog.findViewById(R.id.tvDialogContent)).getText().toString());
        assertEquals("Join now?", ((TextView) dialog.findViewById(R.id.tvDialogSubContent)).getText().toString());
        // The button labels are compared with the literal texts that global_cancle and
        // global_confirm resolve to, so a change to those resources breaks these asserts.
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.tvLeftButton)).getText().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.tvRightButton)).getText().toString());

    }
}
