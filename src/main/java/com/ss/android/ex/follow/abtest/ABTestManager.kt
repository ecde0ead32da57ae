/*
 * Decides which of two follow-read evaluation strategies applies to each module, keeping the
 * answer in a per-module memory map backed by integers in FollowStore. getABTestConfig reads the
 * map first, then FollowStore, and falls back to StrategyAILab. refreshABTestConfig asks the
 * server for evaluation ways and passes each result to onABConfigRefresh, the only place that
 * writes the map and FollowStore and clears the refreshing flag. Each method first offers the call
 * to PatchProxy and returns its result early when it reports support.
 */
package com.ss.android.ex.follow.abtest

import com.bytedance.ex.student_audio_v1_audio_evaluation_way.proto.Pb_StudentAudioV1AudioEvaluationWay
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.follow.FollowStore
import com.ss.android.ex.network.RequestDisposableFactory

/**
 * 跟读AB测试特性管理类
 */
object ABTestManager {
    private const val TAG = "ABTestManager"

    private val defaultStrategy: ABTestStrategy = ABTestStrategy.StrategyAILab

    // 按模块缓存AB测试策略
    private val strategyCache: HashMap<Int, ABTestStrategy> = HashMap()

    // 获取当前AB测试策略，默认策略为线上实验室测试组
    fun getABTestConfig(module: Int): ABTestStrategy {
        if (PatchProxy.isSupport(arrayOf(module), this, changeQuickRedirect, false, 26004, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), ABTestStrategy::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(module), this, changeQuickRedirect, false, 26004, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), ABTestStrategy::class.java) as ABTestStrategy
        }
        var config = strategyCache[module]
        if (config == null) {

            // The stored id is mapped back by the when below, so 2 gives StrategyEduLab. An id
            // that matches no strategy gives the default, and that default is then cached, so
            // FollowStore is not read again for this module.
            val cache = FollowStore.readInt(buildConfigKey(module))
            config = when (cache) {
                ABTestStrategy.StrategyAILab.id -> ABTestStrategy.StrategyAILab
                ABTestStrategy.StrategyEduLab.id -> ABTestStrategy.StrategyEduLab
                else -> defaultStrategy
            }
            strategyCache[module] = config
        }
        LogDelegator.d(TAG, "getABTestConfig: currentABTest config for module $module is ${config.name}")
        return config
    }

    /**
     * Set while a request is in flight, so repeated calls return at once. Only onABConfigRefresh
     * clears it, and both the success and error handlers call that method.
     */
    private var refreshing = false

    fun refreshABTestConfig() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26005, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26005, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        LogDelegator.i(TAG, "refreshABTestConfig: invoked")
        if (refreshing) {
            return
        }
        refreshing = true

        val req = Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayRequest()
        req.moduleList = "[0]"
        RequestDisposableFactory.createWithoutDisposable().getAudioEvaluationWay(req).subscribeWithRetry(
            { resp ->
                if (PatchProxy.isSupport(arrayOf(resp), this, changeQuickRedirect, false, 26010, arrayOf<Class<*>>(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(resp), this, changeQuickRedirect, false, 26010, arrayOf<Class<*>>(Pb_StudentAudioV1AudioEvaluationWay.StudentAudioV1AudioEvaluationWayResponse::class.java), Void.TYPE)
                    return@subscribeWithRetry
                }
                // 遍历各模块的评测方式
                val wayList = resp.data.evaluationWayList
                // An empty list still calls onABConfigRefresh with nulls, so refreshing is cleared
                // while nothing is stored; the loop below then runs zero times.
                if (wayList.isEmpty()) {
                    onABConfigRefresh(null, null)
                }
                for (obj in wayList) {
                    // Entries without an experiment are stored as StrategyEduLab. With one,
                    // evaluationWay 1 or 2 picks the strategy, and any other value stores nothing.
                    if (obj.hasAb) {
                        LogDelegator.i(TAG, "refreshABTestConfig: experiment hit, module ${obj.evaluationModule}")
                        when (obj.evaluationWay) {
                            1 -> {
                                // 线上实验室组策略
                                onABConfigRefresh(ABTestStrategy.StrategyAILab, obj.evaluationModule)
                            }
                            2 -> {
                                // 线下实验室组策略
                                onABConfigRefresh(ABTestStrategy.StrategyEduLab, obj.evaluationModule)
                            }
                            else -> {
                                onABConfigRefresh(null, null)
                            }
                        }
                    } else {
                        onABConfigRefresh(ABTestStrategy.StrategyEduLab, obj.evaluationModule)
                    }
                }
            }, { error ->
                if (PatchProxy.isSupport(arrayOf(error), this, changeQuickRedirect, false, 26012, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(error), this, changeQuickRedirect, false, 26012, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE)
                    return@subscribeWithRetry
                }
                LogDelegator.e(TAG, "refreshABTestConfig: response error, ${error.message}")
                // Errors store nothing, so earlier cached strategies stay in place, but refreshing
                // is still cleared.
                onABConfigRefresh(null, null)
            }, 3)
    }

    fun  onABConfigRefresh(configValue: ABTestStrategy?, module: Int?) {
        if (PatchProxy.isSupport(arrayOf(configValue, module), this, changeQuickRedirect, false, 26006, arrayOf<Class<*>>(ABTestStrategy::class.java, Int::class.javaObjectType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(configValue, module), this, changeQuickRedirect, false, 26006, arrayOf<Class<*>>(ABTestStrategy::class.java, Int::class.javaObjectType), Void.TYPE)
            return
        }
        LogDelegator.i(TAG,"onABConfigRefresh: new strategy for module $module from server is ${configValue?.name}")
        // Cleared on every call, even with null arguments, so the first entry handled in a
        // response already allows a new refresh.
        refreshing = false

        // 配置与模块都不为空时才写入内存缓存和缓存文件
        if (configValue != null && module!=null) {
            // Memory and FollowStore are written together, so getABTestConfig finds the value in
            // the map now and, if the map is empty, maps the stored id back to the same strategy.
            strategyCache[module] = configValue
            FollowStore.saveInt(buildConfigKey(module), configValue.id)
        }

    }

    private fun buildConfigKey(module: Int): String {
        if (PatchProxy.isSupport(arrayOf(module), this, changeQuickRedirect, false, 26008, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(module), this, changeQuickRedirect, false, 26008, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), String::class.java) as String
        }
        // For example, module 3 gives follow_read_abtest_config_3, and reads and writes share this
        // key.
        return "follow_read_abtest_config_$module"
    }

    /**
     * Checked by every PatchProxy.isSupport call in this object; it starts as null.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
