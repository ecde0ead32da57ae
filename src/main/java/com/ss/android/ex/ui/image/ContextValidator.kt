/*
 * Decides whether a Context can still take an image load. A null context is rejected and any
 * context that is not an Activity is accepted. An Activity is accepted only while it is not
 * finishing and, on API 17 and above, not destroyed.
 */
package com.ss.android.ex.ui.image

import android.app.Activity
import android.content.Context
import android.os.Build
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
* 上下文校验
 *
*/
internal object ContextValidator {

    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isContextValid(context: Context?): Boolean {
        if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 35331, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType)){
                    return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 35331, arrayOf(Context::class.java), Boolean::class.javaPrimitiveType) as Boolean
                }
        if (context == null) {
            return false
        }
        if (context !is Activity) {
            return true
        }
        // Activity.isDestroyed exists only from API 17, so older devices can check only
        // isFinishing.
        return if (Build.VERSION.SDK_INT >= 17) {
            !(context.isDestroyed || context.isFinishing)
        } else {
            !context.isFinishing
        }
    }
}
