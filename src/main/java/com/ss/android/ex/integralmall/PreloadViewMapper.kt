/*
 * Maps a view to the preload metadata Epoxy uses to size image preload requests. Unless a patch
 * takes over, it returns Epoxy's default ViewMetadata for the view. The result is nullable, passed
 * through unchanged from getDefault.
 */
package com.ss.android.ex.integralmall

import android.view.View
import com.airbnb.epoxy.preload.ViewMetadata
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object PreloadViewMapper : (View) -> ViewMetadata? {

    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(view: View): ViewMetadata? {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27908, arrayOf<Class<*>>(View::class.java), ViewMetadata::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27908, arrayOf<Class<*>>(View::class.java), ViewMetadata::class.java) as ViewMetadata?
        } else {
            return ViewMetadata.getDefault(view)
        }
    }
}
