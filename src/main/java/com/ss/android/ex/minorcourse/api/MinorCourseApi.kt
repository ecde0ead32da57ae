/*
 * Declares a service contract whose single method takes an Android Context.
 */
package com.ss.android.ex.minorcourse.api

import android.content.Context

import com.bytedance.news.common.service.manager.IService

interface MinorCourseApi : IService {
    fun launchMinorCourseActivity(context: Context)
}
