/*
 * Measures how long scenes stay in the foreground by queuing timestamped START, PAUSE, CONTINUE
 * and END events and pairing them later. onSceneStart posts a PAUSE on the system Event scene and
 * then the scene's START, and onSceneEnd posts the END and then a CONTINUE, each after a repeat
 * check through EventDeduplicator. A single-thread executor appends every event to a bounded
 * deque. A PAUSE or END then runs matchEvents, which pairs the latest END with an earlier START,
 * marks the pair Used and hands the duration to TimeCostReporter; an END also runs
 * cleanExpiredEvents.
 */
package com.tt.a.a.usertiming

import com.tt.quality.stat.event.EventDeduplicator
import com.tt.quality.stat.event.EventReporter
import com.tt.quality.stat.event.merge
import com.tt.quality.stat.event.StatLogger
import com.tt.stat.config.StatConfigManager
import com.tt.stat.scene.Scene
import com.tt.stat.scene.SceneRegistry
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * App 上下文时长统计
 *
 *
 * 进入前台记录start，进入后台记录pause，返回前台记录continue，退出前台记录end
 *
 *
 *  用于处理单个对象的打开和关闭，记录一次前后台时间
 */
/**
 * 设计原则：
 * 1. 记录当前页面的scene，记录相同的start和pause/end只算一次统计时间
 */
object UserTimeTracker {

    private var currentScene: Scene = SceneRegistry.SystemScene.App

    fun now() = System.currentTimeMillis()

    fun onSceneStart(scene: Scene, extra: JSONObject?) {
        // The id joins the scene name with the string form of extra, so the same scene opened with
        // different extra does not count as a repeat.
        val id = scene.scene + "_" + extra
        val duplicateCheckInterval = StatConfigManager.config.duplicateStartStatInterval
        if (EventDeduplicator
                .isDuplicate(EventType.START.name, id, duplicateCheckInterval)
        ) {
            // A repeated START posts nothing but still moves currentScene, so a following
            // onSceneEnd for this scene passes the scene check.
            currentScene = scene
            StatLogger.warn(
                "START event interval less than "
                        + duplicateCheckInterval
                        + " ms ,and it's same as last event: "
                        + id
            )
            return
        }
        // Forgetting the last END lets the END that closes this START through, even when its id
        // equals the previous one.
        EventDeduplicator.clearEvent(EventType.END.name)
        postEvent(EventType.PAUSE, SceneRegistry.SystemScene.Event)
        currentScene = scene
        postEvent(EventType.START, scene, extra)
    }

    fun onSceneEnd(scene: Scene, extra: JSONObject?) {
        // An END is accepted only if it belongs to currentScene or if either scene is a system
        // scene; otherwise it is dropped before the repeat check.
        if (currentScene != scene &&
            !SceneRegistry.SystemScene.values().contains(scene) &&
            !SceneRegistry.SystemScene.values().contains(currentScene)
        ) {
            StatLogger.info(
                "* currentScene["
                        + currentScene.scene
                        + "] != ["
                        + scene.scene
                        + "] , do not add "
                        + "end process !"
            )
            return
        }
        val id = scene.scene + "_" + extra
        val duplicateCheckInterval = StatConfigManager.config.duplicateEndStatInterval
        if (EventDeduplicator
                .isDuplicate(EventType.END.name, id, duplicateCheckInterval)
        ) {
            StatLogger.warn(
                "END event interval less than "
                        + duplicateCheckInterval
                        + " ms ,and it's same as last event: "
                        + id
            )
            return
        }
        EventDeduplicator.clearEvent(EventType.START.name)
        postEvent(EventType.END, scene, extra)
        postEvent(EventType.CONTINUE, SceneRegistry.SystemScene.Event)
    }

    /**
     * Source of each event's index, taken when the TimeEvent is built; matching and cleanup order
     * events by this index, not by deque position.
     */
    private val indexCounter = AtomicInteger(1)

    /**
     * Capacity 2000; submit drops the oldest entry once 1999 are held, so addLast never reaches
     * the bound, where it would throw.
     */
    private val eventQueue = LinkedBlockingDeque<TimeEvent>(2000)

    enum class EventType {
        START, PAUSE, CONTINUE, END
    }

    private enum class EventStatus {
        Init, Used, Delete
    }

    /**
     * One worker thread, so the queue updates, matching and cleanup started by submit run one at a
     * time in posting order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The defaulted index and timestamp are taken when postEvent builds the event on the caller's
     * thread, not when the executor runs.
     */
    private data class TimeEvent(
        val type: EventType,
        val scene: Scene,
        val extra: JSONObject?,
        val index: Int = indexCounter.getAndIncrement(),
        var status: EventStatus = EventStatus.Init,
        val timestamp: Long = now()
    ) {
        override fun toString(): String {
            return "UserTimeEvent(index=$index, type=$type, scene=${scene.scene}, status=$status, extra=$extra, timestamp=$timestamp)"
        }
    }


