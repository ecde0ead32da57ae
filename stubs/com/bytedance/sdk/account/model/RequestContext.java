// Stand-in for the account SDK's per-request status: the address sent and the error code and messages found.
package com.bytedance.sdk.account.model;

public class RequestContext {
    public final RequestConfig config;
    public String url;
    public int errorCode;
    public String message;
    public String errorMessage;

    public RequestContext(RequestConfig config) {
        this.config = config;
        this.url = config.url;
    }
}
