/*
 * Implements PracticeCenterApi by opening one of two fixed route strings with the given Context.
 * Each method first asks PatchProxy whether a Robust patch replaces it. If one does, it dispatches
 * to the patch and returns before the default code runs. Otherwise it passes the context and its
 * route to h.q and calls open on the result.
 */
package com.ss.android.ex.practicecenter

import android.content.Context
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.practicecenter.api.PracticeCenterApi

class PracticeCenterPlugin : PracticeCenterApi {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun launchPracticeCenter(context: Context) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                30771,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
        ) {
            // These arguments must match the isSupport call above, including the method number, so
            // that the check and the dispatch refer to the same method.
            PatchProxy.accessDispatch(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                30771,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
            return
        }
        h.q(context, "//practice_practice_center").open()
    }

    override fun launchConversationList(context: Context) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                30772,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                30772,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
            return
        }
        h.q(context, "//practice_conversation_list").open()
    }
}
