/*
 * Fills a DialogBuilder with the volume-too-low title, content and two buttons, acting as a
 * function applied to the builder. One button only closes the dialog; the other closes it and asks
 * ClassRoomAudioManager to restore the default call volume.
 */
package com.ss.android.ex.classroom.multi

import android.content.DialogInterface
import com.ss.android.ex.classroom.audio.ClassRoomAudioManager
import com.ss.android.ex.classroom.dialog.DialogBuilder
import com.ss.android.exo.kid.R

class VolumeTooLowDialogSetup(
    private val classRoomAudioManager: ClassRoomAudioManager
) : (DialogBuilder) -> Unit {
    override fun invoke(dialogBuilder: DialogBuilder) {
        dialogBuilder.setContentRes(R.string.volume_too_low_content)
        dialogBuilder.setTitleRes(R.string.volume_too_low)
        // The cancel label sits on the positive slot and the confirm label on the negative slot.
        // Only the negative button changes the volume.
        dialogBuilder.setPositiveButton(R.string.global_cancle, CancelDismissListener)
        dialogBuilder.setNegativeButton(R.string.gogoclassroom_ConfirmBtnOK, object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                classRoomAudioManager.setDefaultCallVolume()
            }
        })
    }
}