    /*
     * 同步单次请求缓存数据到处理队列
     * */
    private fun postEvent(type: EventType, scene: Scene, extra: JSONObject? = null) {
        submit(TimeEvent(type, scene, extra))
    }

    /**
     * START and CONTINUE are only stored; a PAUSE triggers matching, and an END triggers matching
     * followed by cleanup.
     */
    private fun submit(event: TimeEvent) {
        executor.execute {
            if (eventQueue.size >= 1999) {
                eventQueue.removeFirst()
            }
            eventQueue.addLast(event)

            when (event.type) {
                EventType.PAUSE -> {
                    matchEvents()
                }
                EventType.END -> {
                    matchEvents()
                    cleanExpiredEvents()
                }
                else -> {}
            }
        }
    }

    /**
     * Nothing is removed when no event is older than maxStatDuration and the deque holds at most
     * maxTimelineSize entries.
     */
    @Synchronized
    fun cleanExpiredEvents() {

        val now = now()
        val eventExpireMs = StatConfigManager.config.maxStatDuration
        val maxDataSize = StatConfigManager.config.maxTimelineSize

        if (eventQueue.none { now - it.timestamp > eventExpireMs } && eventQueue.size <= maxDataSize) {
            StatLogger
                .info("没有需要清理的时间记录, current queue size: ${eventQueue.size}")
            return
        }

        //出现瓶颈的数据清理策略设置为清理最早的一半，但是不能清理刚写入的数据
        val minIndex = eventQueue.first.index + (if (eventQueue.size > maxDataSize) eventQueue.size / 2 else 0)

        // Example: head index 100, 600 entries and maxTimelineSize 500 give minIndex 100 + 300 =
        // 400, so indices 100 to 399 go, plus any later expired ones. When the deque is not
        // oversized, minIndex equals the head index and only expiry applies.
        val deleteList = eventQueue.filter {
            //删除过期事件
            if (it.index < minIndex || now - it.timestamp > eventExpireMs) {
                return@filter true
            }
            return@filter false
        }

        // A START or END still Init when removed never took part in a report, so it is sent as an
        // abnormal event carrying its type and status.
        deleteList.filter { (it.type == EventType.START || it.type == EventType.END) && it.status == EventStatus.Init }
            .forEach {
                //上报所有访问被清理请求的start/end事件缺失
                EventReporter
                    .reportAbnormalEvent(
                        it.scene.mainScene,
                        it.scene.scene,
                        it.type.name,
                        it.status.name,
                        it.extra
                    )
            }
        StatLogger.info("开始清理过期的时间记录, index list = " + deleteList.map { it.index })
        eventQueue.removeAll(deleteList)
    }

