/*
 * Stand-in for the monitor SDK's stored event row (SDK, not served): the app id, type, category, JSON
 * data and time of one event; id is the row id the store gives it.
 */
package com.bytedance.monitor.collector.upload.record;

public class EventRecord {
    public long id;
    public final String appId;
    public final String type;
    public final String category;
    public final String data;
    public final long time;

    public EventRecord(String appId, String type, String category, String data, long time) {
        this.appId = appId;
        this.type = type;
        this.category = category;
        this.data = data;
        this.time = time;
    }
}
