/*
 * Stand-in for the crash SDK's log flush callback (SDK, not served; obfuscated name kept): called before a crash
 * report takes the app log files.
 */
package com.bytedance.crash.a;

public interface c_2 {
    void hx();
}
