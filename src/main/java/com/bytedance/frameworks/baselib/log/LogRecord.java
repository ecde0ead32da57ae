/*
 * Mutable record for one queued log entry, holding its type and payload plus id, timing, retry and
 * expiry fields.
 */
package com.bytedance.frameworks.baselib.log;

public class LogRecord {

    public long id;
    public String type;
    public byte[] data;
    public long timestamp;
    public int retryCount;
    public long expireTime;
    public long lastRetryTime;

    public LogRecord() {
    }

    public LogRecord(String type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
