/*
 * Shows the incompatible-device reminder when the server's Android config turns the grey switch on
 * and puts this device's own Build.MODEL on the black list. The settings update is pushed before
 * the home is built, and the test waits for a CommonDialog whose content is the configured text.
 * ServerSettingHelper's static fields are reset by reflection before and after the test because
 * they live for the whole process.
 */
package com.ss.android.ex.home.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Build;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ss.android.ex.home.MainActivity;
import com.ss.android.ex.setting.ServerSettingHelper;
import com.ss.android.ex.setting.SettingManager;
import com.ss.android.ex.ui.dialog.CommonDialog;
import com.ss.android.exo.kid.R;
import com.ss.android.exo.kid.backend.BackendRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** With the server's grey list on and this model on its black list, the home screen shows the incompatible-device reminder. */
@RunWith(RobolectricTestRunner.class)
public class IncompatibleReminderTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void settingsNotYetFetched() {
        // the fetch runs once per process; this test's own fetch must reach the server
        ReflectionHelpers.setStaticField(ServerSettingHelper.class, "mTryLoaded", false);
    }

    @After
    public void dropTheTestSettings() {
        // the grey and black lists set here would bring the reminder to later tests' home screens
        ReflectionHelpers.setStaticField(ServerSettingHelper.class, "mServerSettingsData", null);
    }

    @Test
    public void aBlackListedModelSeesTheReminder() throws Exception {
        // Edits the config object inside the server's state in place, so a later settings fetch
        // returns these values.
        JsonObject android = backend.getServer().state.data.getAsJsonObject("settings").getAsJsonObject("app").getAsJsonObject("exkid_config_android");
        JsonArray grey = new JsonArray();
        // Fills the grey list with the names PAD-0 through PAD-10; the device's model goes only
        // into the black list.
        for (int i = 0; i < 11; i++) {
            grey.add("PAD-" + i);
        }
        JsonArray black = new JsonArray();
        black.add(Build.MODEL);
        android.addProperty("open_grey_switch", true);
        android.add("grey_list", grey);
        android.add("grey_black_list", black);
        android.addProperty("grey_black_text", "This tablet cannot run the lessons");
        // Pushes the changed config to the settings manager before the home exists, so the home
        // sees it on creation.
        SettingManager.INSTANCE.onApplogConfigUpdate(backend.getApp());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls in 50 ms steps, with a limit of 3_000, until the latest shown dialog is a
        // CommonDialog.
        backend.idleUntil(Duration.ofMillis(50), 3_000, () -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        assertEquals("This tablet cannot run the lessons", ((TextView) dialog.findViewById(R.id.tvDialogContent)).getText().toString());
    }
}
