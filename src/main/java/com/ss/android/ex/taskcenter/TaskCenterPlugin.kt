/*
 * Implements TaskCenterApi by passing the context and points string unchanged to
 * TaskCenterActivity.openTaskCenter.
 */
package com.ss.android.ex.taskcenter

import android.content.Context

import com.ss.android.ex.taskcenter.api.TaskCenterApi

class TaskCenterPlugin : TaskCenterApi {
    override fun launchTaskCenter(context: Context, points: String) {
        TaskCenterActivity.openTaskCenter(context, points)
    }
}
