/*
 * Stand-in for the crash SDK's crash callback (SDK, not served; obfuscated name kept): told the type, message and
 * thread of a crash the SDK's handler caught (registered with k_2.b).
 */
package com.bytedance.crash;

public interface h_2 {
    void a(CrashType type, String message, Thread thread);
}
