/*
 * When the treasure chest dialog closes, puts the student info view back in its home container and
 * reloads the main view model's data.
 */
package com.ss.android.ex.home

import android.content.DialogInterface
import android.widget.FrameLayout
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.exo.kid.R

class TaskCenterDismissListener(private val activity: MainActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // It is detached from the dialog first, because a view that still has a parent cannot be
        // added elsewhere.
        activity.studentInfoView.removeFromParent()
        activity.findViewById<FrameLayout>(R.id.student_info_root)
            .addView(activity.studentInfoView)

        activity.mainViewModel.pullMotivationTaskBoxes()
        activity.mainViewModel.loadAll()
    }
}
