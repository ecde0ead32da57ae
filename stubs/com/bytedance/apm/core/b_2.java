/*
 * Stand-in for the APM SDK's AppLog access (SDK, not served; obfuscated names kept): session id, user id and
 * the common params that each APM report carries.
 */
package com.bytedance.apm.core;

import java.util.Map;

public interface b_2 {
    String getSessionId();

    long jk();

    Map<String, String> jj();
}
