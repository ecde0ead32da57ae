/*
 * Declares an IService with a single method, launchUnee3dActivity, which takes the calling
 * Activity.
 */
package com.ss.android.ex.unee3d.api

import android.app.Activity
import com.bytedance.news.common.service.manager.IService

interface Unee3dApi : IService {

    fun launchUnee3dActivity(context: Activity)

}
