/*
 * Error that holds request details such as host, path, headers and query. The constructor fills
 * only the URL, token, type, flags and priority, and defaults timeout to 30 and message to empty.
 */
package com.bytedance.sdk.error.model;

import java.util.Map;

public class ExtendedError extends BaseError {
    public String cacheKey;
    public Map headers;
    public String host;
    public int mType;
    public String path;
    public int port;
    public int priority;
    public String scheme;
    public String query;
    public String fragment;
    public String token;
    public int flags;
    public String url5;
    public int timeout;
    public String message;

    public ExtendedError(String url, String token, int type, int flags, int priority) {
        super(type);
        // The priority argument overwrites this value at the end of the constructor, so -1 never
        // remains after construction.
        this.priority = -1;
        this.url5 = url;
        this.token = token;
        this.mType = type;
        this.timeout = 30;
        this.message = "";
        this.flags = flags;
        this.priority = priority;
    }
}
