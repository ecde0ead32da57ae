/*
 * Checks a measured foreground duration against the configured bounds before passing it on. Values
 * within minStatDuration..maxStatDuration become a time-cost event, out-of-range values become an
 * abnormal event, and short non-negative values are only logged.
 */
package com.tt.a.a.usertiming

import com.tt.a.a.usertiming.UserTimeTracker.EventType
import com.tt.quality.stat.event.EventReporter
import com.tt.quality.stat.event.merge
import com.tt.quality.stat.event.StatLogger
import com.tt.stat.config.StatConfigManager
import com.tt.stat.scene.Scene
import org.json.JSONObject

object TimeCostReporter {
    fun report(
        scene: Scene,
        foregroundCost: Int,
        startEvent: EventType = EventType.START,
        endEvent: EventType = EventType.END,
        extra: JSONObject? = null
    ) {
        // Both bounds are inclusive. With min 1000 and max 60000, a cost of exactly 1000 or 60000
        // is still reported normally.
        if (foregroundCost  >= StatConfigManager.config.minStatDuration && foregroundCost  <= StatConfigManager.config.maxStatDuration) {
            EventReporter.reportTimeCost(
                scene.mainScene,
                scene.scene,
                foregroundCost,
                startEvent.name,
                endEvent.name,
                extra
            )
        } else if (foregroundCost < 0 || foregroundCost > StatConfigManager.config.minStatDuration) {
            // This branch is reached for a negative cost, or, since the first test failed, for one
            // above maxStatDuration. With the bounds above, -5 and 70000 land here, while 500
            // falls to the warning.
            val ext = JSONObject()
            ext.putOpt("foreground_cost", foregroundCost)
            ext.putOpt("start_type", startEvent.name)
            ext.putOpt("end_type", endEvent.name)
            ext.merge(extra)
            EventReporter.reportAbnormalEvent(
                scene.mainScene,
                scene.scene,
               "TimeCost",
                "Used",
                ext
            )
        } else {
            StatLogger.warn("do not report ," + scene.scene + " foregroundCost(" + foregroundCost
                    + ") < " + StatConfigManager.config.minStatDuration)
        }
    }
}
