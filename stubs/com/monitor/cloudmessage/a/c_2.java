/*
 * Stand-in for the cloud-message SDK's log-pull consumer (SDK, not served; obfuscated names kept): lists the
 * log files of a time range (b) and says how the last pull went (IA).
 */
package com.monitor.cloudmessage.a;

import com.monitor.cloudmessage.b.b_2;

import java.util.List;

import org.json.JSONObject;

public interface c_2 {
    b_2 IA();

    List<String> b(long startTime, long endTime, JSONObject params);
}
