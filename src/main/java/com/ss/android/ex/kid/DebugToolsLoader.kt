/*
 * Only in admin or debug builds, calls onCreate on a class looked up by name, passing the
 * application. Any failure is printed rather than thrown.
 */
package com.ss.android.ex.kid

import android.app.Application
import com.bytedance.common.utility.reflect.Reflect
import com.ss.android.ex.apputil.AppConstants

object DebugToolsLoader {
  fun init(application: Application) {
    if (!AppConstants.IS_ADMIN_OR_DEBUG) return
    try {
      Reflect.on("com.ss.android.ex.kid.DebugTools").call("onCreate", arrayOf<Class<*>>(application.javaClass), application)
    } catch (t: Throwable) {
      t.printStackTrace()
    }
  }
}
