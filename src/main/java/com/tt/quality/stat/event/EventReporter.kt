/*
 * Turns error, time-cost, abnormal-event and switch-state reports into MonitorEvents, each with a
 * category, metric and extra JSON object. reportOrCache holds events in a list of at most 100
 * until StatConfigManager is initialized. After that it sends them straight to doReportByConfig,
 * which flushCachedEvents also uses to drain the list. doReportByConfig drops blacklisted
 * sub-scenes and events whose switch is off, then sends to ApmMonitor and/or AppLog as the config
 * selects. Each data report first lets reportSwitchIfNeeded send a switch snapshot, at most once
 * per formatted calendar day.
 */
package com.tt.quality.stat.event

import com.tt.stat.config.StatConfigManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * event report controller
 */
internal object EventReporter {

    /**
     * The pattern holds only the date, so two timestamps compare equal exactly when they fall on
     * the same day in the default time zone.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    // ERROR
    fun reportError(
        mainScene: String,
        subScene: String,
        process: String,
        errorType: String,
        extra: JSONObject?
    ) {
        StatLogger.info(
            "** reportError",
            "mainScene=" + mainScene + ", subScene=" + subScene + ", process=" + process + ", errorType=" + errorType + ", extra=$extra"
        )

        val jsonObject = JSONObject()
        jsonObject.put("scene", mainScene)
        jsonObject.put("sub_scene", subScene)
        jsonObject.put("error_process", process)
        jsonObject.put("reason", errorType)

        reportSwitchIfNeeded()
        reportOrCache(
            MonitorEvent(
                "user_perceptible_error", jsonObject, null, extra
            )
        )
    }

    /**
     * Starting at 0 formats as the epoch date, so the first report while the config is enabled
     * sends a switch snapshot.
     */
    private var lastReportDay: Long = 0

    // reports the switch state at most once per calendar day
    private fun reportSwitchIfNeeded() {
        // Nothing is sent and lastReportDay stays unchanged while config.enable is false, so the
        // first report after enabling sends the snapshot.
        if (StatConfigManager.config.enable) {
            val currentDaysInMs = System.currentTimeMillis()
            val lastDayFormatted = sdf.format(Date(lastReportDay))
            val todayFormatted = sdf.format(Date(currentDaysInMs))
            if (lastDayFormatted != todayFormatted) {
                StatLogger.info("reportMonitorSwitchIfNeed, last=$lastDayFormatted, current=$todayFormatted")
                reportSwitch()
                lastReportDay = System.currentTimeMillis()
            }
        }
    }

    /**
     * Also called directly from QualityStat.init. It snapshots seven booleans: the allowed and
     * enabled results from StatConfigManager and the three raw config flags, so the effective
     * state can be compared with the settings.
     */
    fun reportSwitch() {
        val mainPadSwitch = JSONObject()
        mainPadSwitch.put(
            "user_perceptible_error",
            StatConfigManager.isErrorStatAllowed()
        )
        mainPadSwitch.put(
            "user_perceptible_time",
            StatConfigManager.isTimingStatAllowed()
        )

        mainPadSwitch.put(
            "setting_enable",
            StatConfigManager.config.enable
        )
        mainPadSwitch.put(
            "setting_errorStatEnable",
            StatConfigManager.config.errorStatEnable
        )
        mainPadSwitch.put(
            "setting_timingStatEnable",
            StatConfigManager.config.timingStatEnable
        )

        mainPadSwitch.put(
            "main_errorStatEnable",
            StatConfigManager.isErrorStatEnabled()
        )
        mainPadSwitch.put(
            "main_timingStatEnable",
            StatConfigManager.isTimingStatEnabled()
        )

        StatLogger.info(
            "** reportMonitorSwitch",
            " content = $mainPadSwitch"
        )
        reportOrCache(
            MonitorEvent(
                "user_perceptible_switch", mainPadSwitch, null, null
            )
        )
    }


    // TIME_COST
    fun reportTimeCost(
        mainScene: String,
        subScene: String,
        cost: Int,
        startEvent: String,
        endEvent: String,
        extra: JSONObject?
    ) {
        StatLogger.info(
            "** reportTimeCost",
            "scene=" + subScene + ", foregroundCost=" + cost + ", startEvent=" + startEvent + ", endEvent=" + endEvent + ",  extra=" + extra + "\n"
        )
        val category = JSONObject()
        category.put("scene", mainScene)
        category.put("sub_scene", subScene)
        category.put("start_type", startEvent)
        category.put("end_type", endEvent)
        val metric = JSONObject()
        metric.put("foreground_cost", cost)
        // total_cost is always written as 0. Only the foreground cost comes from the caller.
        metric.put("total_cost", 0)

        reportSwitchIfNeeded()
        reportOrCache(
            MonitorEvent(
                "user_perceptible_time",
                category,
                metric ,
                extra
            )
        )
    }

