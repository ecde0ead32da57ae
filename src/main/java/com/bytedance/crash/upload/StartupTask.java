/*
 * Runs startup work once on the CrashThread handler, right away via start or after a delay in
 * milliseconds via startDelayed. In the main process it records whether the network is available;
 * in any other process it starts native monitoring. Whatever happens there, it then pushes fresh
 * params from the params provider to ParamsUpdater and, when the handler has a looper, creates an
 * InitTask on that looper and executes it.
 */
package com.bytedance.crash.upload;

import android.content.Context;

import com.bytedance.crash.CrashContext;
import com.bytedance.crash.nativecrash.NativeImpl;
import com.bytedance.crash.runtime.CrashThread;
import com.bytedance.crash.runtime.ParamsUpdater;
import com.bytedance.crash.runtime.RuntimeState;
import com.bytedance.crash.task.InitTask;
import com.bytedance.crash.util.LogUtil;
import com.bytedance.crash.util.NetworkUtil;
import com.bytedance.crash.util.ProcessUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 在工作线程中执行的启动初始化任务。
 */
public final class StartupTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private StartupTask(Context context) {
        this.mContext = context;
    }
    /**
     * 启动一个异步task，delay ms以后再开始执行
     */
    public static void startDelayed(Context context, int delay) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(delay)}, null, changeQuickRedirect, true, 4615, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(delay)}, null, changeQuickRedirect, true, 4615, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            // A delay of 0, as start passes, posts the task to run as soon as the handler reaches
            // it.
            CrashThread.getHandler().postDelayed(new StartupTask(context), (long) delay);
        }
    }

    public static boolean isDisabled() {
        // True when RuntimeState marks the component disabled or when the application context does
        // not belong to the main process.
        return (!PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4616, new Class[0], Boolean.TYPE)) ? (RuntimeState.getInstance().mDisabled || !ProcessUtil.isMainProcess(CrashContext.getApplicationContext())) : ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4616, new Class[0], Boolean.TYPE)).booleanValue();
    }

    /**
     * 启动一个异步task，立即开始执行
     */
    public static void start(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 4617, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 4617, new Class[]{Context.class}, Void.TYPE);
        } else {
            startDelayed(context, 0);
        }
    }

    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4618, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4618, new Class[0], Void.TYPE);
            return;
        }
        try {
            if (ProcessUtil.isMainProcess(this.mContext)) {
                RuntimeState.getInstance().setNetworkAvailable(NetworkUtil.isNetworkAvailable(this.mContext));
            } else {
                NativeImpl.startMonitor();
            }
        } catch (Throwable e) {
            // Errors from either branch are only logged, so startup continues into the finally
            // block.
            LogUtil.error(e);
        } finally {
            // Placed in finally so params are refreshed and InitTask started even when the network
            // check or native monitor start throws.
            ParamsUpdater.getInstance().update(CrashContext.getParamsProvider().getParams());
            if (CrashThread.getHandler().mLooper != null) {
                InitTask.create(CrashThread.getHandler().mLooper, this.mContext).execute();
            }
        }
    }
}
