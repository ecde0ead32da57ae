/*
 * Measures wall-clock milliseconds from System.currentTimeMillis and reports them through
 * DebugLog.i. The lines appear only while debug logging is enabled, but the computed costs are
 * always returned. A watch from create is read by logElapsed and getDuration, both measured from
 * construction. createNamed also logs a start line and tracks laps: logLap reports the time since
 * the previous lap and restarts the lap clock, while logTotal reports both the current lap and the
 * total without restarting anything.
 */
package com.bytedance.mira.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Stopwatch {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String mTag;
    private String prefix;
    private String name;
    /**
     * Set once at construction; logElapsed, logTotal and getDuration all measure from it.
     */
    private long startTime;
    /**
     * Set only by the named constructor and by logLap; logLap and logTotal measure from it.
     */
    private long lapStartTime;

    private Stopwatch(String tag, String prefix) {
        this.mTag = tag;
        this.prefix = prefix;
        this.startTime = System.currentTimeMillis();
    }

    public static Stopwatch create(String tag, String prefix) {
        if (PatchProxy.isSupport(new Object[]{tag, prefix}, null, changeQuickRedirect, true, 12018, new Class[]{String.class, String.class}, Stopwatch.class)) {
            return (Stopwatch) PatchProxy.accessDispatch(new Object[]{tag, prefix}, null, changeQuickRedirect, true, 12018, new Class[]{String.class, String.class}, Stopwatch.class);
        }
        return new Stopwatch(tag, prefix);
    }

    public long logElapsed(String name) {
        if (PatchProxy.isSupport(new Object[]{name}, this, changeQuickRedirect, false, 12020, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{name}, this, changeQuickRedirect, false, 12020, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        long cost = System.currentTimeMillis() - this.startTime;
        // Output looks like the prefix followed by " watcher[name] cost=120"; the name here is the
        // argument, not the field.
        DebugLog.i(this.mTag, this.prefix + String.format(" watcher[%s] cost=%s", new Object[]{name, Long.valueOf(cost)}));
        return cost;
    }

    private Stopwatch(String tag, String prefix, String name) {
        this.mTag = tag;
        this.prefix = prefix;
        this.name = name;
        this.startTime = System.currentTimeMillis();
        this.lapStartTime = this.startTime;
        DebugLog.i(this.mTag, this.prefix + String.format(" watcher[%s]-start", new Object[]{name}));
    }

    public static Stopwatch createNamed(String tag, String prefix, String name) {
        if (PatchProxy.isSupport(new Object[]{tag, prefix, name}, null, changeQuickRedirect, true, 12019, new Class[]{String.class, String.class, String.class}, Stopwatch.class)) {
            return (Stopwatch) PatchProxy.accessDispatch(new Object[]{tag, prefix, name}, null, changeQuickRedirect, true, 12019, new Class[]{String.class, String.class, String.class}, Stopwatch.class);
        }
        return new Stopwatch(tag, prefix, name);
    }

    /**
     * For example, if the watch was created at 1000 ms, logLap at 1250 returns 250 and restarts
     * the lap at about 1250. A logTotal at 1400 then reports a lap of 150 and returns a total of
     * 400.
     */
    public long logLap(String lap) {
        if (PatchProxy.isSupport(new Object[]{lap}, this, changeQuickRedirect, false, 12021, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{lap}, this, changeQuickRedirect, false, 12021, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        long cost = System.currentTimeMillis() - this.lapStartTime;
        DebugLog.i(this.mTag, this.prefix + String.format(" watcher[%s]-%s cost=%s", new Object[]{this.name, lap, Long.valueOf(cost)}));
        // The lap clock is read again after logging, so time spent in DebugLog.i counts toward
        // neither this lap nor the next.
        this.lapStartTime = System.currentTimeMillis();
        return cost;
    }

    public long logTotal(String lap) {
        if (PatchProxy.isSupport(new Object[]{lap}, this, changeQuickRedirect, false, 12022, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{lap}, this, changeQuickRedirect, false, 12022, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        // lapStartTime is not reset here, so a later logLap still measures from the last lap
        // boundary. The returned value is the total, not the lap cost.
        long lapCost = System.currentTimeMillis() - this.lapStartTime;
        long totalCost = System.currentTimeMillis() - this.startTime;
        DebugLog.i(this.mTag, this.prefix + String.format(" watcher[%s]-%s cost=%s, total=%s", new Object[]{this.name, lap, Long.valueOf(lapCost), Long.valueOf(totalCost)}));
        return totalCost;
    }

    public long getDuration() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 12023, new Class[0], Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 12023, new Class[0], Long.TYPE)).longValue();
        }
        return System.currentTimeMillis() - this.startTime;
    }
}
