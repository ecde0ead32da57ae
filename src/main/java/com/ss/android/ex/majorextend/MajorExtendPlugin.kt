/*
 * Implements MajorExtendApi by turning each request into navigation. launchFreeResourcePage
 * forwards to the video list launcher, while the other three pass a fixed route string to h.q and
 * call open on the result. Each method gives way to a Robust hot patch when PatchProxy reports
 * one, as in the activities.
 */
package com.ss.android.ex.majorextend

import android.content.Context
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorextend.api.MajorExtendApi

class MajorExtendPlugin : MajorExtendApi {
    companion object {
        //hot patch redirect, assigned by the Robust runtime
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun launchFreeResourcePage(context: Context, titles: Array<String>, category: IntArray) {
        // isSupport and accessDispatch receive the same argument array and parameter types, so a
        // patch sees context, titles and category exactly as passed. The early return skips the
        // forward below.
        if (PatchProxy.isSupport(arrayOf<Any?>(context, titles, category), this, MajorExtendPlugin.changeQuickRedirect, false, 28875, arrayOf<Class<*>>(Context::class.java, Array<String>::class.java, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context, titles, category), this, MajorExtendPlugin.changeQuickRedirect, false, 28875, arrayOf<Class<*>>(Context::class.java, Array<String>::class.java, IntArray::class.java), Void.TYPE)
            return
        }
        // The first category entry doubles as the resource id handed to the list, while the full
        // titles and category arrays are passed along. For category [7, 9] the resId is 7. An
        // empty category array throws ArrayIndexOutOfBoundsException here.
        MajorExtendVideoListActivity.launcher.openVideoList(context, category[0], titles, category)
    }

    override fun launchMajorExtend(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28876, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28876, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            // The three launch methods differ only in their route: "//major_extend",
            // "//major_extend_video_sub" and "//major_extend_song_sub". None of them adds extra
            // values before open.
            h.q(context, "//major_extend").open()
        }

    }

    override fun launchVideoSubPage(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28877, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28877, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            h.q(context, "//major_extend_video_sub").open()
        }

    }

    override fun launchSongSubPage(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28878, arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, MajorExtendPlugin.changeQuickRedirect, false, 28878, arrayOf<Class<*>>(Context::class.java), Void.TYPE)
        } else {
            h.q(context, "//major_extend_song_sub").open()
        }

    }
}
