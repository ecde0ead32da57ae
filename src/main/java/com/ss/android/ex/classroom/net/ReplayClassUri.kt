package com.ss.android.ex.classroom.net

import android.net.Uri

class ReplayClassUri(replayClassUrl: String) {
    /**
     * Parsed once per instance; each getter returns null when its query parameter is absent.
     */
    private val uri = Uri.parse(replayClassUrl)

    /**
     * 获取“重写回放 URL” 中的 roomId 字段
     */
    fun getRoomId(): String? {
        return uri.getQueryParameter("room_id")
    }

    /**
     * 获取“重写回放 URL” 中的 auth code 字段
     */
    fun getAuthCode(): String? {
        return uri.getQueryParameter("auth_code")
    }

    /**
     * 获取“重写回放 URL” 中的 user Id 字段
     */
    fun getUserId(): String? {
        return uri.getQueryParameter("user_id")
    }
}
