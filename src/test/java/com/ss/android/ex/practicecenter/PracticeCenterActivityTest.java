package com.ss.android.ex.practicecenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;

import com.bytedance.router.Router;
import com.bytedance.router.SmartRouter;
import com.ss.android.common.applog.AppLog;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The practice hub, opened by its route, leads to word reading and to the dialogues. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PracticeCenterActivityTest {
    @Test
    public void hubRouteOpensAndItsEntriesRouteToWordAndDialoguePractice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        // the entries shake and the fps tracer counts frames forever: frames wait for the clock
        ValueAnimator.setDurationScale(0f);
        // the events reach AppLog through the built-in analytics service
        int seen = AppLog.getEvents().size();
        Router.buildRoute(app, "//practice_practice_center").open();
        Intent hub = SmartRouter.smartIntent(shadowOf(app).getNextStartedActivity());
        assertEquals(PracticeCenterActivity.class.getName(), hub.getComponent().getClassName());

        PracticeCenterActivity activity = Robolectric.buildActivity(PracticeCenterActivity.class, hub).setup().get();
        activity.findViewById(R.id.flWord).performClick();
        assertEquals("com.ss.android.ex.practicecenter.follow.FollowReadingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // taps closer than 500 ms apart count once
        activity.setLastIconClickTime(System.currentTimeMillis() - 600);
        activity.findViewById(R.id.flConversation).performClick();
        assertEquals("com.ss.android.ex.practicecenter.conversation.ConversationListActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        List<String> contents = new ArrayList<>();
        for (JSONObject e : AppLog.getEvents().subList(seen, AppLog.getEvents().size())) {
            JSONObject params = e.optJSONObject("params");
            if ("practice_center".equals(params.optString("position"))) contents.add(params.optString("content"));
        }
        assertEquals(Arrays.asList("word_read", "situational_dialogue"), contents);
    }
}
