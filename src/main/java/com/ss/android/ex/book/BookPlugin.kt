/*
 * Implements BookApi by opening the picture-book list screen, BookPlusListActivity, with the
 * caller's context and entry time. Like the activities, it offers the call to PatchProxy first and
 * skips its own body when the call is dispatched there.
 */
package com.ss.android.ex.book

import android.content.Context

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.api.BookApi

class BookPlugin : BookApi {
    override fun launchBookListActivity(context: Context, enterTime: Long) {
        if (PatchProxy.isSupport(arrayOf(context, enterTime), this, changeQuickRedirect, false, 18431, arrayOf(Context::class.java, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, enterTime), this, changeQuickRedirect, false, 18431, arrayOf(Context::class.java, java.lang.Long.TYPE), Void.TYPE)
            return
        }
        // enterTime is handed on unchanged to BookPlusListActivity.start.
        BookPlusListActivity.start(context, enterTime)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
