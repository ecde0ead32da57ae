/*
 * Copies the current box task list and passes it to the open treasure chest dialog, chunked by the
 * view model; it does nothing when no box list is loaded.
 */
package com.ss.android.ex.home

import com.bytedance.ex.common.proto.StudentMotivationTask
import com.ss.android.ex.home.viewmodel.MainState

class TaskListCopier(private val activity: MainActivity) : (MainState) -> Unit {
    override fun invoke(state: MainState) {
        state.boxList?.let { winners ->
            val list = java.util.ArrayList<StudentMotivationTask>()
            // Each task is cloned, so the list passed on holds copies rather than the state's own
            // task objects.
            winners.taskList.forEach { list.add(it.clone() as StudentMotivationTask) }
            activity.taskCenterDialog?.setTreasureChest(
                activity.mainViewModel.chunkTasks(
                    list
                )
            )
        }
    }
}
