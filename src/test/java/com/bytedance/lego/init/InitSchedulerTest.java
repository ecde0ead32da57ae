package com.bytedance.lego.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bytedance.lego.init.config.TaskConfig;
import com.bytedance.lego.init.model.InitPeriod;
import com.bytedance.lego.init.model.TaskRecord;
import com.bytedance.news.common.service.manager.ServiceManager;
import com.dallaren.android.appcontext.IAppConfig;
import com.ss.android.ex.bus.RxBus;
import com.ss.android.ex.kid.task.init.PrivacyMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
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
        // The stores reach the app context through IAppConfig (ExApkConfigImpl in the app).
        ServiceManager.registerInstance(IAppConfig.class, (IAppConfig) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{IAppConfig.class},
                (proxy, method, args) -> "getContext".equals(method.getName()) ? app : null));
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
        for (TaskRecord record : LaunchTaskRegistry.getFinishedTasks()) {
            finished.add(record.name);
        }
        assertTrue(finished.toString(), finished.indexOf("ExStoreInitTask") < finished.indexOf("PrivacyAnchorTask")
                && finished.indexOf("PrivacyAnchorTask") < finished.indexOf("ExPathInitTask")
                && finished.indexOf("ExPathInitTask") < finished.indexOf("SettingsTask")
                && finished.indexOf("SettingsTask") < finished.indexOf("RealTimeTask"));
    }
}
