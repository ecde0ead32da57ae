/*
 * Holds the switches, timings, size limits and blacklists for the stat module, and builds them
 * through a mutable Builder. Callers start from the Builder's defaults, which depend on
 * QualityStat.DEBUG, then optionally overlay a JSONObject through fromJson and the setters.
 * build() then copies the values into a StatConfig whose fields stay public and writable. A single
 * default instance is kept in the companion object.
 */
package com.tt.stat.config

import com.tt.quality.stat.QualityStat
import com.tt.quality.stat.event.StatLogger
import org.json.JSONObject
import java.util.HashSet

/**
 * Each field is read once from the builder here, so later changes to the builder's scalar fields
 * don't reach this object. Both blacklists, however, are the builder's own HashSet objects, so
 * entries added to them after build, for example by another fromJson call, appear here too.
 */
class StatConfig private constructor(builder: Builder) {
    @JvmField
    var enable: Boolean = builder.enable
    @JvmField
    var timingStatEnable: Boolean = builder.timingStatEnable
    @JvmField
    var errorStatEnable: Boolean = builder.errorStatEnable
    @JvmField
    var flushDuration: Int = builder.flushDuration
    @JvmField
    var minStatDuration: Int = builder.minStatDuration
    @JvmField
    var maxTimelineSize: Int = builder.maxTimelineSize
    @JvmField
    var sendToTea: Boolean = builder.sendToTea;
    @JvmField
    var sendToSlardar : Boolean = builder.sendToSlardar;
    /**
     * 间隔一段时间后需要再次打出
     */
    @JvmField
    var duplicateErrorStatInterval: Int = builder.duplicateErrorStatInterval
    @JvmField
    var duplicateStartStatInterval: Int = builder.duplicateStartStatInterval
    @JvmField
    var duplicateEndStatInterval: Int = builder.duplicateEndStatInterval
    @JvmField
    var maxStatDuration: Int = builder.maxStatDuration

    /**
     * 错误打点黑名单，黑名单内的错误不需要打点
     */
    @JvmField
    var errorStatBlackList: Set<String> = builder.errorStatBlackList
    /**
     * 耗时打点黑名单
     */
    @JvmField
    var timingStatBlackList: Set<String> = builder.timingStatBlackList

    /**
     * 手动创建的config
     */
    class Builder {
        /**
         * These are the JSON keys read by fromJson. double_send feeds sendToTea, and sendToSlardar
         * has no key at all, so only setSendToSlardar changes it.
         */
        private val enableKey = "enable"
        private val timingStatEnableKey = "timing_stat_enable"
        private val errorStatEnableKey = "error_stat_enable"
        private val flushDurationKey = "flush_duration"
        private val minStatDurationKey = "min_stat_duration"
        private val maxTimelineSizeKey = "max_timeline_size"
        private val doubleSendKey = "double_send"

        private val errorStatIntervalKey = "error_stat_interval"
        private val startEventIntervalKey = "start_event_interval"
        private val endEventIntervalKey = "end_event_interval"
        private val maxStatDurationKey = "max_stat_duration"

        private val errorStatBlackListKey = "error_stat_black_list"
        private val timingStatBlackListKey = "timing_stat_black_list"


        /**
         * 是否打开统计
         */
        @JvmField
        var enable = QualityStat.DEBUG
        /**
         * 是否打开耗时统计，默认在debug环境下打开
         */
        @JvmField
        var timingStatEnable = QualityStat.DEBUG
        /**
         * 是否打开错误上报，默认在debug环境下打开
         */
        @JvmField
        var errorStatEnable = QualityStat.DEBUG
        /**
         * flush间隔，单位毫秒
         */
        @JvmField
        var flushDuration = 10 * 60 * 1000

        @JvmField
        var minStatDuration = 100

        @JvmField
        var maxTimelineSize = 1000
        /**
         * 是否双上报至tea
         */
        @JvmField
        var sendToTea = QualityStat.DEBUG
        /**
         * 是否发送至slardar, 默认在release环境下发送
         */
        @JvmField
        var sendToSlardar = !QualityStat.DEBUG
        /**
         * 间隔一段时间后需要再次打出
         */
        @JvmField
        var duplicateErrorStatInterval = 3000
        @JvmField
        var duplicateStartStatInterval = 1000
        @JvmField
        var duplicateEndStatInterval = 1000
        /**
         * 最大统计时长
         */
        @JvmField
        var maxStatDuration = 5 * 60 * 1000
        /**
         * 错误打点黑名单，黑名单内的错误不需要打点
         */
        @JvmField
        var errorStatBlackList = HashSet<String>()
        /**
         * 耗时打点黑名单
         */
        @JvmField
        var timingStatBlackList = HashSet<String>()

