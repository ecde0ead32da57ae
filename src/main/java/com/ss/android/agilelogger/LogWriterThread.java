/*
 * Runs a single consumer thread that drains a lock-free queue of LogMessage requests and turns
 * them into file output. The constructor seeds the queue with an init request (what 0), so the
 * first work done in run builds the FilePrinter and the dispatcher that later print, flush, level
 * and close requests rely on. Producers put messages on queue, through addMessages or directly,
 * and then call wakeUp, which notifies the thread only when it is not busy. processMessage routes
 * each message by what and then recycles it, so handlers must not hold on to a message after
 * returning.
 */
package com.ss.android.agilelogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.agilelogger.dispatch.LogDispatcher;
import com.ss.android.agilelogger.printer.FilePrinter;
import com.ss.android.agilelogger.printer.LevelPrinter;
import com.ss.android.agilelogger.appender.LogAppender;
import com.ss.android.agilelogger.util.AppVersionUtils;
import com.ss.android.agilelogger.util.Counter;
import com.ss.android.agilelogger.util.LogFileNames;
import com.ss.android.agilelogger.util.LogFormatters;
import com.ss.android.agilelogger.util.ThrowableUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 写入线程
 */
public class LogWriterThread extends Thread {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null until init succeeds; while it is null, printMessage and flush skip their work and
     * changeLevel only updates config.
     */
    public volatile LogDispatcher logWriter;
    private final Object lock = new Object();
    /**
     * True while the thread holds lock to poll or process; wakeUp reads it to skip notifying a
     * thread that is about to poll again anyway.
     */
    private volatile boolean isBusy;
    public volatile LogConfig config;

    public ConcurrentLinkedQueue<LogMessage> queue;

    private volatile boolean running = true;
    private AgileLogger.InitCallback initCallback;
    // 控制某些Tag不打印
    private volatile Set<String> tagFilter = null;

    public LogWriterThread(String name, LogConfig config, AgileLogger.InitCallback initCallback) {
        super(name);
        this.config = config;
        queue = new ConcurrentLinkedQueue<>();
        // the first message handled by the thread is the init message
        LogMessage message = new LogMessage();
        // This instance is allocated directly instead of from a pool, and is recycled into the
        // worker pool after init runs.
        message.what = 0;
        queue.add(message);
        this.initCallback = initCallback;
    }

