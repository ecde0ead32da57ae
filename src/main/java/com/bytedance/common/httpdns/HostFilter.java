/*
 * Decides which hosts skip HttpDns; resolveCached returns null for blocked hosts.
 */
package com.bytedance.common.httpdns;

/** 禁止使用httpdns解析的host */
public interface HostFilter {
    public boolean isBlocked(String host);
}
