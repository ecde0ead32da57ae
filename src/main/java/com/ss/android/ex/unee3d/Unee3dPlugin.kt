/*
 * Opens the "//unee3d" route for Unee3dApi. Exceptions from building or opening the route are
 * printed and swallowed, so the caller gets no failure signal.
 */
package com.ss.android.ex.unee3d

import android.app.Activity
import com.bytedance.router.Router
import com.ss.android.ex.unee3d.api.Unee3dApi

class Unee3dPlugin : Unee3dApi {

    override fun launchUnee3dActivity(context: Activity) {
        try {
            Router.buildRoute(context, "//unee3d").open()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
