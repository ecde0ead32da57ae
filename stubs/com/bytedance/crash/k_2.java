/*
 * Stand-in for the crash SDK's entry (SDK, not served; obfuscated names kept). a(context, provider, ...) starts the
 * SDK's startup work (the first commit's StartupTask: reports an earlier run left are sent, the queue's periodic
 * flush starts) and installs an uncaught-exception handler that hands a Java crash report (the app's ids and
 * custom context from the provider, the stack, the attached app log files) to the upload
 * (ReportQueue.sendImmediately, on the SDK's worker thread, waiting up to 10 s: CrashUploader saves it as
 * files/crash/java_*.json, POSTs it, deletes it once sent) and then hands the crash on to the previous handler;
 * a(logDir, flusher, selector) attaches the app log to such reports; b(callback, type) has the callback told of
 * each such crash of that type (JAVA for every one, LAUNCH for one within LAUNCH_MILLIS of installing).
 */
package com.bytedance.crash;

import android.content.Context;
import android.os.Looper;

import com.bytedance.crash.f.b_2;
import com.bytedance.crash.m.r;
import com.bytedance.crash.model.CrashLog;
import com.bytedance.crash.runtime.CrashThread;
import com.bytedance.crash.runtime.SafeHandler;
import com.bytedance.crash.upload.ReportQueue;
import com.bytedance.crash.upload.StartupTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class k_2 {
    private static volatile Context context;
    private static volatile g_2 provider;
    private static volatile String logDir;
    private static volatile com.bytedance.crash.a.c_2 flusher;
    private static volatile com.bytedance.crash.a.b_2 selector;
    private static final long LAUNCH_MILLIS = 10_000;
    private static volatile long installedAt;
    private static final List<Object[]> callbacks = new CopyOnWriteArrayList<>();

    private k_2() {
    }

    /** The application context the monitor was installed with (null before), for the SDK's other pieces. */
    static Context appContext() {
        return context;
    }

    /** The app's info provider (null before the monitor is installed). */
    static g_2 infoProvider() {
        return provider;
    }

    /** Whether crash monitoring is on, so app logs can be attached. */
    public static boolean qz() {
        return context != null;
    }

    public static synchronized void a(Context ctx, g_2 infoProvider, boolean javaCrash, boolean nativeCrash, boolean anr) {
        if (context != null || ctx == null) {
            return;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        provider = infoProvider;
        StartupTask.start(context);
        if (!javaCrash) {
            return;
        }
        installedAt = System.currentTimeMillis();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                write(thread, error);
            } catch (Throwable ignored) {
                // the crash itself goes on
            }
            boolean launch = System.currentTimeMillis() - installedAt < LAUNCH_MILLIS;
            for (Object[] entry : callbacks) {
                if (entry[1] == CrashType.JAVA || (launch && entry[1] == CrashType.LAUNCH)) {
                    try {
                        ((h_2) entry[0]).a((CrashType) entry[1], error.getMessage(), thread);
                    } catch (Throwable ignored) {
                        // one failing callback keeps neither the others nor the crash from going on
                    }
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public static void b(h_2 callback, CrashType type) {
        callbacks.add(new Object[]{callback, type});
    }

    public static void a(String dir, com.bytedance.crash.a.c_2 flushCallback, com.bytedance.crash.a.b_2 fileSelector) {
        logDir = dir;
        flusher = flushCallback;
        selector = fileSelector;
    }

    private static void write(Thread thread, Throwable error) throws Exception {
        b_2 item = b_2.a(error.getStackTrace().length > 0 ? error.getStackTrace()[0] : new StackTraceElement("", "", "", 0),
                r.m(error), error.getMessage(), thread.getName(), false, "JavaCrash", "java");
        JSONObject report = item.ahL;
        g_2 p = provider;
        if (p != null) {
            report.put("user_id", p.getUserId());
            report.put("device_id", p.getDeviceId());
            report.put("session_id", p.getSessionId());
            report.put("custom", new JSONObject(p.jj()));
        }
        if (logDir != null && selector != null) {
            if (flusher != null) {
                flusher.hx();
            }
            report.put("alog_files", new JSONArray(selector.select(logDir)));
        }
        Runnable send = () -> ReportQueue.getInstance().sendImmediately(new CrashLog(report));
        SafeHandler worker = CrashThread.getHandler();
        if (Looper.myLooper() == worker.mLooper) {
            send.run();
            return;
        }
        CountDownLatch sent = new CountDownLatch(1);
        worker.post(() -> {
            try {
                send.run();
            } finally {
                sent.countDown();
            }
        });
        sent.await(10, TimeUnit.SECONDS);
    }
}
