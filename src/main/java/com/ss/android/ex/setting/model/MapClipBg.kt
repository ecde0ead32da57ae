/*
 * Immutable data class of background image URLs for the public, minor, major and trial course
 * maps.
 */
package com.ss.android.ex.setting.model

import com.meituan.robust.ChangeQuickRedirect

/**
 * Every parameter has a default, so a no-argument constructor exists and any missing key keeps its
 * URL below.
 */
data class MapClipBg(
        val publicCourse: String = "https://cdn.example/obj/ex_android/open_public_map.png",
        val minorCourse: String = "https://cdn.example/obj/ex_android/minor_course_bg.png",
        val majorCourse: String = "https://cdn.example/obj/ex_android/major_course_bg.jpg",
        val trialCourse: String = "https://cdn.example/obj/ex_android/course_trial_bg_3.png"
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
