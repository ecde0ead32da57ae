/*
 * Base for timed message popups built from a UneeMessageData. showAnchored reports a show event,
 * then initView has the subclass fill the layout and measures the content to size the window. It
 * then shows the popup beside the anchor and posts a main-thread runnable that dismisses it after
 * data.duration milliseconds. dismiss cancels that runnable first, and createExtraDismissAnimator
 * supplies a 100 ms alpha fade of the content.
 */
package com.ss.android.ex.home.view.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.home.audiotip.UneeMessageData
import com.ss.android.ex.monitor.slardar.analytics.EventName
import com.ss.android.ex.monitor.slardar.analytics.EventReporter
import com.ss.android.ex.ui.popup.AnchorDirection
import com.ss.android.ex.ui.popup.ScalePopupWindow
import com.ss.android.exo.kid.R
import org.json.JSONObject

internal abstract class BaseUneePopup(context: Context,
                                      layoutId: Int,
                                      private val data: UneeMessageData) : ScalePopupWindow(
        context,
        layoutId,
        scaleEnd = 0.771f,
        dur = 537L) {
    /**
     * The handler is bound to the main looper so the timed dismiss runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * This goes through this popup's dismiss, so the timer gets the same cancel and isShowing
     * checks as a tap on close.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27660, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27660, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            dismiss()
        }
    }

    /**
     * Order matters here: initContent must fill the layout before measure, or the window is sized
     * to empty content.
     */
    private fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27655, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27655, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // 初始化View
        initContent()

        // 视图层的数值调整
        setTouchPassThrough(false)
        setOffsetX(getDimensionPixelSize(R.dimen.size_60_dp))
        setOffsetY(0)
        setDirection(AnchorDirection.LEFT_CENTER)

        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size with no
        // width or height limit. Long text is therefore measured on one unconstrained width.
        contentView.measure(0, 0)
        setContentWidth(contentView.measuredWidth.toFloat())
        setContentHeight(contentView.measuredHeight.toFloat())
    }

    override fun showAnchored(anchorView: View) {
        if (PatchProxy.isSupport(arrayOf(anchorView), this, changeQuickRedirect, false, 27656, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(anchorView), this, changeQuickRedirect, false, 27656, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // The show event is sent before the window appears. initView runs again on every show, so
        // it rebinds the content and measures it again.
        reportShow()
        initView()
        super.showAnchored(anchorView)
        setFocusable(false)
        // The auto-dismiss delay comes from the message data. Each show posts one runnable, and
        // dismiss removes it.
        mHandler.postDelayed(mRunnable, data.duration)
    }

    override fun dismiss() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27657, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27657, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The pending runnable is removed first, so a manual close leaves nothing to fire later.
        // The isShowing check then makes a repeated dismiss a no-op.
        mHandler.removeCallbacks(mRunnable)
        if (!isShowing) {
            return
        }
        super.dismiss()
    }

    override fun createExtraDismissAnimator(): ObjectAnimator? {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27658, arrayOf<Class<*>>(), ObjectAnimator::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27658, arrayOf<Class<*>>(), ObjectAnimator::class.java) as ObjectAnimator
        }
        // The content's alpha fades from 1 to 0 over 100 ms.
        return ObjectAnimator.ofFloat(contentView, "alpha", 1.0f, 0f).apply {
            duration = 100L
        }
    }

    /**
     * Subclasses bind their views here. It runs inside initView on each show, before the content
     * is measured.
     */
    abstract fun initContent()

    private fun reportShow() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27659, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27659, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // The event extras are the message type value, content type, content id, and isLink()
        // converted to a string.
        val extra = JSONObject()
        extra.put("catalogue_first", data.messageType.value)
        extra.put("catalogue_second", data.contentType)
        extra.put("catalogue_third", data.contentId)
        extra.put("is_link", data.isLink().toString())
        EventReporter.reportEvent(EventName.EVENT_POPUP_UNEE_DIALOG, extra)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
