/*
 * Stand-in for the crash SDK's info provider (SDK, not served; the callers' obfuscated name kept): what the
 * app hands the crash reporter to read at report time.
 */
package com.bytedance.crash;

import java.util.List;
import java.util.Map;

public interface g_2 {
    List<String> qy();

    Map<String, Integer> qx();

    long getUserId();

    String getDeviceId();

    Map<String, Object> jj();

    String getSessionId();
}
