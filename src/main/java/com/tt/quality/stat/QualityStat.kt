package com.tt.quality.stat

import com.tt.quality.stat.report.ReportSender
import com.tt.quality.stat.record.SceneRecord
import com.tt.a.a.usertiming.TimeCostReporter
import com.tt.a.a.usertiming.UserTimeTracker
import com.tt.quality.stat.event.DebugLogger
import com.tt.quality.stat.event.EventReporter
import com.tt.quality.stat.event.StatLogger
import com.tt.quality.stat.event.merge
import com.tt.stat.config.StatConfig
import com.tt.stat.config.StatConfigManager
import com.tt.stat.scene.Scene
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 *
 * QualityStat is the entry point of the user perceptible quality statistics
 *
 */
object QualityStat {
    val sceneMap: HashMap<String, SceneRecord> = HashMap()

    /**
     * DebugLogger reads this as well. While it is false, every call-site logging path returns at
     * once.
     */
    var DEBUG: Boolean = false
        private set

    /**
     * QualityStat entry, later calls are ignored
     * @param config control switch
     */
    @JvmStatic
    fun init(config: StatConfig?) {
        try {
            if (DEBUG) {
                DebugLogger.logCallSite()
            }
            // A null config is only logged. Initialization still continues and passes the null on
            // to setConfig.
            if (config == null) {
                StatLogger.error("StatConfig should not be null!")
            }
            // getAndSet makes exactly one call run the setup, even when calls race. Every later
            // call only warns.
            if (!StatConfigManager.initialized.getAndSet(true)) {
                StatLogger.info("UserStat init by config: $config , DEBUG= $DEBUG")
                StatConfigManager.setConfig(config)
                // The config must be set first, so the switch report and the flushed events are
                // judged by this config.
                EventReporter.reportSwitch()
                EventReporter.flushCachedEvents()

                // Timing events queued in the tracker before init are discarded when timing is
                // off.
                if (!StatConfigManager.isTimingStatEnabled()) {
                    StatLogger.info("Report switch off , clear all time event in TimeAxisManager!")
                    UserTimeTracker.clearEvents()
                }
            } else {
                StatLogger.warn("ttquality stat sdk has init already!")
            }
        } catch (e: Exception) {
            // Exceptions are logged, not rethrown. By this point the initialized flag is already
            // true.
            StatLogger.error("$e")
        }
    }

    /**
     * report an error event, typed as "Network" or "Other"
     * @param scene user perceptual scene
     * @param event process in which the event happened
     * @param isNetwork true if it's a network error
     * @param errorReason error type or error scene
     * @param extra extra json fields
     */
    @JvmStatic
    fun reportEvent(
        scene: Scene, event: String, isNetwork: Boolean,
        errorReason: String?, extra: JSONObject?
    ) {
        val type = if (isNetwork) "Network" else "Other"
        reportEventWithType(scene, event, type, errorReason, extra)
    }

    /**
     * report an error event with a custom type
     * @param scene user perceptual scene
     * @param event process in which the event happened
     * @param type custom error type
     * @param errorReason error type or error scene
     * @param extra extra json fields
     */
    @JvmStatic
    fun reportEventWithType(
        scene: Scene,
        event: String,
        type: String,
        errorReason: String?,
        extra: JSONObject?
    ) {
        if (DEBUG) {
            DebugLogger.logCallSite("${scene.scene}|$event|$type|$errorReason|$extra")
        }
        // Before init the switches are not known, so the event passes. Switches apply only after
        // init has run.
        if (StatConfigManager.isErrorStatEnabled() || !StatConfigManager.initialized.get()) {
            // A fresh object keeps the caller's extra unchanged. error_reason overrides a
            // same-named key from extra, and a null reason adds nothing.
            val extraInner = JSONObject()
            extraInner.merge(extra)
            extraInner.putOpt("error_reason", errorReason)
            ReportSender.report(scene, event, type, extraInner)
        }
    }

    /**
     * report the time cost of a scene
     * @param scene user perceptual scene
     * @param cost time cost in ms
     * @param extra extra json fields
     */
    @JvmStatic
    fun reportCost(scene: Scene, cost: Int, extra: JSONObject?) {
        if (DEBUG) {
            DebugLogger.logCallSite("${scene.scene}(cost $cost ms)|$extra")
        }
        // This uses the same gating as error events, but with the timing switch.
        if (StatConfigManager.isTimingStatEnabled() || !StatConfigManager.initialized.get()) {
            TimeCostReporter.report(scene, cost, extra = extra)
        }
    }

    /**
     * pass a scene to the time tracker as a single point
     * @param scene scene you want to track
     * @param extra extra json fields
     */
    @JvmStatic
    fun reportSingle(scene: Scene, extra: JSONObject?) {
        if (DEBUG) {
            DebugLogger.logCallSite("${scene.scene}|$extra")
        }
        if (StatConfigManager.isTimingStatEnabled() || !StatConfigManager.initialized.get()) {
            UserTimeTracker.onSceneStart(scene, extra)
        }
    }

    /**
     * pass a scene to the time tracker for aggregation
     * @param scene scene you want to track
     * @param extra extra json fields
     */
    @JvmStatic
    fun reportAggregated(scene: Scene, extra: JSONObject?) {
        if (DEBUG) {
            DebugLogger.logCallSite("${scene.scene}|$extra")
        }
        if (StatConfigManager.isTimingStatEnabled() || !StatConfigManager.initialized.get()) {
            UserTimeTracker.onSceneEnd(scene, extra)
        }
    }
}
