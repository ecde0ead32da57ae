/*
 * Stand-in for the APM SDK's url traffic record (SDK, not served): a path with its size and type, how
 * often it was seen (once when made) and when last.
 */
package com.bytedance.apm.perf.c;

public class UrlEntry {
    public final String path;
    public final long size;
    public final String type;
    public int hitCount = 1;
    public long lastAccessTime = System.currentTimeMillis();

    public UrlEntry(String path, long size, String type) {
        this.path = path;
        this.size = size;
        this.type = type;
    }
}
