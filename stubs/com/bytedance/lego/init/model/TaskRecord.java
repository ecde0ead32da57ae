package com.bytedance.lego.init.model;

/**
 * Stand-in for the init scheduler's record of one task run: its name, thread and times (ms).
 */
public class TaskRecord {
    public final String name;
    public final String thread;
    public final long start;
    public long end;

    public TaskRecord(String name, String thread, long start) {
        this.name = name;
        this.thread = thread;
        this.start = start;
    }
}
