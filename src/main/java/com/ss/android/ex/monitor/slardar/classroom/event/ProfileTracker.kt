/*
 * Sends profile-page events through EventReporter.report. Three methods send only an EventName
 * with no payload, and reportEnterTestResult adds the test type in a JSONObject. No state is kept
 * between calls, so the methods can run in any order. Each one starts with a PatchProxy check that
 * can hand the call off and return early.
 */
package com.ss.android.ex.monitor.slardar.classroom.event

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import org.json.JSONObject

/**
 * 我的页面打点接口。
 */
object ProfileTracker {

    /**
     * Used by all four PatchProxy checks in this object.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * [个人主页][EventName.EVENT_PROFILE_PERSONAL_PAGE]
     */
    fun reportPersonalPageOpen() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30290, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30290, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Uses the report overload that takes no arguments, so no JSONObject is built for this
        // event.
        EventReporter.report(EventName.EVENT_PROFILE_PERSONAL_PAGE)
    }

    /**
     * [展示测试列表][EventName.EVENT_PROFILE_SHOW_TEST_LIST]
     */
    fun reportShowTestList() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30291, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30291, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        EventReporter.report(EventName.EVENT_PROFILE_SHOW_TEST_LIST)
    }

    /**
     * [点击回看][EventName.EVENT_PROFILE_CLICK_PLAYBACK]
     */
    fun reportClickPlayback() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 30292, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 30292, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        EventReporter.report(EventName.EVENT_PROFILE_CLICK_PLAYBACK)
    }

    /**
     * [进入测试结果页][EventName.EVENT_PROFILE_ENTER_TEST_RESULT]
     */
    fun reportEnterTestResult(testType: String) {
        // The single String argument and its class go to PatchProxy in matching arrays.
        if (PatchProxy.isSupport(arrayOf<Any>(testType), this, changeQuickRedirect, false, 30293, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(testType), this, changeQuickRedirect, false, 30293, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            return
        }
        val args = JSONObject().apply {
            // testType is sent unchanged under test_type; this is the only payload this object
            // builds.
            put("test_type", testType)
        }
        EventReporter.report(EventName.EVENT_PROFILE_ENTER_TEST_RESULT, args)
    }
}
