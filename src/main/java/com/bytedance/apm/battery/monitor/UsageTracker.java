package com.bytedance.apm.battery.monitor;

import com.bytedance.apm.battery.monitor.record.StackTraceRecord;
import com.bytedance.apm.battery.dispatch.BatteryEventDispatcher;
import com.bytedance.apm.thread.MainThreadExecutor;
import com.bytedance.apm.entity.ApmEvent;

/**
 * Tracks how long and how often a resource is held, on top of the record map. beginForeground and
 * endForeground nest by depth; the interval from the outermost begin to the matching end is posted
 * as an event, and start or stop splits an open interval so each piece carries the flag in effect.
 * Each periodic update also sums record overlaps with the window and reports usage per ten
 * minutes.
 */
public abstract class UsageTracker<T extends StackTraceRecord> extends StatCollector<T> implements BatteryListener {

    /**
     * Number of unmatched beginForeground calls; mStartTime is -1 once it returns to zero.
     */
    private volatile int foregroundDepth;
    private long foregroundTime;
    private long mStartTime;
    private int eventCount;

    UsageTracker(String type) {
        super(type);
    }

    @Override
    public void updateEntries(long mergeTime, long currentTimeMillis) {
        // Reset before super.updateEntries, which fills both through accumulateEntry.
        eventCount = 0;
        foregroundTime = 0;
        synchronized (this) {
            if (foregroundDepth > 0) {
                if (mStartTime > 0) {
                    long now = System.currentTimeMillis();
                    postEvent(now - mStartTime, mIsFront);
                    mStartTime = now;
                }
            }
        }
        super.updateEntries(mergeTime, currentTimeMillis);
        long now = System.currentTimeMillis();
        // Elapsed time since lastUpdateTime, which onRelease resets only after this call. Example:
        // 120000 ms used over 1200000 ms gives 0.1 × 600000 = 60000 ms per ten minutes.
        double useTimePer10Minute = foregroundTime / (double) (now - lastUpdateTime) * 60_000 * 10;
        double useCountPer10Minute = eventCount / (double) (now - lastUpdateTime) * 60_000 * 10;
        //使用率报警
        reportUsageRate(useTimePer10Minute, useCountPer10Minute);
    }

    @Override
    public void accumulateEntry(T entry, long mergeTime, long updateTime) {
        eventCount++;
        long start = entry.startTime;
        if (start < mergeTime) {
            start = mergeTime;
        }
        long end = entry.endTime;
        if (end <= 0 || updateTime < end) {
            end = updateTime;
        }
        //数据记录
        recordDuration(entry, end - entry.startTime);
        long duration = end - start;
        if (duration > 0) {
            foregroundTime += duration;
        }
    }

    @Override
    public void onStart() {
        synchronized (this) {
            // Posts the time so far under the current flag before super.onStart changes it.
            if (foregroundDepth > 0 && mStartTime > 0) {
                long now = System.currentTimeMillis();
                postEvent(now - mStartTime, mIsFront);
                mStartTime = now;
            }
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        synchronized (this) {
            if (foregroundDepth > 0) {
                long now = System.currentTimeMillis();
                postEvent(now - mStartTime, mIsFront);
                mStartTime = now;
            }
        }
        super.onStop();
    }


    synchronized void beginForeground() {
        foregroundDepth++;
        // Only the outermost begin starts the timer; inner begin/end pairs post nothing.
        if (foregroundDepth == 1) {
            mStartTime = System.currentTimeMillis();
        }
    }

    synchronized void endForeground() {
        foregroundDepth--;
        if (foregroundDepth == 0) {
            postEvent(System.currentTimeMillis() - mStartTime, mIsFront);
            mStartTime = -1;
        }
    }

    private void postEvent(final long totalTime, final boolean front) {
        MainThreadExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Event time is when the runnable runs on the main thread; totalTime was measured
                // at posting.
                long timeStamp = System.currentTimeMillis();
                ApmEvent event = new ApmEvent(front, timeStamp, mType, totalTime);
                BatteryEventDispatcher.getInstance().addEvent(event);
            }
        });
    }

    abstract void reportUsageRate(double durationPer10Minutes, double countPer10Minutes);

    public abstract void recordDuration(T entry, long duration);

}
