/*
 * Exposes a room's identity, course and user details, readiness and audio and video flags, and
 * leaving the room, where muted defaults to false.
 */
package com.ss.android.ex.classroom.rtc

/**
 * Room meta info
 */
interface RoomInfo {
    fun getRoomId(): String
    fun getRoomType(): Int
    fun getClassId(): String
    fun getCourseType(): Int
    fun getUserName(): String
    fun getUserRole(): Int
    fun isReady(): Boolean
    fun isAudioEnabled(): Boolean
    fun isVideoEnabled(): Boolean
    fun isTeacher(): Boolean
    fun isSameRoom(roomId: String): Boolean

    /**
     * Leave the room
     */
    fun leaveRoom(muted: Boolean = false)
}