    /**
     * Only the most recent Init END or PAUSE is considered per call. A PAUSE finds either a START
     * or nothing, and both cases return below, so reports come only from an END.
     */
    @Synchronized
    fun matchEvents() {
        // 组包策略
        // 只有end/pause事件需要参与匹配
        // 1. 寻找最近的end/pause事件
        // 2. 从最近的end/pause事件开始判断：先看 pause-1=> start-1 ， end-1 => start-1, 再看 start-N  （-N 为当前场景编号一致）
        // 3. 开始组包 : Start -->> Pause ==> Continue-->> End

        val candidates = eventQueue.filter { it.status == EventStatus.Init }
        val lastEndOrPauseEvent = candidates.lastOrNull {
            (it.type == EventType.END || it.type == EventType.PAUSE)
        }

        if (lastEndOrPauseEvent == null) {
            return
        }

        val beforeStart = when (lastEndOrPauseEvent.type) {
            EventType.PAUSE -> candidates.lastOrNull {
                it.index < lastEndOrPauseEvent.index && it.type == EventType.START
            }
            EventType.END -> candidates.lastOrNull {
                it.index < lastEndOrPauseEvent.index && it.type == EventType.START
                        && it.scene == lastEndOrPauseEvent.scene
            } ?: eventQueue.lastOrNull {
                it.index < lastEndOrPauseEvent.index
            }
            //不应该触发的分支
            else -> null
        }

        if (beforeStart == null) {
            return
        }
        if (beforeStart.type == EventType.PAUSE) {
            return
        }
        if (beforeStart.type == EventType.START && lastEndOrPauseEvent.type == EventType.PAUSE) {
            return
        }
        if (beforeStart.type == EventType.CONTINUE && lastEndOrPauseEvent.type == EventType.END) {
            return
        }

        StatLogger.debug("开始进行埋点匹配:$lastEndOrPauseEvent")
        if (lastEndOrPauseEvent.type == EventType.END) {
            //防止重复匹配：开始与结束之间已存在同场景的结束事件时不再匹配
            val oldEnd =
                eventQueue.lastOrNull {
                    // oldEnd holds the latest START of the END's scene in the whole deque, Used
                    // ones included. An END of that scene lying between it and this END means the
                    // START was already closed, so this END is skipped.
                    it.index < lastEndOrPauseEvent.index && it.type == EventType.START && it.scene == lastEndOrPauseEvent.scene
                }
            if (oldEnd != null) {
                val findMiddleEnd = eventQueue.any {
                    it.index > oldEnd.index && it.index < lastEndOrPauseEvent.index && it.type == EventType.END && it.scene== lastEndOrPauseEvent.scene
                }
                if (findMiddleEnd) {
                    StatLogger.warn("结束匹配，重复的结束事件 : $lastEndOrPauseEvent")
                    return
                }
            }
        }

        // 探测下一个未使用的 start
        // 去除上次已使用的事件
        val unUsedEvents =
            candidates.filter { it.index >= beforeStart.index && it.index <= lastEndOrPauseEvent.index }

        //探测不到匹配。不触发匹配。
        if (unUsedEvents.size <= 1) {
            // This happens when the fallback picked an already Used event, since only the END
            // itself then counts as Init.
            StatLogger.warn("匹配失败：没有匹配到正确的开始")
            return
        }

        // A missing PAUSE or CONTINUE falls back to the END. Example with no interruption: START
        // at 0 and END at 4000 give pause = continue = END, SP = 4000, equal timestamps, total
        // 4000.
        val pauseEvent =
            unUsedEvents.firstOrNull { it.type == EventType.PAUSE } ?: lastEndOrPauseEvent

        val continueEvent =
            unUsedEvents.lastOrNull { it.type == EventType.CONTINUE } ?: lastEndOrPauseEvent

        val events = setOf<TimeEvent>(beforeStart, pauseEvent, continueEvent, lastEndOrPauseEvent)

        val path =
            events.sortedBy { it.index }
                .joinToString(separator = " ----> ", prefix = " --*--> ", postfix = " --*--> ") { e ->

                    val sb = StringBuilder()
                    if (beforeStart.index == e.index) {
                        sb.append("S=")
                    }
                    if (pauseEvent.index == e.index) {
                        sb.append("P=")
                    }
                    if (continueEvent.index == e.index) {
                        sb.append("C=")
                    }
                    if (lastEndOrPauseEvent.index == e.index) {
                        sb.append("E=")
                    }
                    sb.append("(${e.index},${e.type},${e.scene.scene},diff=${e.timestamp - beforeStart.timestamp})")
                }

        StatLogger.info(path)

        // SP runs from start to the first pause, CE from the last continue to the end. Example:
        // START 0, PAUSE 3000, CONTINUE 10000, END 12000 give 3000 + 2000 = 5000, leaving out the
        // 7000 in between.
        val SP = pauseEvent.timestamp - beforeStart.timestamp
        val CE = lastEndOrPauseEvent.timestamp - continueEvent.timestamp

        var total = SP

        if (pauseEvent.timestamp < continueEvent.timestamp) {
            total += CE
            StatLogger.info("SP=$SP, CE=$CE, total= SP + CE =$total")
        } else {
            StatLogger.info("SP=$SP, CE=$CE, total= SP = $total")
        }


        // Short intervals return before any event is marked Used, so their events stay available
        // to later matches.
        if (total < StatConfigManager.config.minStatDuration) {
            StatLogger
                .info("DO NOT report : total(${total}) < minStatDuration(${StatConfigManager.config.minStatDuration})")
            return
        }

        val scene = if (beforeStart.type == EventType.START) beforeStart.scene else lastEndOrPauseEvent.scene

        val eventData = JSONObject()
        eventData.merge(beforeStart.extra)
        eventData.merge(lastEndOrPauseEvent.extra)

        //清理状态标志，将关联的事件置为已使用
        events.forEach {
            // Used events drop out of later candidate lists and out of the abnormal report during
            // cleanup.
            it.status = EventStatus.Used
        }

        // 事件组装：start -> pause -> continue -> end -> 计时结束
        TimeCostReporter.report(scene, total.toInt(), beforeStart.type, lastEndOrPauseEvent.type, eventData)
    }

    /**
     * Empties the deque directly on the calling thread rather than through the executor.
     */
    fun clearEvents() {
        eventQueue.clear()
    }

}
