/*
 * Wraps QualityStat so callers report through one object: reportJsonObject sets it up from a Gson
 * config or a default one, and the other methods forward events, costs and scene data to it. Two
 * timers feed reportEventCode with elapsed milliseconds. markStartTime starts the single
 * cold-start timer and reportColdstart ends it. startScene and endScene keep a start time per
 * scene name.
 */
package com.ss.android.ex.monitor.scene

import com.google.gson.JsonObject
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.log.ExLog
import com.tt.quality.stat.QualityStat
import com.tt.stat.config.StatConfig
import com.tt.stat.scene.SceneRegistry.BootScene
import com.tt.stat.scene.Scene
import org.json.JSONObject
import org.json.JSONTokener

/** 上报事件工具类
 */
object EventReporter {
    /**
     * Zero means no start is pending. Example: marked at 1000, reported at 3500, so the cost is
     * 2500.
     */
    private var lastStartTime: Long = 0L

    /** 标记启动时间 */
    @JvmStatic
    fun markStartTime() {
        lastStartTime = System.currentTimeMillis()
    }

    /** 上报启动时间 */
    @JvmStatic
    fun reportColdstart(login: Boolean = true) {
        if (lastStartTime > 0) {
            reportEventCode(
                scene = BootScene.Coldstart,
                code = (System.currentTimeMillis() - lastStartTime).toInt(),
                extra = JSONObject().also { it.put("login", login) })
        }
        // Reset even when nothing was sent, so a second call without a new mark reports nothing.
        lastStartTime = 0
    }

    /** 用json配置初始化质量统计，配置为空时使用默认配置 */
    @JvmStatic
    fun reportJsonObject(jsonObject: JsonObject?) {
        // A null or empty Gson object falls through to the default config below.
        if (jsonObject?.entrySet()?.isNotEmpty() == true) {
            val jObject = JSONObject()
            jsonObject.entrySet().forEach {
                // Copies each Gson entry into org.json one by one. Each value is parsed into its
                // org.json form.
                jObject.put(it.key, JSONTokener(it.value.toString()).nextValue())
            }
            val statConfig = StatConfig.Builder()
                .fromJson(jObject)
                .setSendToSlardar(true)
                .build()
            QualityStat.init(statConfig)
            // Return here so QualityStat.init runs only once per call.
            return
        }
        QualityStat.init(
            StatConfig.Builder()
                .setEnable(true)
                .setErrorStatEnable(true) // 开启错误采集
                .setTimingStatEnable(true) // 开启耗时采集
                .setSendToSlardar(true) // 发送到slardar
                .setSendToTea(true)
                .setFlushDuration(if (AppConstants.IS_ADMIN_OR_DEBUG) 10 * 1000 else 10 * 60 * 1000) // 10分钟
                .build()
        )
    }

    @JvmStatic
    fun reportEvent(
        scene: Scene,
        event: String,
        immediate: Boolean,
        extra: String? = null,
        jsonObject: JSONObject? = null) {
        QualityStat.reportEvent(scene, event, immediate, extra, jsonObject)
    }

    /**
     * Keyed by scene.scene, so a second startScene for the same name replaces the earlier start.
     */
    private val sceneStartTimes = HashMap<String, Long>()

    /** Marks the start of a timed scene; [endScene] reports the milliseconds since. */
    @JvmStatic
    fun startScene(scene: Scene) {
        sceneStartTimes[scene.scene] = System.currentTimeMillis()
    }

    /** Reports the scene's cost since [startScene]; a scene that was not started reports nothing. */
    @JvmStatic
    fun endScene(scene: Scene) {
        // remove() clears the entry, so a repeated endScene without a new start reports nothing.
        val start = sceneStartTimes.remove(scene.scene) ?: return
        reportEventCode(scene, (System.currentTimeMillis() - start).toInt(), null)
    }

    @JvmStatic
    fun reportEventCode(scene: Scene, code: Int, extra: JSONObject?) {
        QualityStat.reportCost(scene, code, extra)
    }

    /**
     * 上报场景数据，出错时只记录日志
     * */
    @JvmStatic
    fun reportSceneSafely(scene: Scene, jsonObject: JSONObject? = null) {
        try {
            QualityStat.reportSingle(scene, jsonObject)
        } catch (e: Throwable) {
            // Throwables whose message is null are dropped without a log line.
            e.message?.let { ExLog.e("ExQuality", it) }
        }
    }

    /**
     * 上报场景数据，出错时只记录日志
     * */
    @JvmStatic
    fun reportSceneSafelyCompat(scene: Scene, jsonObject: JSONObject? = null) {
        try {
            // Same guard as reportSceneSafely, but sends through reportAggregated instead of
            // reportSingle.
            QualityStat.reportAggregated(scene, jsonObject)
        } catch (e: Throwable) {
            e.message?.let { ExLog.e("ExQuality", it) }
        }
    }
}
