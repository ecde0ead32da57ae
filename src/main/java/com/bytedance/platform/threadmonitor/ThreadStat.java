/*
 * Mutable running totals for one thread name: message count, wall time and CPU time.
 */
package com.bytedance.platform.threadmonitor;

public class ThreadStat {
    public String name;
    public int count;
    public long wallTime;
    public long cpuTime;

    public ThreadStat(String name) {
        this.name = name;
    }
}
