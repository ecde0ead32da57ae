/*
 * Stand-in for the APM SDK's traffic reader (SDK, not served): this app's bytes received and sent
 * (TrafficStats for its uid); null where the platform does not count them.
 */
package com.bytedance.apm.util;

import android.net.TrafficStats;
import android.os.Process;

import com.bytedance.apm.entity.TrafficSample;

public final class TrafficStatsUtils {
    private TrafficStatsUtils() {
    }

    public static TrafficSample getTrafficStats() {
        int uid = Process.myUid();
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED || tx == TrafficStats.UNSUPPORTED) {
            return null;
        }
        return new TrafficSample(rx, tx);
    }
}
