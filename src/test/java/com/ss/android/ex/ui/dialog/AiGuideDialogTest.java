/*
 * Creates the AI guide dialog on a plain activity and checks that, with no tips supplied, its
 * middle and bottom text views hold the default string resources. It then checks that showing the
 * dialog while no animations are downloaded leaves it hidden.
 */
package com.ss.android.ex.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AI guide keeps its default tips when the home list gives none, and stays hidden until its animations are downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiGuideDialogTest {
    @Test
    public void defaultTipsAndHiddenWithoutAnimations() {
        AppContext.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AiGuideDialog dialog = AiGuideDialog.Companion.create(activity);
        // The dialog's views are read before any show, so create must already inflate and fill
        // them.
        assertEquals(activity.getString(R.string.ai_guide_tip_middle), ((TextView) dialog.findViewById(R.id.tvMiddle)).getText().toString());
        assertEquals(activity.getString(R.string.ai_guide_tip_bottom), ((TextView) dialog.findViewById(R.id.tvBottom)).getText().toString());

        // Kotlin function types called from Java must return a value, so both no-op callbacks
        // return Unit.INSTANCE.
        dialog.showWithCallbacks(() -> kotlin.Unit.INSTANCE, complete -> kotlin.Unit.INSTANCE);
        assertFalse(dialog.isShowing());
        // The companion's isShowing flag must also stay false when the show is skipped.
        assertFalse(AiGuideDialog.Companion.isShowing());
    }
}
