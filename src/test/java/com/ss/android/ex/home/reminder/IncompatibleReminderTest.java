package com.ss.android.ex.home.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ss.android.ex.home.MainActivity;
import com.ss.android.ex.setting.SettingManager;
import com.ss.android.ex.ui.dialog.CommonDialog;
import com.ss.android.exo.kid.R;
import com.ss.android.exo.kid.backend.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job A4: with the server's grey list on and this model on its black list, the home screen shows the incompatible-device reminder. */
@RunWith(RobolectricTestRunner.class)
public class IncompatibleReminderTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aBlackListedModelSeesTheReminder() throws Exception {
        JsonObject android = backend.getServer().state.data.getAsJsonObject("settings").getAsJsonObject("app").getAsJsonObject("exkid_config_android");
        JsonArray grey = new JsonArray();
        for (int i = 0; i < 11; i++) {
            grey.add("PAD-" + i);
        }
        JsonArray black = new JsonArray();
        black.add(Build.MODEL);
        android.addProperty("open_grey_switch", true);
        android.add("grey_list", grey);
        android.add("grey_black_list", black);
        android.addProperty("grey_black_text", "This tablet cannot run the lessons");
        SettingManager.INSTANCE.onApplogConfigUpdate(backend.getApp());

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = null;
        for (int i = 0; i < 60 && !(dialog instanceof CommonDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog instanceof CommonDialog && dialog.isShowing());
        assertEquals("This tablet cannot run the lessons", ((TextView) dialog.findViewById(R.id.tvDialogContent)).getText().toString());
    }
}
