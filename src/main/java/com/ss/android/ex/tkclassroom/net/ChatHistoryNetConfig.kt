/*
 * Singleton that returns a staging host, an online host and the chat-history path as its base URL
 * paths.
 */
package com.ss.android.ex.tkclassroom.net

import com.ss.android.ex.network.BaseUrlInterceptor

object ChatHistoryNetConfig : BaseUrlInterceptor() {

    override fun getTestHost(): String {
        return "staging.lessons.example"
    }

    override fun getOnlineHost(): String {
        return "lessons.example"
    }

    /**
     * arrayListOf builds a new list on each call, so changes to one returned list never reach
     * later calls.
     */
    fun getPathList() = arrayListOf<String?>("/exkid/tky/chat_history")

    override fun getBaseUrlPaths(): MutableList<String?>? {
        return getPathList()
    }
}
