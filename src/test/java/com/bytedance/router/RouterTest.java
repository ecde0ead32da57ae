package com.bytedance.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterTest {

    @Test
    public void routeOpensItsScreenWithQueryAndBuilderExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Router.setScheme("ex1280");
        h.q(app, "//launcher?key_from_setting=true&type_login=2").M("levelNo", 3).open();

        Intent started = SmartRouter.smartIntent(shadowOf(app).getNextStartedActivity());
        assertEquals("com.ss.android.ex.kid.LauncherActivity", started.getComponent().getClassName());
        assertEquals("ex1280://launcher?key_from_setting=true&type_login=2", started.getDataString());
        assertEquals(true, started.getBooleanExtra("key_from_setting", false));
        assertEquals(2, started.getIntExtra("type_login", 0));
        assertEquals(3, started.getIntExtra("levelNo", 0));

        // An unknown route opens nothing.
        assertEquals(false, Router.buildRoute(app, "//no_such_screen").open());
    }
}
