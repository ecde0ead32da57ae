/*
 * Declares an IService contract for launching the public course activity from a nullable Context.
 */
package com.ss.android.ex.publiccourse.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface PublicCourseApi: IService {

    fun launchPublicCourseActivity(context: Context?)

}
