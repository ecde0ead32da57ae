/*
 * Stand-in for the maker's ALog core facade (SDK, not served): queues log messages for the writer thread
 * (LogWriterThread, in the app's agilelogger fragment), which formats them and appends them to the log file.
 */
package com.ss.android.agilelogger;

import android.content.Context;
import android.util.Log;
import com.ss.android.agilelogger.util.LogFormatters;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class AgileLogger {
    public interface InitCallback {
        void onInitialized(String logFilePath);
    }

    public interface CompletionCallback {
        void onComplete();
    }

    private static volatile Context context;
    private static volatile LogConfig config;
    private static volatile LogWriterThread writer;
    private static volatile boolean debug;
    private static final List<FileRollListener> fileRollListeners = new CopyOnWriteArrayList<>();

    public static synchronized void init(LogConfig config) {
        if (writer != null || config == null) {
            return;
        }
        context = config.context;
        AgileLogger.config = config;
        writer = new LogWriterThread("alog-writer", config, null);
        writer.setDaemon(true);
        writer.start();
    }

    public static boolean isInitialized() {
        return writer != null;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static LogConfig getConfig() {
        return config;
    }

    /** The log files last written between the two times (seconds), oldest first. */
    public static List<String> getLogFiles(long startSeconds, long endSeconds) {
        List<String> out = new java.util.ArrayList<>();
        LogConfig c = config;
        java.io.File[] files = c == null || c.logDir == null ? null : new java.io.File(c.logDir).listFiles(java.io.File::isFile);
        if (files != null) {
            java.util.Arrays.sort(files, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
            for (java.io.File f : files) {
                long modified = f.lastModified() / 1000;
                if (modified >= startSeconds && modified <= endSeconds) {
                    out.add(f.getAbsolutePath());
                }
            }
        }
        return out;
    }

    public static Context getContext() {
        return context;
    }

    public static List<FileRollListener> getFileRollListeners() {
        return fileRollListeners;
    }

    public static void addFileRollListener(FileRollListener listener) {
        fileRollListeners.add(listener);
    }

    /** Stops taking messages; what is already queued is dropped. */
    public static synchronized void release() {
        writer = null;
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg, LogFormatters.LogType.MSG);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg, LogFormatters.LogType.MSG);
    }

    public static void i(String tag, String msg) {
        println(Log.INFO, tag, msg, LogFormatters.LogType.MSG);
    }

    public static void w(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, tr, msg, LogFormatters.LogType.STACKTRACE_STR);
    }

    public static void e(String tag, String msg, Throwable tr) {
        println(Log.ERROR, tag, tr, msg, LogFormatters.LogType.STACKTRACE_STR);
    }

    public static void println(int level, String tag, Object payload, LogFormatters.LogType type) {
        println(level, tag, payload, null, type);
    }

    public static void println(int level, String tag, Object payload, String prefix, LogFormatters.LogType type) {
        if (debug) {
            Log.println(level, tag == null ? "" : tag, prefix == null ? String.valueOf(payload) : prefix + payload);
        }
        LogWriterThread w = writer;
        if (w == null || (payload == null && prefix == null)) {
            return;
        }
        if (payload == null) {
            payload = prefix;
            prefix = null;
            type = LogFormatters.LogType.MSG;
        }
        LogMessage message = LogMessage.obtainWith(level, tag, null, Thread.currentThread().getId(), false);
        message.what = 1;
        message.type = type;
        message.payload = payload;
        message.prefix = prefix;
        send(w, message);
    }

    /** Asks the writer to flush its buffers to the file. */
    public static void flush() {
        LogWriterThread w = writer;
        if (w != null) {
            LogMessage message = LogMessage.obtain();
            message.what = 2;
            send(w, message);
        }
    }

    /** Waits (up to 2 s) until every message queued so far has been written and flushed. */
    public static void flushPending() {
        LogWriterThread w = writer;
        if (w == null) {
            return;
        }
        // the writer clears the flush message's callback when it recycles it, after the flush
        LogMessage message = LogMessage.obtain();
        message.what = 2;
        message.callback = () -> { };
        send(w, message);
        long deadline = System.currentTimeMillis() + 2000;
        while (message.callback != null && System.currentTimeMillis() < deadline) {
            w.wakeUp();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void send(LogWriterThread w, LogMessage message) {
        ConcurrentLinkedQueue<LogMessage> queue = new ConcurrentLinkedQueue<>();
        queue.add(message);
        w.addMessages(queue);
        w.wakeUp();
    }
}
