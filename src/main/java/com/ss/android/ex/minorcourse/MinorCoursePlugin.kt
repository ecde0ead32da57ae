/*
 * Implements MinorCourseApi by passing launch requests, with the given context, to
 * MinorCourseActivity.openMinorCourse.
 */
package com.ss.android.ex.minorcourse

import android.content.Context

import com.ss.android.ex.minorcourse.api.MinorCourseApi

class MinorCoursePlugin : MinorCourseApi {
    override fun launchMinorCourseActivity(context: Context) {
        MinorCourseActivity.openMinorCourse(context)
    }

}
