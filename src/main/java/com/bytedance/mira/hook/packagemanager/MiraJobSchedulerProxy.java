/*
 * Intercepts calls to the app's job scheduler service and, before each "schedule" call, rewrites a
 * job whose service lives in another package so it names the app's own package instead.
 * onHookInstall wraps the "jobscheduler" binder in a BinderProxy, turns that binder into an
 * IJobScheduler interface, and sets it as this hook's target. invoke hands calls to BaseHook, and
 * ScheduleHandler is registered for "schedule" in the shared methodHooks table. Each method first
 * lets a PatchProxy redirect take over, returning its result and skipping the body.
 */
package com.bytedance.mira.hook.packagemanager;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.IBinder;
import android.text.TextUtils;

import com.bytedance.mira.Mira;
import com.bytedance.mira.util.DebugLog;
import com.bytedance.mira.util.FieldReader;
import com.bytedance.mira.util.MethodInvoker;
import com.bytedance.mira.util.VersionChecker;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MiraJobSchedulerProxy extends BaseHook {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // The static block registers the handler once per class load, keyed by the method name it
        // intercepts.
        methodHooks.put("schedule", new ScheduleHandler());
    }

    @Override
    public void onHookInstall() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 11991, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 11991, new Class[0], void.class);
            return;
        }
        try {
            // hook.onHookInstall must run before its mTarget is read, since that binder is what
            // asInterface wraps.
            BinderProxy hook = new BinderProxy("jobscheduler", this);
            hook.onHookInstall();
            setTarget(MethodInvoker.invokeStaticMethod(
                    Class.forName("android.app.job.IJobScheduler$Stub"),
                    "asInterface",
                    new Object[]{hook.mTarget},
                    new Class<?>[]{IBinder.class}
            ));
            DebugLog.w("mira/init", "MiraJobSchedulerProxy.hook");
        } catch (Exception e) {
            DebugLog.e("mira/init", "MiraJobSchedulerProxy hook failed.", e);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        if (PatchProxy.isSupport(new Object[]{proxy, method, args}, this, changeQuickRedirect, false, 11992,
                new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{proxy, method, args}, this, changeQuickRedirect, false,
                    11992, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
        }
        return super.invoke(proxy, method, args);
    }

    /**
     * Points a scheduled job's service at the host package when it names another package.
     */
    private static class ScheduleHandler extends MethodHook {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object beforeHookedMethod(Object target, Method method, Object[] args) {
            if (PatchProxy.isSupport(new Object[]{target, method, args}, this, changeQuickRedirect, false, 11993,
                    new Class[]{Object.class, Method.class, Object[].class}, Object.class)) {
                return PatchProxy.accessDispatch(new Object[]{target, method, args}, this, changeQuickRedirect, false,
                        11993, new Class[]{Object.class, Method.class, Object[].class}, Object.class);
            }
            // A call without a JobInfo as its first argument, or on an unsupported version, passes
            // through unchanged.
            if (VersionChecker.isSupported() && args != null && args.length > 0 && args[0] instanceof JobInfo) {
                JobInfo jobInfo = (JobInfo) args[0];
                ComponentName jobSevice = jobInfo.getService();
                // For example, a service of plugin.pkg/plugin.pkg.SyncService in app host.pkg
                // becomes host.pkg/plugin.pkg.SyncService, with the class name kept as is.
                if (jobSevice != null && !TextUtils.equals(jobSevice.getPackageName(), Mira.getAppContext().getPackageName())) {
                    ComponentName hostJob = new ComponentName(Mira.getAppContext().getPackageName(), jobSevice.getClassName());
                    try {
                        // This writes the "service" field by reflection, changing the caller's
                        // JobInfo in place; on IllegalAccessException the job keeps its original
                        // component.
                        FieldReader.writeField(jobInfo, "service", hostJob);
                    } catch (IllegalAccessException e) {
                        // ignore
                    }
                }
            }

            return super.beforeHookedMethod(target, method, args);
        }
    }
}
