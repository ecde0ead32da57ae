/*
 * Checks a composite id against EventDeduplicator under the ERROR key with the configured
 * interval. Only an event that is not a duplicate is passed to EventReporter, along with the
 * scene's main scene and scene.
 */
package com.tt.quality.stat.report

import com.tt.quality.stat.event.EventDeduplicator
import com.tt.quality.stat.event.EventReporter
import com.tt.quality.stat.event.StatLogger
import com.tt.stat.config.StatConfigManager
import com.tt.stat.scene.Scene
import org.json.JSONObject

/**
 * Sends error events of a scene. The same error repeated within duplicateErrorStatInterval ms is
 * reported once.
 */
internal object ReportSender {

    fun report(scene: Scene, event: String, type: String, extra: JSONObject?) {
        // The id joins scene, event, type and the text of extra with underscores; a null extra
        // adds the word null.
        val id = scene.scene + "_" + event + "_" + type + "_" + extra
        val interval = StatConfigManager.config.duplicateErrorStatInterval
        if (EventDeduplicator.isDuplicate("ERROR", id, interval)) {
            StatLogger.warn("ERROR event interval less than $interval ms ,and it's same as last event: $id")
            return
        }
        EventReporter.reportError(scene.mainScene, scene.scene, event, type, extra)
    }
}
