package com.bytedance.lego.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.lego.init.config.TaskConfig;
import com.bytedance.lego.init.model.InitPeriod;
import com.bytedance.lego.init.model.TaskRecord;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.bus.RxBus;
import com.ss.android.ex.kid.task.init.PrivacyMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitSchedulerTest {

    @Test
    public void periodsRunTheirTasksInOrderAndPrivacyConsentReleasesTheHeldOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the application's attach task does first: the stores reach the app through it.
        AppContext.init(app);
        f.a(new TaskConfig.Builder(app, true, "main")
                .setExecutor(new ThreadPoolExecutor(4, 4, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()))
                .build());

        for (InitPeriod period : new InitPeriod[]{InitPeriod.APP_ATTACHBASE2SUPER,
                InitPeriod.APP_SUPER2ATTACHBASEEND, InitPeriod.APP_ONCREATE2SUPER}) {
            f.a(period);
            f.b(period);
        }
        assertTrue(f.isDone("ExStoreInitTask"));
        assertFalse("onCreate's tasks wait for their period", f.isDone("LaunchTraceTask"));

        f.a(InitPeriod.APP_SUPER2ONCREATEEND);
        f.b(InitPeriod.APP_SUPER2ONCREATEEND);
        assertTrue(f.isDone("LaunchTraceTask") && f.isDone("ActivityLifecycleTask"));
        Thread.sleep(200);
        assertFalse("no consent yet", f.isDone("PrivacyAnchorTask") || f.isDone("ExPathInitTask"));

        long deadline = System.currentTimeMillis() + 5000;
        while (!f.isDone("RealTimeTask") && System.currentTimeMillis() < deadline) {
            RxBus.post(new PrivacyMessage(true));
            Thread.sleep(20);
        }
        List<String> finished = new ArrayList<>();
        // a copy: tasks of later periods still finish on the pool's threads
        for (TaskRecord record : new ArrayList<>(LaunchTaskRegistry.getFinishedTasks())) {
            finished.add(record.name);
        }
        assertTrue(finished.toString(), finished.indexOf("ExStoreInitTask") < finished.indexOf("PrivacyAnchorTask")
                && finished.indexOf("PrivacyAnchorTask") < finished.indexOf("ExPathInitTask")
                && finished.indexOf("ExPathInitTask") < finished.indexOf("SettingsTask")
                && finished.indexOf("SettingsTask") < finished.indexOf("RealTimeTask"));
    }
}
