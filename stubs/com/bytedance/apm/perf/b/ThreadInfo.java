/*
 * Stand-in for the APM SDK's thread CPU record (SDK, not served): a thread's id and name, its CPU time
 * when last read (clock ticks) and its share of the CPU since then.
 */
package com.bytedance.apm.perf.b;

public class ThreadInfo {
    public final int tid;
    public final String name;
    public long lastCpuTime;
    public float cpuUsage;

    public ThreadInfo(int tid, String name, long cpuTime) {
        this.tid = tid;
        this.name = name;
        this.lastCpuTime = cpuTime;
    }
}
