package com.ss.android.ex.card.state

/**
 * Phases are declared in lifecycle order, so ordinal comparisons follow that order.
 */
enum class ClassPhase {
    PREPARE,        // 准备上课
    BEFORE_CLASS,   // 未到上课时间
    ATTENDING_CLASS,// 已到上课时间，未结束上课
    AFTER_CLASS     // 已结束上课

}
