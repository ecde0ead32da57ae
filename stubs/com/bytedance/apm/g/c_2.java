/*
 * Stand-in for the APM SDK's crash-log listener (SDK, not served; obfuscated name kept).
 */
package com.bytedance.apm.g;

public interface c_2 {
    void az(String log);
}
