/*
 * Fetches a student's medal list on a background scheduler and keeps the response, magic medals
 * and course medals in MvRx state. Separately, it lets the screen mark one magic medal awarded
 * without a new request. Two getters read a server setting and a medal type name.
 */
package com.ss.android.ex.home.viewmodel

import com.bytedance.ex.StudentRefs
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.monitor.slardar.classroom.event.MedalEvents
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class MedalViewModel(initialState: MedalState) : MvRxViewModel<MedalState>(initialState) {

    fun loadMedalList() {
        // it holds the state at request time; the fallback below uses the lists of the current state.
        withState {
            val request = Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListRequest()
            val observable = StudentRefs.getMedalList()
                .invoke(request)
                .subscribeOn(PrekScheduler.io())

            // Keeps the current lists when the response carries none
            observable.executeBiz { asyncResponse ->
                copy(
                    medalListResponse = asyncResponse,
                    magicMedalList = asyncResponse()?.data?.magicMedalList ?: this.magicMedalList,
                    courseMedalList = asyncResponse()?.data?.courseMedalList ?: this.courseMedalList
                )
            }
        }
    }

    fun getMedalMuseumIntroduction() = ServerSettingHelperDelegator.getPerfomanceModel().medal_museum_introduction

    // Moves the first magic medal of the group with status 2 to status 3
    fun markMedalAwarded(medalGroup: Int) {
        setState {
            val magicMedalList = this.magicMedalList
            // With two group 1 entries both at status 2, calling markMedalAwarded(1) changes only
            // index 0, and a second call changes index 1.
            val index =
                magicMedalList.indexOfFirst { it.medalGroup == medalGroup && it.userMedalStatus == 2 }
            if (index >= 0) {
                // The status is set on a clone rather than on the entry still held by the current
                // state's list.
                val medalStatus = magicMedalList[index].clone() as Pb_StudentStudentCommon.MagicMedalDetail
                medalStatus.userMedalStatus = 3
                this.copy(magicMedalList = magicMedalList.toMutableList().apply { set(index, medalStatus) })
            } else {
                // When no medal matches, the state is copied unchanged.
                this.copy()
            }
        }
    }

    /**
     * Maps a medal type number to its name for event reporting.
     */
    fun getMedalDescription(type: Int) = MedalEvents.getMedalTypeName(type)
}
