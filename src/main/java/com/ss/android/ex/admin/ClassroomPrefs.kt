/*
 * Keeps classroom settings and per-room flags in a key-value store that the object delegates to,
 * so every read and write goes through that store. Per-user and per-room keys are built by putting
 * the ids into fixed key prefixes. The first time the object is used, its initializer removes
 * every key that starts with the classroom progress prefix.
 */
package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object ClassroomPrefs : KeyValueStore by StoreFactoryDelegator.getISharedPreferences(
    "com.ss.exkid.android.classroom.sp"
) {
    fun saveLeaveTime(userId: String, roomId: String) {
        // Stores the current wall-clock time in milliseconds.
        save(leaveTimeKey(userId, roomId), System.currentTimeMillis())
    }

    fun clearLeaveTime(userId: String, roomId: String) {
        remove(leaveTimeKey(userId, roomId))
    }

    private fun leaveTimeKey(userId: String, roomId: String): String {
        // For example, user u1 in room r9 gives record_classroom_leave_time_u1_r9.
        return "record_classroom_leave_time_${userId}_${roomId}"
    }

    private fun clearProgressRecords() {
        allKeys().asSequence().forEach { key ->
            if (key.startsWith("record_classroom_progress_")) {
                remove(key)
            }
        }
    }

    // 初始化时清除所有课堂进度记录
    init {
        clearProgressRecords()
    }

    fun getCoursewareCdnUrl(): String? {
        return getString("courseware_cdn_url", null)
    }

    fun setCoursewareCdnUrl(url: String) {
        save("courseware_cdn_url", url)
    }

    fun isGroupClassShowTeammates(): Boolean {
        // Returns true when no value has been stored yet.
        return getBoolean("group_class_show_teammates", true)
    }

    fun setGroupClassShowTeammates(isShow: Boolean) {
        save("group_class_show_teammates", isShow)
    }

    // 记录房间当前状态下音量是否过低
    fun isVolumeTooLow(roomId: String): Boolean {
        return getBoolean("volume_too_low_roomId_$roomId")
    }

    fun setVolumeTooLow(roomId: String) {
        save("volume_too_low_roomId_$roomId", true)
    }

    fun clearVolumeTooLow(roomId: String) {
        remove("volume_too_low_roomId_$roomId")
    }

    /**
     * 记录当前房间是否被远程刷新
     */
    fun setRefreshByRemote(roomId: String, isRemoteRefresh: Boolean) {
        val key = "refresh_by_remote_refresh_$roomId"
        // False removes the key instead of storing false, so isRefreshByRemote falls back to its
        // false default.
        if (isRemoteRefresh) {
            save(key, true)
        } else {
            remove(key)
        }
    }

    fun isRefreshByRemote(roomId: String): Boolean {
        return getBoolean("refresh_by_remote_refresh_$roomId", false)
    }
}
