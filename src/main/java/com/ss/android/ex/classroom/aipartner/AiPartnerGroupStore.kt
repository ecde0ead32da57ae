/*
 * Each property reads or writes one key of the "ex.sp.classroom.ai_partner" store. Until a key is
 * written, strings default to "", the page to -1, the time to 0 and the check-in flag to false. A
 * new room calls resetForRoom so that no state carries over from the previous room.
 */
package com.ss.android.ex.classroom.aipartner

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * The AI partner's per-room progress in the group class (first check-in shown, team, last page,
 * last prompts shown), kept across a recreated screen; [resetForRoom] starts a new room.
 */
object AiPartnerGroupStore : KeyValueStore by StoreFactoryDelegator.getISharedPreferences("ex.sp.classroom.ai_partner") {

    var roomId: String
        get() = getString("room_id", "")
        set(value) = save("room_id", value)

    var hasShownFirstCheckIn: Boolean
        get() = getBoolean("has_shown_first_check_in", false)
        set(value) = save("has_shown_first_check_in", value)

    var teamId: String
        get() = getString("team_id", "")
        set(value) = save("team_id", value)

    /**
     * -1 means no page has been recorded yet.
     */
    var lastInteractionPage: Int
        get() = getInt("last_interaction_page", -1)
        set(value) = save("last_interaction_page", value)

    /**
     * 0 means the too-small-voice prompt has not played yet.
     */
    var lastTimePlayVoiceTooSmall: Long
        get() = getLong("last_time_play_voice_too_small", 0L)
        set(value) = save("last_time_play_voice_too_small", value)

    var lastShowVolumeTooSmallInteractionId: String
        get() = getString("last_volume_too_small_interaction_id", "")
        set(value) = save("last_volume_too_small_interaction_id", value)

    var lastShowChatInteractionId: String
        get() = getString("last_chat_interaction_id", "")
        set(value) = save("last_chat_interaction_id", value)

    var lastShowGenduInteractionId: String
        get() = getString("last_gendu_interaction_id", "")
        set(value) = save("last_gendu_interaction_id", value)

    var lastShowClickBoxInteractionId: String
        get() = getString("last_click_box_interaction_id", "")
        set(value) = save("last_click_box_interaction_id", value)

    /**
     * roomId is saved after clearAll so that the clear cannot drop it. For example,
     * resetForRoom("r1") leaves roomId "r1" while teamId reads "" and the page reads -1.
     */
    fun resetForRoom(roomId: String) {
        clearAll()
        this.roomId = roomId
    }
}
