/*
 * Fills a DialogBuilder with the volume-too-low title, text and two buttons. The button labelled
 * with the cancel string only closes the dialog, through the shared DismissListener. The button
 * labelled with the confirm string closes it and asks ClassRoomAudioManager to restore the default
 * call volume. The audio manager is captured at construction and is used only when that confirm
 * button is clicked.
 */
package com.ss.android.ex.classroom

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.audio.ClassRoomAudioManager
import com.ss.android.ex.classroom.dialog.DialogBuilder
import com.ss.android.exo.kid.R

class VolumeTooLowDialogBuilder(private val classRoomAudioManager: ClassRoomAudioManager) : Function1<DialogBuilder, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(dialogBuilder: DialogBuilder) {
        // When a patch is present, it configures the builder in place of the steps below.
        if (PatchProxy.isSupport(arrayOf<Any>(dialogBuilder), this, changeQuickRedirect, false, 19556, arrayOf<Class<*>>(DialogBuilder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(dialogBuilder), this, changeQuickRedirect, false, 19556, arrayOf<Class<*>>(DialogBuilder::class.java), Void.TYPE)
            return
        }
        dialogBuilder.setContentRes(R.string.volume_too_low_content)
        dialogBuilder.setTitleRes(R.string.volume_too_low)
        // The cancel label goes in the positive slot here, and the confirm label goes in the
        // negative slot below.
        dialogBuilder.setPositiveButton(R.string.global_cancle, VolumeTooLowDialogBuilder.DismissListener)
        dialogBuilder.setNegativeButton(R.string.gogoclassroom_ConfirmBtnOK, object : DialogInterface.OnClickListener {
            // A fresh listener, with its own redirect field starting at null, is created on every
            // call to invoke.
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                if (PatchProxy.isSupport(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19558, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19558, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)
                    return
                }
                dialogInterface.dismiss()
                // This runs after dismiss, so the volume reset happens as the dialog closes.
                classRoomAudioManager.setDefaultCallVolume()
            }
        })
    }

    /**
     * One stateless instance serves every dialog built here. It dismisses the dialog and does
     * nothing else.
     */
    object DismissListener : DialogInterface.OnClickListener {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            // A patched onClick, if Robust has one, takes over the click and skips the dismiss.
            if (PatchProxy.isSupport(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19557, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(dialogInterface, which), this, changeQuickRedirect, false, 19557, arrayOf<Class<*>>(DialogInterface::class.java, Integer.TYPE), Void.TYPE)
                return
            }
            dialogInterface.dismiss()
        }
    }
}
