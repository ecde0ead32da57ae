/*
 * Declares the help presenter's click, cancel and confirm events; confirm carries a screenshot
 * that may be null.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

import android.graphics.Bitmap

interface HelpPresenter : RoomEventHandler {
    fun onHelpClick()
    fun onHelpCancel()
    fun onHelpConfirm(bitmap: Bitmap?)
}
