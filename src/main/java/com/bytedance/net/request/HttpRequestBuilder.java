/*
 * Mutable holder for a request's URL, parameters and method, whose setters return this for
 * chaining.
 */
package com.bytedance.net.request;

import java.util.Map;

public class HttpRequestBuilder {

    public Map<String, String> mParams;
    public String mUrl;
    /**
     * Stays GET unless this public field is assigned directly.
     */
    public String mMethod = "GET";

    public HttpRequestBuilder setUrl(String url) {
        this.mUrl = url;
        return this;
    }

    public HttpRequestBuilder setParams(Map<String, String> params) {
        this.mParams = params;
        return this;
    }
}
