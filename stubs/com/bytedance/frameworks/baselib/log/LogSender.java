// Stand-in for the maker's log SDK sender (not served): delivers records to their handlers and keeps refused ones for retry.
package com.bytedance.frameworks.baselib.log;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Records a handler refused are kept (up to its config's max retries, until they expire) and sent again by send. */
public final class LogSender {
    private static volatile LogSender instance;
    private final Context context;
    private final List<LogRecord> pending = new ArrayList<>();

    private LogSender(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LogSender getInstance(Context context) {
        if (instance == null) {
            synchronized (LogSender.class) {
                if (instance == null) {
                    instance = new LogSender(context);
                }
            }
        }
        return instance;
    }

    boolean deliver(LogHandler handler, LogRecord record) {
        if (handler == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        if (record.timestamp == 0) {
            record.timestamp = now;
            record.expireTime = now + handler.config.getExpireTime();
        }
        boolean ok;
        try {
            ok = handler.handleLog(record.type, record.data);
        } catch (Exception e) {
            ok = false;
        }
        handler.onResult(record.data, ok);
        if (!ok) {
            record.retryCount++;
            record.lastRetryTime = now;
            if (record.retryCount <= handler.config.getMaxRetry() && record.expireTime > now) {
                synchronized (pending) {
                    pending.add(record);
                }
            }
        }
        return ok;
    }

    /**
     * Sends again the kept records of the given type (all types when null), when the network is up.
     * Returns how many went through.
     */
    public int send(String type, int maxCount, long minInterval) {
        if (!LogUtils.isNetworkAvailable(context)) {
            return 0;
        }
        List<LogRecord> batch = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (pending) {
            Iterator<LogRecord> it = pending.iterator();
            while (it.hasNext() && (maxCount <= 0 || batch.size() < maxCount)) {
                LogRecord record = it.next();
                if ((type == null || type.equals(record.type)) && now - record.lastRetryTime >= minInterval) {
                    it.remove();
                    batch.add(record);
                }
            }
        }
        int sent = 0;
        LogQueue queue = LogQueue.getInstance(context);
        for (LogRecord record : batch) {
            if (deliver(queue.getSink(record.type), record)) {
                sent++;
            }
        }
        return sent;
    }
}
