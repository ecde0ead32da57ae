/*
 * Builds a bare BaseActivity, gives it a FrameLayout as content, shows the empty-state view with
 * an image and a message, then hides it again.
 */
package com.ss.android.ex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A screen built on BaseActivity opens, shows its empty-state view and hides it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityTest {
    @Test
    public void opensAndShowsTheEmptyView() {
        AppContext.init(RuntimeEnvironment.getApplication());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The fresh FrameLayout is the content the empty-state view is shown into.
        activity.setContentView(new FrameLayout(activity));

        activity.showEmptyView(R.drawable.image_global_empty, "Nothing here yet", false, null);
        assertTrue(activity.isShowEmptyView());
        TextView text = activity.findViewById(R.id.tvEmpty);
        assertEquals("Nothing here yet", text.getText().toString());

        activity.hideEmptyView();
        // findViewById also finds invisible or gone views, so a null result means hideEmptyView
        // took the view out of the hierarchy rather than only hiding it.
        assertNull(activity.findViewById(R.id.tvEmpty));
    }
}