    public void addMessages(Queue<LogMessage> messages) {
        if (PatchProxy.isSupport(new Object[]{messages}, this, changeQuickRedirect, false, 16210, new Class[]{Queue.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{messages}, this, changeQuickRedirect, false, 16210, new Class[]{Queue.class}, Void.TYPE);
            return;
        }
        // Null or empty input is ignored; adding messages does not wake the thread, so callers
        // follow with wakeUp.
        if (messages == null || messages.size() == 0) {
            return;
        }

        queue.addAll(messages);
    }

    private void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16212, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16212, new Class[0], Void.TYPE);
            return;
        }
        // Without a log directory the logger is released and logWriter stays null, so later
        // requests produce no file output.
        if (TextUtils.isEmpty(config.logDir)) {
            AgileLogger.release();
            return;
        }
        Context context = AgileLogger.getContext();
        // Stale hot files are removed before the printer is built on the same cache directory.
        deleteOldFiles(context, new File(config.cacheDir));
        // The printer writes to logDir under the name from LogFileNames, using the cache directory
        // and the level, size, count, buffer and compression limits from config.
        FilePrinter.FilePrinterBuilder builder = new FilePrinter.FilePrinterBuilder(context)
                .setDir(config.cacheDir).setLevel(config.level)
                .setFilePath(new File(config.logDir, LogFileNames.getLogFileName(context)).getAbsolutePath())
                .setFileRollSize(config.fileRollSize).setCompress(config.compress)
                .setBufferSize(config.bufferSize).setFileCount(config.fileCount)
                .setMaxDirSize(config.maxDirSize);
        FilePrinter filePrinter = builder.build();

        logWriter = new LogDispatcher.Builder()
                .addAppender(filePrinter)
                .dispatcher;

        // The callback receives the path the printer reports, only after the dispatcher exists.
        if (initCallback != null) {
            initCallback.onInitialized(filePrinter.getLogFilePath());
        }

        if (tagFilter != null) {
            logWriter.setFilterTags(tagFilter);
        }

        // Each registered non-null listener is told the starting size of every FilePrinter among
        // the dispatcher's appenders.
        if (AgileLogger.getFileRollListeners().size() != 0) {
            List<LogAppender> printers = logWriter.appenders;

            for (LogAppender printer : printers) {
                if (printer instanceof FilePrinter) {
                    for (FileRollListener listener : AgileLogger.getFileRollListeners()) {
                        if (listener != null) {
                            listener.onFileChanged(((FilePrinter) printer).getFileSize());
                        }
                    }
                }
            }
        }
    }

    private void deleteOldFiles(Context context, File cacheDir) {
        Object[] functionParams = new Object[]{context, cacheDir};
        if (PatchProxy.isSupport(functionParams, this, changeQuickRedirect, false, 16213, new Class[]{Context.class, File.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, cacheDir}, this, changeQuickRedirect, false, 16213, new Class[]{Context.class, File.class}, Void.TYPE);
            return;
        }

        // Read before the existence check, so the version is looked up even when there is nothing
        // to scan.
        final int versionCode = AppVersionUtils.getVersionCode(context);
        if (cacheDir == null || !cacheDir.exists()) {
            return;
        }
        File[] files = cacheDir.listFiles(new FilenameFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean accept(File dir, String filename) {
                Object[] functionParams = new Object[]{dir, filename};
                if (PatchProxy.isSupport(functionParams, this, changeQuickRedirect, false, 16222, new Class[]{File.class, String.class}, boolean.class)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{dir, filename}, this, changeQuickRedirect, false, 16222, new Class[]{File.class, String.class}, boolean.class)).booleanValue();
                }

                boolean isNeedDelete = false;
                // Only names ending in .hot or .hoting are candidates; a candidate is deleted when
                // the version code parsed from its name is lower than the installed one, e.g.
                // installed 120 with a file parsing to 110 is deleted, one parsing to 120 is kept.
                boolean isHotFile = filename.endsWith(".hot") || filename.endsWith(".hoting");

                int fileVersionCode = AppVersionUtils.parseVersionCode(filename);
                if (isHotFile && versionCode > fileVersionCode) {
                    isNeedDelete = true;
                }

                return isNeedDelete;
            }
        });

        // listFiles returns null when the directory cannot be listed, in which case nothing is
        // deleted; failed deletes are ignored.
        if (files != null) {
            for (File file : files) {
                if (file != null) {
                    file.delete();
                }
            }
        }
    }

    public void wakeUp() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16214, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16214, new Class[0], Void.TYPE);
            return;
        }
        // A busy thread polls the queue again before it can wait, so no notify is needed then;
        // notify needs the monitor, so this blocks until the thread releases lock.
        if (!isBusy) {
            synchronized (lock) {
                lock.notify();
            }
        }
    }

    @Override
    public void run() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 16216, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 16216, new Class[0], Void.TYPE);
            return;
        }
        // The thread was created with only a name, so Thread.run has no target and does nothing
        // here.
        super.run();

        while (running) {
            // Each iteration handles at most one message while holding lock, so wakeUp cannot
            // notify in the middle of processing.
            synchronized (lock) {
                isBusy = true;
                try {
                    LogMessage messageObj = queue.poll();

                    if (messageObj == null) {
                        // Nothing to do
                        isBusy = false;
                        // The queue is checked again after clearing isBusy, so a message added
                        // before this check is handled without sleeping.
                        if (queue.isEmpty()) {
                            lock.wait();
                        }
                        isBusy = true;
                    } else {
                        processMessage(messageObj);
                    }

                } catch (InterruptedException e1) {
                    // An interrupt only clears isBusy; the loop goes on to poll again.
                    e1.printStackTrace();
                    isBusy = false;
                }
            }
        }
    }

    private void printMessage(LogMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 16217, new Class[]{LogMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 16217, new Class[]{LogMessage.class}, Void.TYPE);
            return;
        }
        if (!(message instanceof LogMessage) || logWriter == null) {
            return;
        }

        // Types without a case below leave content empty, which still overwrites mMsg.
        String content = "";

        // payload must hold the class matching type (String for BORDER, JSON and MSG; Bundle,
        // Intent, Throwable, Thread or StackTraceElement[] for the others), since each case casts
        // it directly.
        switch (message.type) {
            case BORDER:
                content = LogFormatters.formatString(message.type, (String) message.payload);
                break;
            case JSON:
                content = LogFormatters.formatString(message.type, (String) message.payload);
                break;
            case BUNDLE:
                content = LogFormatters.formatBundle(message.type, (Bundle) message.payload);
                break;
            case INTENT:
                content = LogFormatters.formatIntent(message.type, (Intent) message.payload);
                break;
            case THROWABLE:
                content = LogFormatters.formatThrowable(message.type, (Throwable) message.payload);
                break;
            case THREAD:
                content = LogFormatters.formatThread(message.type, (Thread) message.payload);
                break;
            case STACKTRACE:
                content = LogFormatters.formatStackTrace(message.type, (StackTraceElement[]) message.payload);
                break;
            case STACKTRACE_STR:
                // A set prefix is concatenated before the trace text, e.g. prefix "crash: " gives
                // "crash: " followed by the stack trace string.
                content = message.prefix == null ? ThrowableUtils.getStackTraceString((Throwable) message.payload)
                        : message.prefix + ThrowableUtils.getStackTraceString((Throwable) message.payload);
                break;
            case MSG:
                content = (String) message.payload;
                break;
            default:
                break;
        }

        // mMsg is replaced by the formatted text, so whatever the producer put in mMsg is not what
        // the appenders receive.
        message.mMsg = content;

        logWriter.dispatch(message);
    }

    private void flush(LogMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 16218, new Class[]{LogMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 16218, new Class[]{LogMessage.class}, Void.TYPE);
            return;
        }
        if (logWriter != null) {
            logWriter.flush();
        }
    }

    private void changeLevel(LogMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 16219, new Class[]{LogMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 16219, new Class[]{LogMessage.class}, Void.TYPE);
            return;
        }
        if (config != null) {
            // config is updated before the dispatcher check, so the new level is kept even when no
            // appenders exist yet; payload must be an Integer.
            config.level = (Integer) message.payload;
        }

        if (logWriter == null) {
            return;
        }

        List<LogAppender> printers = logWriter.appenders;
        if (printers == null) {
            return;
        }
        for (LogAppender printer : printers) {
            if (printer instanceof LevelPrinter) {
                ((LevelPrinter) printer).setLevel((Integer) message.payload);
            }
        }
    }

    private void closeFilePrinter(LogMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 16220, new Class[]{LogMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 16220, new Class[]{LogMessage.class}, Void.TYPE);
            return;
        }
        // The counter is reset even when there are no appenders.
        Counter.reset();
        List<LogAppender> printers = logWriter == null ? null : logWriter.appenders;
        if (printers == null) {
            return;
        }
        for (LogAppender printer : printers) {
            if (printer instanceof FilePrinter) {
                ((FilePrinter) printer).setActive(false);
            }
        }

        // The callback runs after every FilePrinter is deactivated, and is skipped when no
        // dispatcher exists.
        if (message.callback != null) {
            message.callback.onComplete();
        }
    }

    public void processMessage(LogMessage message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 16221, new Class[]{LogMessage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 16221, new Class[]{LogMessage.class}, Void.TYPE);
            return;
        }
        // Unknown codes are ignored, but the message is still recycled.
        switch (message.what) {
            case 0:
                init();
                break;
            case 1:
                printMessage(message);
                break;
            case 2:
                flush(message);
                break;
            case 3:
                changeLevel(message);
                break;
            case 4:
                closeFilePrinter(message);
                break;
            default:
                break;
        }

        // Recycling clears the fields and returns the message to the worker pool, so no handler
        // may keep a reference to it.
        message.recycle();
    }
}
