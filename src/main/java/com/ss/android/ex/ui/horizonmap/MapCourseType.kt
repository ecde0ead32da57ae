/*
 * Course kinds; HorizontalMapInnerAdapter uses the ordinal as its view type and checks
 * MAJOR_COURSE_TYPE for the footer.
 */
package com.ss.android.ex.ui.horizonmap

import com.meituan.robust.ChangeQuickRedirect

enum class MapCourseType {
    MAJOR_COURSE_TYPE,
    MINOR_COURSE_TYPE,
    OPEN_COURSE_TYPE,
    UNKNOWN_COURSE_TYPE,
    TRAIL_COURSE_TYPE  //体验课

    ;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
