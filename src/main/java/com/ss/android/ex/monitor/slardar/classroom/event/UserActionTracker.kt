/*
 * Reports login, forget-code, message and free-course user actions through EventReporter. Each
 * call builds a fresh JSONObject of string values mapped from its arguments, or sends the event
 * name alone. The object keeps no state, so calls need no particular order.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

object UserActionTracker {

    fun trackLogButton(isPhone: Boolean) {
        EventReporter.report(
            EventName.EVENT_LOG_BUTTON,
            JSONObject().apply {
                // A true isPhone gives "mobile" and false gives "zhangmi"; trackLoginResult uses
                // the same mapping.
                put("method", if (isPhone) "mobile" else "zhangmi")
            })
    }

    fun trackLoginResult(success: Boolean, isNewUser: Boolean, isPhone: Boolean) {
        EventReporter.report(
            EventName.EVENT_LOGIN_RESULT,
            JSONObject().apply {
                // Success is checked first, so a failure reports "fail" even when isNewUser is
                // true; a success gives "done_new" for a new user or "done_old" otherwise.
                put("log_button_result", if (!success) "fail" else if (isNewUser) "done_new" else "done_old")
                put("method", if (isPhone) "mobile" else "zhangmi")
            })
    }

    /**
     * Events with no extra detail are reported with only the event name and no params object.
     */
    fun trackForgetCode() = EventReporter.report(EventName.EVENT_FORGET_CODE)

    fun trackForgetCodeResult(success: Boolean) {
        EventReporter.report(
            EventName.EVENT_FORGET_CODE_RESULT,
            JSONObject().apply {
                put("result", if (success) "done" else "fail")
            })
    }

    fun trackForgetCodeSubmit() = EventReporter.report(
        eventName = EventName.EVENT_FORGET_CODE_SUBMIT
    )

    fun trackForgetCodeSubmitResult(success: Boolean) {
        EventReporter.report(
            eventName = EventName.EVENT_FORGET_CODE_SUBMIT_RESULT,
            params = JSONObject().apply {
                put("submit_result", if (success) "done" else "fail")
            }
        )
    }

    fun trackSendMessage(position: String) {
        EventReporter.report(
            eventName = EventName.EVENT_SEND_MESSAGE,
            params = JSONObject().apply {
                // The position string is sent exactly as the caller gives it.
                put("position", position)
            })
    }

    fun trackFreeGetCourse() {
        EventReporter.report(
            eventName = EventName.EVENT_FREE_GET_COURSE
        )
    }

    /**
     * fail
     * done_new
     * done_old
     */
    fun trackFreeGetResult(success: Boolean, isNew: Boolean) {
        // As in trackLoginResult, failure takes precedence, so success=false with isNew=true still
        // yields "fail".
        val result = when {
            !success -> "fail"
            isNew -> "done_new"
            else -> "done_old"
        }
        val params = JSONObject().apply {
            put("get_result", result)
        }
        EventReporter.report(EventName.EVENT_FREE_GET_RESULT, params)
    }

    fun trackFreeGetCourseFinish() {
        EventReporter.report(EventName.EVENT_FREE_GET_COURSE_FINISH)
    }

    fun trackFreeGetCourseFinishResult(success: Boolean) {
        // Unlike the other result methods, a success here always maps to "done_new" and never to
        // "done_old".
        val result = if (success) "done_new" else "fail"
        val params = JSONObject().apply {
            put("finish_result", result)
        }
        EventReporter.report(EventName.EVENT_FREE_GET_COURSE_FINISH_RESULT, params)
    }

    fun trackFreeGetCourseJump() {
        EventReporter.report(EventName.EVENT_FREE_GET_COURSE_JUMP)
    }
}
