package com.ss.android.ex.kid.init;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.bytedance.router.Router;
import com.ss.android.ex.kid.application.SimpleAppEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouterInitTaskTest {

    @Test
    public void mainPageHookLetsTheRouteOpenUnderTheAppScheme() {
        Application app = RuntimeEnvironment.getApplication();
        // The task's init is called directly, with no other boot step run before it.
        new RouterInitTask().init(new SimpleAppEnvironment(true, app));

        // The main-page interceptor matches //homepage_main but only notifies the classroom module.
        Router.buildRoute(app, "//homepage_main").open();
        // The route was opened on the application context, so the started intent is read from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.ss.android.ex.home.MainActivity", started.getComponent().getClassName());
        assertEquals("ex1280://homepage_main", started.getDataString());
    }
}
