/*
 * Gives BaseUrlInterceptor a test host, an online host and the request paths it covers. getPaths
 * builds a new list on every call, so changing a returned list affects nothing else.
 */
package com.ss.android.ex.center.net

import com.ss.android.ex.network.BaseUrlInterceptor

object NetConfig : BaseUrlInterceptor() {

    override fun getBaseUrlPaths(): MutableList<String> {
        return getPaths()
    }

    override fun getTestHost(): String {
        return "test.classroom.example"
    }

    override fun getOnlineHost(): String {
        return "classroom.example"
    }

    fun getPaths(): ArrayList<String> {
        return arrayListOf(
            "/exkid/tool/recourse/question_list",
            "/exkid/tool/recourse/commit",
            "/exkid/tool/recourse/search",
            "/exkid/tool/class_media_brow",
            "/api/report"
        )
    }
}
