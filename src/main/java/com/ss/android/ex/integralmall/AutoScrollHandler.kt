/*
 * Drives timed paging of a ViewPager held only through a weak reference. Each message first clears
 * any pending auto-scroll step. An auto-scroll message then moves one page forward and posts
 * itself again 3.5 seconds later. A resume message only schedules that next step, and any other
 * message stops the loop.
 */
package com.ss.android.ex.integralmall

import android.os.Handler
import android.os.Message
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

/**
 * Advances the referenced ViewPager by one page every 3.5 seconds.
 */
class AutoScrollHandler(weakReference: WeakReference<ViewPager>) : Handler() {
    @JvmField
    val viewPagerRef = weakReference
    private val MSG_AUTO_SCROLL = 1001
    private val MSG_RESUME_SCROLL = 1002

    override fun handleMessage(msg: Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(msg), this,
                changeQuickRedirect, false, 27734,
            arrayOf<Class<*>>(Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this,
                changeQuickRedirect, false, 27734,
                arrayOf<Class<*>>(Message::class.java), Void.TYPE)
       } else {
            // Once the pager has been collected, messages are dropped without rescheduling, so the
            // loop ends by itself.
            viewPagerRef.get()?.let {

                // Clearing the pending step first means a resume or a repeated scroll message
                // replaces the queued step rather than adding a second one.
                if (hasMessages(MSG_AUTO_SCROLL)) {
                    removeMessages(MSG_AUTO_SCROLL)
                }

                when (msg.what) {
                    MSG_AUTO_SCROLL -> {
                        it.currentItem = it.currentItem + 1
                        sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 3500L)
                    }
                    MSG_RESUME_SCROLL -> {
                        sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 3500L)
                    }
                    else -> {
                        removeMessages(MSG_AUTO_SCROLL)
                    }
                }
            }
       }
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
