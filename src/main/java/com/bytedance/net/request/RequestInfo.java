/*
 * Plain data holder of public request fields, with no behavior.
 */
package com.bytedance.net.request;

public class RequestInfo {
    public String region;
    public int code;
    public String token;
    public String key;
    public String name;
    public String locale;
    public int flags;
}
