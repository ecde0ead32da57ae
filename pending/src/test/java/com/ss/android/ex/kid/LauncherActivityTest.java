package com.ss.android.ex.kid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.ss.android.ex.admin.AppPrefs;
import com.ss.android.ex.ui.dialog.PrivacyDialog;
import com.ss.android.exo.kid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void firstLaunchAsksForPrivacyConsentAndAcceptingRecordsIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ExApplication);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        assertFalse(AppPrefs.INSTANCE.getHadShowPrivacy());

        dialog.findViewById(R.id.tvRightButton).performClick();
        assertTrue(AppPrefs.INSTANCE.getHadShowPrivacy());
        assertFalse(dialog.isShowing());
    }
}
