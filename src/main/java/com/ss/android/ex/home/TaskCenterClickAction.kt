/*
 * Handles the click that opens the treasure chest dialog: logs the click, stops the box animation,
 * moves the student info view into a new dialog and fills the dialog's tasks.
 */
package com.ss.android.ex.home

import android.view.View
import com.airbnb.mvrx.withState
import com.ss.android.ex.taskcenter.TreasureChestDialog
import com.ss.android.ex.ui.utils.removeFromParent

class TaskCenterClickAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        withState(activity.mainViewModel, PointsStateTracker)
        activity.animBoxView.cancelAnimation()
        // A view can have only one parent, so it is detached before the dialog takes it.
        activity.studentInfoView.removeFromParent()
        activity.taskCenterDialog = TreasureChestDialog(activity, activity.studentInfoView)
        activity.taskCenterDialog?.setOnDismissListener(
            TaskCenterDismissListener(
                activity
            )
        )
        activity.taskCenterDialog?.show()
        withState(activity.mainViewModel, TaskListCopier(activity))
    }
}