        /**
         * Overlays values from json onto this builder and returns the builder for chaining. A null
         * json is logged and leaves every field untouched. Boolean keys change a field only when
         * present, and org.json's optBoolean turns a present value that isn't a boolean into
         * false.
         */
        fun fromJson(json: JSONObject?): Builder {
            if (json == null) {
                StatLogger.error("json should not be null !")
                return this
            }
            if (json.has(enableKey)) {
                enable = json.optBoolean(enableKey)
            }
            if (json.has(timingStatEnableKey)) {
                timingStatEnable = json.optBoolean(timingStatEnableKey)
            }
            if (json.has(errorStatEnableKey)) {
                errorStatEnable = json.optBoolean(errorStatEnableKey)
            }
            if (json.has(doubleSendKey)) {
                sendToTea = json.optBoolean(doubleSendKey)
            }
            // Unlike the booleans, the seven int fields are always written. A missing or
            // non-numeric key yields the fallback, which is one above the field's initial value;
            // for example, no flush_duration gives 600001 ms. So fromJson overrides earlier
            // setFlushDuration calls, and setters must come afterwards to keep their values.
            flushDuration = json.optInt(flushDurationKey, 10 * 60 * 1000 + 1)
            maxTimelineSize = json.optInt(maxTimelineSizeKey, 1001)
            minStatDuration = json.optInt(minStatDurationKey, 101)
            maxStatDuration = json.optInt(maxStatDurationKey, 5 * 60 * 1000 + 1)
            duplicateErrorStatInterval = json.optInt(errorStatIntervalKey, 3001)
            duplicateStartStatInterval = json.optInt(startEventIntervalKey, 1001)
            duplicateEndStatInterval = json.optInt(endEventIntervalKey, 1001)

            // Blacklist entries are added to the existing set rather than replacing it, so
            // repeated fromJson calls accumulate names and duplicates collapse.
            if (json.has(errorStatBlackListKey)) {
                val jsonArray = json.optJSONArray(errorStatBlackListKey);
                // A JSON array adds each element's string form as it is, including empty strings.
                // Any other value is read as one string and added only when non-empty: "a" adds a,
                // while "" adds nothing.
                if (jsonArray != null) {
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        errorStatBlackList.add(jsonArray.optString(i))
                    }
                }else{
                    val event = json.optString(errorStatBlackListKey)
                    if(event != null && event.isNotEmpty()) {
                        errorStatBlackList.add(event)
                    }
                }
            }

            // Same array-or-single-string handling as the error blacklist, feeding
            // timingStatBlackList instead.
            if (json.has(timingStatBlackListKey)) {
                val jsonArray = json.optJSONArray(timingStatBlackListKey);
                if (jsonArray != null) {
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        timingStatBlackList.add(jsonArray.optString(i))
                    }
                }else{
                    val event = json.optString(timingStatBlackListKey)
                    if(event != null && event.isNotEmpty()) {
                        timingStatBlackList.add(event)
                    }
                }
            }
            return this
        }

        /**
         * Setters return the same builder for chaining. Called before fromJson, setFlushDuration
         * is always overwritten, and the boolean setters are overwritten only when their key is
         * present. setSendToSlardar is never touched by fromJson.
         */
        fun setEnable(enable: Boolean): Builder {
            this.enable = enable
            return this
        }

        fun setTimingStatEnable(timingStatEnable: Boolean): Builder {
            this.timingStatEnable = timingStatEnable
            return this
        }

        fun setErrorStatEnable(errorStatEnable: Boolean): Builder {
            this.errorStatEnable = errorStatEnable
            return this
        }

        fun setFlushDuration(flushDuration: Int): Builder {
            this.flushDuration = flushDuration
            return this
        }

        fun setSendToTea(sendToTea: Boolean): Builder {
            this.sendToTea = sendToTea
            return this
        }

        fun setSendToSlardar(sendToSlardar: Boolean): Builder {
            this.sendToSlardar = sendToSlardar
            return this
        }

        /**
         * Each call makes a new StatConfig from the current values, but every config built from
         * one builder shares that builder's two blacklist sets.
         */
        fun build(): StatConfig {
            return StatConfig(this)
        }
    }

    /**
     * Lists every field, with the blacklists printed in HashSet iteration order.
     */
    override fun toString(): String {
        return "StatConfig(enable=$enable, timingStatEnable=$timingStatEnable, errorStatEnable=$errorStatEnable, " +
                "flushDuration=$flushDuration, minStatDuration=$minStatDuration, maxTimelineSize=$maxTimelineSize, " +
                "sendToTea=$sendToTea, sendToSlardar=$sendToSlardar, duplicateErrorStatInterval=$duplicateErrorStatInterval, " +
                "duplicateStartStatInterval=$duplicateStartStatInterval, duplicateEndStatInterval=$duplicateEndStatInterval, " +
                "maxStatDuration=$maxStatDuration, errorStatBlackList=$errorStatBlackList, timingStatBlackList=$timingStatBlackList)"
    }

    /**
     * StatConfigManager starts out with this instance. Its fields are writable, so changing them
     * alters the shared default.
     */
    companion object {
        /**
         * This is built once, on first use of the companion, so its flags follow
         * QualityStat.DEBUG at that moment.
         */
        val default = Builder().build()
    }


}
