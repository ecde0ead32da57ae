/*
 * Reports two task card reward events, each carrying only the treasure chest count under
 * treasure_chest_cnt.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object TaskCardTracker {
    /**
     * 领取任务卡片宝箱奖励
     */
    fun reportGetTaskCardRewards(treasureChestCount: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("treasure_chest_cnt", treasureChestCount)
        // Uses reportRawEvent with a literal event name rather than an EventName constant; the
        // click report below differs only in that name.
        EventReporter.reportRawEvent("get_task_card_get_rewards", jsonObject)
    }

    /**
     * 点击任务卡片领取宝箱奖励
     */
    fun reportClickTaskCardRewards(treasureChestCount: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("treasure_chest_cnt", treasureChestCount)
        EventReporter.reportRawEvent("click_task_card_get_rewards", jsonObject)
    }
}
