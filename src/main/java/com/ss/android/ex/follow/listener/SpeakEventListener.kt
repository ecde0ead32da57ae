/*
 * Callback contract for the four events SpeakBridge relays; flags such as hasButton and canClick
 * arrive as raw Ints.
 */
package com.ss.android.ex.follow.listener

interface SpeakEventListener {

    fun onRecordStart()

    fun onNewSubjectStart(
        duration: Int,
        text: String,
        subjectId: String,
        style: Int,
        hasButton: Int
    )

    fun onResultLottieStart(
        stars: Int
    )

    fun onChangeBtnStatus(canClick: Int)
}
