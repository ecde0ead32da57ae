/*
 * Implements PublicCourseApi by opening the public course screen. launchPublicCourseActivity
 * passes the context and the "//public_course" route to h.q, then calls open on the result. A
 * redirect registered through PatchProxy can replace that call.
 */
package com.ss.android.ex.publiccourse

import android.content.Context
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.publiccourse.api.PublicCourseApi

/**
 * 公共课插件
 */
class PublicCoursePlugin : PublicCourseApi {

    /**
     * The context may be null and is passed through unchecked.
     */
    override fun launchPublicCourseActivity(context: Context?) {
        if (!PatchProxy.isSupport(arrayOf(context), this, PublicCoursePlugin.changeQuickRedirect, false, 32456, arrayOf(Context::class.java), Void.TYPE)) {
            h.q(context, "//public_course").open()
        } else {
            PatchProxy.accessDispatch(arrayOf(context), this, PublicCoursePlugin.changeQuickRedirect, false, 32456, arrayOf(Context::class.java), Void.TYPE)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
