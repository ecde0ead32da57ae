/*
 * Stand-in for the resource-package SDK's statistics upload (SDK, not served): the run's records go to the
 * app's analytics (AppLog) as a "geckosdk_update_stats" event.
 */
package com.bytedance.geckox.statistic;

import com.bytedance.geckox.GeckoSession;
import com.bytedance.geckox.statistic.model.StatisticModel;
import com.ss.android.common.applog.AppLog;

final class StatisticReporter {
    private StatisticReporter() {
    }

    static void report(GeckoSession session, StatisticModel model) {
        AppLog.onEventV3("geckosdk_update_stats", model.toJson());
    }
}
