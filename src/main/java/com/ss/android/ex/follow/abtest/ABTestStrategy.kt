/*
 * Defines the two follow-read strategies, each with the integer id stored in FollowStore and
 * matched against server evaluation ways.
 */
package com.ss.android.ex.follow.abtest

import com.meituan.robust.ChangeQuickRedirect

/**
 * 跟读模块AB测试策略。
 */
enum class ABTestStrategy (val id :Int){
    StrategyAILab(1), // AI实验室策略
    StrategyEduLab(2); // 线下实验室测试组策略

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
