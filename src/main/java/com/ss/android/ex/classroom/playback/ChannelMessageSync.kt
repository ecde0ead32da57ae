package com.ss.android.ex.classroom.playback

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.google.gson.reflect.TypeToken
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.classroom.signal.SignalResponseHandler
import com.ss.android.ex.classroom.signal.SignalResponseHandler.MsgType
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common

/**
 * The recorded room messages of a replay (the channel record at the playback's msg_uri: a JSON
 * array of Common.Message), handed to the listener as the replay's timeline reaches each one.
 * Positions are milliseconds from the start of the replay; a message sits at its create_time
 * (seconds) minus the replay's start. A jump backwards sends a reset, then every message up to the
 * new position again. Messages are handed on in the caller's thread (the timeline's, the main
 * thread), through the live channel's parsing (SignalResponseHandler), in their recorded order.
 */
class ChannelMessageSync {

    private val dispatcher = SignalResponseHandler()
    private val gson = dispatcher.gson
    private var messages: List<Common.Message> = emptyList()
    private var startSeconds = 0L
    private var nextIndex = 0
    private var lastProgressMs = 0L

    fun setListener(listener: MessageHandler?) {
        dispatcher.listener = listener
    }

    /** Replaces the record; the timeline starts over (every caller passes append = false). */
    fun loadMessages(startSeconds: Long, channelInfo: String, append: Boolean) {
        val loaded: List<Common.Message> = try {
            gson.fromJson<List<Common.Message>>(channelInfo, object : TypeToken<List<Common.Message>>() {}.type)
                ?: emptyList()
        } catch (e: Exception) {
            ExLog.e(TAG, e, "channel record unreadable")
            emptyList()
        }
        this.startSeconds = startSeconds
        messages = loaded.sortedBy { it.createTime }
        nextIndex = 0
        lastProgressMs = 0L
    }

    private fun positionMs(message: Common.Message) = (message.createTime - startSeconds) * 1000

    /** fromStart is false at every caller: only a jump backwards starts the record over. */
    fun updateProgress(progressMs: Long, fromStart: Boolean) {
        if (progressMs < lastProgressMs) {
            nextIndex = 0
            dispatcher.dispatchSignalMessage(Common.Message().apply { msgType = MsgType.RESET_UNKNOWN })
        }
        lastProgressMs = progressMs
        while (nextIndex < messages.size && positionMs(messages[nextIndex]) <= progressMs) {
            val message = messages[nextIndex++]
            if (message.msgType == MsgType.IM_MSG) {
                // A chat message of the class goes to the chat, as the live class's chat polling does.
                val chat = gson.fromJson(message.content, Pb_ChatApiCommon.ChatMessage::class.java)
                if (chat != null) {
                    dispatcher.dispatchChatMessages(listOf(chat))
                }
            } else {
                dispatcher.dispatchSignalMessage(message)
            }
        }
    }

    /** A seek into a span the teacher skipped (an adjust-progress message) lands at its end. */
    fun skipAdjustedTime(millis: Long): Long {
        for (message in messages) {
            if (message.msgType != MsgType.ADJUST_PROGRESS_MSG) continue
            val adjust = gson.fromJson(message.content, Common.AdjustProgressMsg::class.java) ?: continue
            val end = adjust.curProgress.toLong() + adjust.adjustTime
            if (adjust.adjustTime > 0 && millis >= adjust.curProgress && millis < end) {
                return end
            }
        }
        return millis
    }

    fun findTeacher(): Common.UserInfo? = findUser(1)

    fun findStudent(): Common.UserInfo? = findUser(2)

    /** The first user who joined the recorded room in the given role (1 teacher, 2 student). */
    private fun findUser(role: Int): Common.UserInfo? {
        for (message in messages) {
            if (message.msgType != MsgType.USER_JOIN_MSG) continue
            val user = gson.fromJson(message.content, Common.UserJoinMsg::class.java)?.user ?: continue
            if (user.userRole == role) {
                return user
            }
        }
        return null
    }

    companion object {
        private const val TAG = "ChannelMessageSync"
    }
}
