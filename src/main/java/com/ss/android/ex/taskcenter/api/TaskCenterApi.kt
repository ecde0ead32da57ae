/*
 * Service contract for opening the task center with a points string.
 */
package com.ss.android.ex.taskcenter.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface TaskCenterApi: IService {
    fun launchTaskCenter(context: Context, points: String)
}
