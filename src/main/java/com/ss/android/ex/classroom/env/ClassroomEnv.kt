package com.ss.android.ex.classroom.env

import android.content.pm.ApplicationInfo
import com.ss.android.ex.apputil.AppContext

/**
 * Whether the app runs as a debuggable build.
 */
object ClassroomEnv {
    @JvmStatic
    fun isDebug(): Boolean = (AppContext.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
