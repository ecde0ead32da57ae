/*
 * Routes one event to monitoring, analytics, both or neither. trackEvent asks the shared config
 * whether the event is sampled, always writes a debug log, then checks each output bit
 * independently. The analytics path merges the three JSON parts into one flat object before
 * reporting.
 */
package com.ss.android.ex.event.impl

import com.bytedance.apm.ApmAgent
import com.bytedance.news.common.service.manager.lookup.getService
import com.dallaren.android.log.ILog
import com.ss.android.common.lifecycle.AnalyticsReporter
import com.ss.android.ex.event.api.ITrackerManager
import org.json.JSONObject

class TrackerManagerImpl : ITrackerManager {

    override fun trackEvent(serviceName: String,
                            status: Int,
                            category: JSONObject?,
                            metric: JSONObject?,
                            extraLog: JSONObject?) {
        var config = TrackerConfigFactory.getTrackerConfig()
        var isSample = config.isEventAllowed(serviceName)
        getService(ILog::class)?.d("tracker", "serviceName $serviceName isSample $isSample status $status extraLog $extraLog metric $metric category $category")
        // An unsampled event is logged above but sent nowhere.
        if (isSample) {
            if (config.isTrackingEnabled()) {
                slardarTrackEvent(serviceName, status, category, metric, extraLog)
            }

            if (config.isReportingEnabled()) {
                // The config prefix is prepended, so with the default config "load" is reported as
                // "rd_load".
                teaTrackEvent(config.getSessionId() + serviceName, category, metric, extraLog)
            }
        }
    }

    override fun slardarTrackEvent(serviceName: String,
                                   status: Int,
                                   category: JSONObject?,
                                   metric: JSONObject?,
                                   extraLog: JSONObject?) {
        ApmAgent.monitorStatusAndEvent(serviceName, status, category, metric, extraLog)
    }

    override fun teaTrackEvent(serviceName: String, params: JSONObject) {
        AnalyticsReporter.report(serviceName, params)
    }

    override fun teaTrackEvent(serviceName: String,
                               category: JSONObject?,
                               metric: JSONObject?,
                               extraLog: JSONObject?) {
        var params = JSONObject()
        params.addJson(extraLog)
        params.addJson(metric)
        // Later merges overwrite earlier ones, so on a shared key category wins over metric and
        // metric wins over extraLog; for example, extraLog {a:1} and category {a:2} give a=2.
        params.addJson(category)
        teaTrackEvent(serviceName, params)
    }

    private fun JSONObject.addJson(extraLog: JSONObject?) {
        // A null part is skipped, so all three may be null and an empty object is still reported.
        extraLog?.let {
            for (key in extraLog.keys()) {
                this.put(key, it.get(key))
            }
        }
    }

    companion object
}
