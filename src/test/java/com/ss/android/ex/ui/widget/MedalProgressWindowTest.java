/*
 * Renders a reward response into a MedalProgressWindow placed in a frame beside a
 * MedalEntranceView anchor, then checks the medal name and progress text. It next renders a
 * response without medal info into a second window and waits for that window to leave its parent.
 */
package com.ss.android.ex.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward;
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The medal popup shows the medal's name and starting progress; with no medal info it goes away. */
@RunWith(RobolectricTestRunner.class)
public class MedalProgressWindowTest {
    @Test
    public void showsMedalProgressOrLeavesWithoutInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.init(activity.getApplication());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MedalEntranceView anchor = new MedalEntranceView(activity);
        MedalProgressWindow window = new MedalProgressWindow(activity);
        root.addView(anchor);
        root.addView(window);

        Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse info =
                new Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse();
        info.data = new Pb_StudentMotivationV2TaskGetReward.TaskGetRewardData();
        info.data.activeInfo = new Pb_StudentStudentCommon.UserMagicMedalActiveInfo();
        info.data.activeInfo.medalName = "Reader";
        // pre is 40 and cur is 60; the progress text is expected to use the pre value, 40, as its
        // starting point.
        info.data.activeInfo.preProcessPercent = 40;
        info.data.activeInfo.curProcessPercent = 60;
        window.render(info, anchor);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Reader", ((TextView) window.findViewById(R.id.txtMedalName)).getText().toString());
        // The expected text formats tc_progress_already with 40, so it follows whatever that
        // resource's format says.
        assertEquals(activity.getString(R.string.tc_progress_already, 40),
                ((TextView) window.findViewById(R.id.txtMedalProgress)).getText().toString());

        MedalProgressWindow empty = new MedalProgressWindow(activity);
        // The second window is attached first, so a null parent later proves that render removed
        // it, not that it was never added.
        root.addView(empty);
        info.data.activeInfo = null;
        empty.render(info, anchor);
        // Two seconds of looper time let any delayed removal run before the parent is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(empty.getParent());
    }
}
