/*
 * Implements both image load callbacks with no work of their own. Each one only asks PatchProxy
 * whether changeQuickRedirect should take the call, with the arguments in the order of its
 * declared parameter types, and returns either way.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.image.ImageLoadListener

class ImageLoadErrorLogger : ImageLoadListener {
    override fun onError(url: String, exception: Exception) {
        // The url and exception go to the redirect together with matching String and Exception
        // class entries.
        if (PatchProxy.isSupport(arrayOf(url, exception), this, changeQuickRedirect, false, 26509, arrayOf(String::class.java, Exception::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url, exception), this, changeQuickRedirect, false, 26509, arrayOf(String::class.java, Exception::class.java), Void.TYPE)
            return
        }
    }

    override fun onSuccess(url: String) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 26508, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 26508, arrayOf(String::class.java), Void.TYPE)
            return
        }
    }

    /**
     * One field is shared by every instance. It starts as null and is read on every callback.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
