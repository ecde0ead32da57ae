package com.bytedance.frameworks.baselib.network.http;

/** Stand-in for the network library's response record handed to a request monitor; TTNet's timing info extends it. */
public class HttpResponse {
    public String remoteIp;
}
