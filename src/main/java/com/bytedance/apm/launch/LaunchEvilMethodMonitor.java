/*
 * Puts the method tracer into a launch configuration on the first start, then restores the normal
 * depth limit and threshold when the launch phase ends. The phase ends on an explicit call or 10
 * seconds after the first start. Two static flags coordinate this: one guards one-time setup, the
 * other pairs starts with ends. All three methods synchronize on the class, so the flags and the
 * tracer are read and written under one lock. checkLaunchEvilMethod reports from the tracer built
 * during the first start.
 */
package com.bytedance.apm.launch;

import android.os.Handler;

import com.bytedance.apm.PerfConfig;
import com.bytedance.apm.block.methodtrace.BlockMonitorManager;
import com.bytedance.apm.block.methodtrace.EvilMethodTracer;
import com.bytedance.apm.block.methodtrace.MethodTracer;
import com.bytedance.apm.block.evil.EvilMethodSwitcher;
import com.bytedance.apm.trace.fps.FpsTracer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LaunchEvilMethodMonitor {

    /**
     * Becomes true on the first startMonitor and is never reset, so tracer creation, launch
     * settings and the delayed end happen at most once.
     */
    private static boolean launchInitialized = false;
    /**
     * True only between a start and the next end; this makes repeated starts or ends no-ops.
     */
    private static boolean launchActive = false;
    private static EvilMethodTracer evilMethodTracer;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static synchronized void startMonitor() {
        // Robust hot-fix patch dispatch
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1061, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1061, new Class[0], void.class);
            return;
        }
        if (launchActive) {
            return;
        }
        launchActive = true;
        if (!launchInitialized) {
            launchInitialized = true;
            EvilMethodTracer.setEvilThresholdMs(EvilMethodSwitcher.getLaunchEvilThresholdMs());
            EvilMethodTracer.setLaunchMode(true);
            if (EvilMethodSwitcher.isMessageKeyEnable()) {
                PerfConfig.setReportMessage();
            }
            BlockMonitorManager.getInstance().init();
            MethodTracer.getInstance().onStart();
            // This is the only place the tracer is assigned, so it exists whenever launchActive is
            // true.
            evilMethodTracer = new EvilMethodTracer(EvilMethodSwitcher.isLaunchLimitEvilMethodDepth(), true);
            evilMethodTracer.start();
            // The launch phase ends automatically after 10 seconds
            new Handler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1064, new Class[0],
                            void.class)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1064, new Class[0],
                                void.class);
                        return;
                    }
                    endLaunchPhase();
                }
            }, 10000);
        }
        // Runs on every start, including restarts after an end, but a restart skips the setup
        // block and keeps the non-launch threshold.
        FpsTracer.enterScene("app_launch_evil_method_scene_apm_2");
        return;
    }

    public static synchronized void endLaunchPhase() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1062, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1062, new Class[0], void.class);
            return;
        }
        if (!launchActive) {
            return;
        }
        launchActive = false;
        evilMethodTracer.limitEvilMethodDepth = EvilMethodSwitcher.isLimitEvilMethodDepth();
        EvilMethodTracer.setEvilThresholdMs(EvilMethodSwitcher.getEvilThresholdMs());
        FpsTracer.exitScene("app_launch_evil_method_scene_apm_2");
        return;
    }

    public static synchronized void checkLaunchEvilMethod() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1063, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 1063, new Class[0], void.class);
            return;
        }
        // Before the first start the tracer is null, so nothing is reported.
        if (EvilMethodSwitcher.isOpenLaunchEvilMethod() && evilMethodTracer != null) {
            evilMethodTracer.report();
        }
        return;
    }
}
