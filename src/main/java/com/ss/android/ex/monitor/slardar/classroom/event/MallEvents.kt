/*
 * Turns mall, task and treasure-box interactions into analytics reports: each method fills a fresh
 * JSONObject from its arguments and passes it to EventReporter in a single call. Most methods
 * report under an EventName constant through reportEvent, while the last three send a literal
 * event name through reportCustomEvent. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import com.ss.android.ex.apputil.AppUtil
import org.json.JSONObject

object MallEvents {
    fun viewGoodsDetails(name: String?, goodsId: String?) {
        val extras = JSONObject()
        extras.put("name", name)
        extras.put("goods_id", goodsId)
        EventReporter.reportEvent(EventName.EVENT_VIEW_GOODS_DETAILS, extras)
    }

    fun clickExchange(name: String?, goodsId: String?) {
        val extras = JSONObject()
        extras.put("name", name)
        extras.put("goods_id", goodsId)
        EventReporter.reportEvent(EventName.EVENT_CLICK_EXCHANGE, extras)
    }

    fun clickTask(position: String?, content: String?, courseType: Int, taskId: String?, classId: Long) {
        val extras = JSONObject()
        extras.put("position", position)
        extras.put("content", content)
        // Only course types 0 and 200 get a fixed label; any other value, such as 100, leaves
        // course_type out of the payload.
        when (courseType) {
            0 -> extras.put("course_type", "\u4e3b\u4fee\u8bfe")
            200 -> extras.put("course_type", "\u8f85\u4fee\u8bfe")
        }
        extras.put("task_id", taskId)
        // The class id is sent as text, so 42L becomes "42".
        extras.put("class_id", classId.toString())
        // The student id is read at report time rather than passed in by the caller.
        extras.put("student_id", AppUtil.getStudentId())
        EventReporter.reportEvent(EventName.EVENT_CLICK_TASK, extras)
    }

    fun getTreasureBox(state: String?, section: Int?, position: String) {
        val extras = JSONObject()
        extras.put("state", state)
        // A null section goes through put's Object overload, and org.json drops a key whose value
        // is null.
        extras.put("section", section)
        extras.put("position", position)
        EventReporter.reportEvent(EventName.EVENT_GET_TREASURE_BOX, extras)
    }

    fun viewBill(name: String?) {
        val extras = JSONObject()
        extras.put("name", name)
        EventReporter.reportEvent(EventName.EVENT_VIEW_BILL, extras)
    }

    /**
     * 进入Unee商店
     */
    fun clickMallUnee() {
        val params = JSONObject()
        // An empty payload is still sent, so this event carries only its name.
        EventReporter.reportCustomEvent("click_mall_unee", params)
    }

    /**
     * 筛选积分区间
     */
    fun clickScoreInterval(scoreInterval: String?) {
        val params = JSONObject()
        params.put("score_interval", scoreInterval)
        EventReporter.reportCustomEvent("click_mall_score_interval", params)
    }

    /**
     * 点击兑换说明
     */
    fun clickExchangeInstructions() {
        val params = JSONObject()
        EventReporter.reportCustomEvent("click_mall_exchange_instructions", params)
    }
}
