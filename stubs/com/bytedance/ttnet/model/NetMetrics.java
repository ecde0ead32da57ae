package com.bytedance.ttnet.model;

/** Stand-in for the TTNet SDK's per-request metrics (kept on the raw response's extra info). */
public class NetMetrics {
    public String requestLog;
    public long requestStartTime;
    public long responseStartTime;
    public long finishTime;
    public boolean inFlight = true;
}
