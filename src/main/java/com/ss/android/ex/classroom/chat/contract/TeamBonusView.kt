/*
 * Declares a view that renders the list of per-student bonus entries from the team interaction
 * result proto.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.room_team_interaction_result.proto.Pb_RoomTeamInteractionResult

interface TeamBonusView : ViewMarker {
    fun showBonusData(bonusData: List<Pb_RoomTeamInteractionResult.StudentBonusData>)
}
