package com.bytedance.ttnet.request;

import com.bytedance.frameworks.baselib.network.http.HttpResponse;

/** Stand-in for TTNet's timing record of one request, handed to the app's request monitor. */
public class TimingInfo extends HttpResponse {
    public Object requestContext;
    public long requestStart;
    public long responseBack;
    public long completeReadResponse;
    public long requestEnd;
    public int recycleCount;
    public int timingSource;
    public long dnsTime;
    public long connectTime;
    public long sslTime;
    public long sendTime;
    public long waitingTime;
    public long receiveTime;
    public long totalTime;
    public boolean isSocketReused;
    public long totalSendBytes;
    public long totalReceivedBytes;
    public String extraInfo;
    public boolean download;
}