    // abnormal event inside a process, reported without extra
    fun reportAbnormalEvent(
        mainScene: String,
        subScene: String,
        eventType: String,
        eventStatus: String,
        extra: JSONObject?
    ) {
        StatLogger.info(
            "** reportAbnormalEvent",
            "scene=$subScene, eventType=$eventType, eventStatus=$eventStatus,  extra=$extra"
        )

        val category = JSONObject()
        category.put("scene", mainScene)
        category.put("sub_scene", subScene)
        category.put("event_type", eventType)
        category.put("event_status", eventStatus)

        reportSwitchIfNeeded()
        reportOrCache(
            MonitorEvent(
                "user_perceptible_abnormal_time_event",
                category,
                null,
                null
            )
        )
    }

    /**
     * Being a data class, its toString lists all four fields, which is what the drop messages in
     * doReportByConfig print.
     */
    private data class MonitorEvent(
        val serviceName: String,
        val category: JSONObject?,
        val metric: JSONObject?,
        val extra: JSONObject?
    )

    private val pendingEvents = CopyOnWriteArrayList<MonitorEvent>()
    /**
     * Before init, events are cached rather than dropped. Once 100 are pending, further events are
     * discarded with an error log until flushCachedEvents empties the list.
     */
    private fun reportOrCache(monitorEvent: MonitorEvent) {
        if (StatConfigManager.initialized.get()) {
            doReportByConfig(monitorEvent)
        } else {
            // 如果接入还没初始化，先缓存上报
            if (pendingEvents.size < 100) {
                pendingEvents.add(monitorEvent)
                StatLogger.info("** reportOrCacheMonitorEvent,add to cache list,  current cache size = ${pendingEvents.size}")
            } else {
                StatLogger.error("** reportOrCacheMonitorEvent, cached event size is more than 100 , do not cache!")
            }
        }
    }

    /**
     * The switch depends on the service name: both time events follow the timing switch, errors
     * follow the error switch, switch snapshots follow config.enable, and unknown names are
     * dropped.
     */
    private fun doReportByConfig(monitorEvent: MonitorEvent) {
        val isSwitchedOn =
            when (monitorEvent.serviceName) {
                "user_perceptible_abnormal_time_event" -> {
                    StatConfigManager.isTimingStatEnabled()
                }
                "user_perceptible_time" -> {
                    StatConfigManager.isTimingStatEnabled()
                }

                "user_perceptible_error" -> {
                    StatConfigManager.isErrorStatEnabled()
                }

                "user_perceptible_switch" -> {
                    StatConfigManager.config.enable
                }

                else -> {
                    StatLogger.error("*** doReportByConfig,UNKNOW switch name: ${monitorEvent.serviceName}")
                    false
                }
            }

        // optString gives an empty string when category lacks "sub_scene". A null category gives
        // null here.
        val subScene = monitorEvent.category?.optString("sub_scene")

        // The check uses errorStatBlackList for every service type, and it runs before the switch
        // check, so a listed sub-scene is dropped even when its switch is on.
        if (StatConfigManager.config.errorStatBlackList.contains(subScene)) {
            StatLogger.warn("*** doReportByConfig,subScene ($subScene) is in BlackList !  drop this event: $monitorEvent \n")
            return
        }

        if (isSwitchedOn) {
            // The two destinations are independent: an event that passes may go to both, to one,
            // or to neither.
            if (StatConfigManager.config.sendToSlardar) {
                com.bytedance.apm.ApmMonitor.monitorEvent(
                    monitorEvent.serviceName, monitorEvent.metric, monitorEvent.category, monitorEvent.extra
                )
            }

            if (StatConfigManager.config.sendToTea) {
                val json = JSONObject()
                json.merge(monitorEvent.category)
                // Metric keys overwrite category keys of the same name.
                json.merge(monitorEvent.metric)
                // Kotlin's toString on a null extra yields the string "null", so this key is
                // always present.
                json.putOpt("extra", monitorEvent.extra.toString())

                com.ss.android.common.applog.AppLog.onEventV3(monitorEvent.serviceName, json)
            }

        } else {
            StatLogger.error("*** doReportByConfig,switch (${monitorEvent.serviceName}) off !  drop this event: $monitorEvent \n")
        }
    }

    /**
     * QualityStat.init calls this only after setting initialized, so the cache is drained there.
     * Events whose switch is off are dropped, not kept.
     */
    fun flushCachedEvents() {
        if (StatConfigManager.initialized.get()) {
            StatLogger.info("** flushCachedEvent, cached event size = ${pendingEvents.size}")
            pendingEvents.forEach {
                doReportByConfig(it)
            }
            pendingEvents.clear()
        } else {
            StatLogger.error("** flushCachedEvent fail, SDK has not init ! (Should NEVER reach here!)")
        }
    }
}
