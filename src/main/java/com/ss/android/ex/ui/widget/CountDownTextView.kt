/*
 * Runs a text view's countdown in whole seconds. startTimer and startTimerMillis replace any
 * running CountDownTimer, and its callbacks keep mRemainTimeSec and the subclass's resetText
 * rendering in step. The timer is the only shared state: stop, detaching from the window and
 * starting again all cancel it, and only natural completion notifies the listener. Each method
 * first checks PatchProxy; when support is reported, it hands the call to accessDispatch and
 * returns without running its own body.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog

/**
 * Subclasses supply only the rendering, through resetText; the constructor defaults let it be
 * created from code or inflated from XML.
 */
abstract class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Only one timer is held; each start or stop cancels the one stored here before anything else.
     */
    private var mCountDownTimer: CountDownTimer? = null

    var mCountDownTimeListener: CountDownTimeListener? = null
    /**
     * Whole seconds left, truncated; set to 0 by stop and onFinish, and left at its last tick
     * value when the view detaches.
     */
    var mRemainTimeSec = 0L

    /**
     * Receives the starting seconds, each tick's remaining seconds, and 0 on stop or finish.
     */
    abstract fun resetText(totalSec: Long)

    override fun onDetachedFromWindow() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36339, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36339, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        super.onDetachedFromWindow()
        // Cancelling here keeps ticks from updating a view that is no longer attached;
        // mRemainTimeSec is not cleared.
        mCountDownTimer?.cancel()
    }

    fun setCountDownTimeListener(countDownTimeListener: CountDownTimeListener) {
        if (PatchProxy.isSupport(arrayOf(countDownTimeListener), this, changeQuickRedirect, false, 36340, arrayOf<Class<*>>(CountDownTimeListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(countDownTimeListener), this, changeQuickRedirect, false, 36340, arrayOf<Class<*>>(CountDownTimeListener::class.java), Void.TYPE)
            return
        }
        mCountDownTimeListener = countDownTimeListener
    }

    fun stop() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36341, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36341, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Unlike onFinish, stop does not notify mCountDownTimeListener.
        mRemainTimeSec = 0
        mCountDownTimer?.cancel()
        resetText(0)
    }

    fun startTimer(time: Long) {
        if (PatchProxy.isSupport(arrayOf(time), this, changeQuickRedirect, false, 36342, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(time), this, changeQuickRedirect, false, 36342, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
            return
        }
        // Seconds become millis, so 5 becomes 5000.
        startTimerMillis(time * 1000)
    }

    fun startTimerMillis(millis: Long) {
        if (PatchProxy.isSupport(arrayOf(millis), this, changeQuickRedirect, false, 36343, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(millis), this, changeQuickRedirect, false, 36343, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
            return
        }
        // Cancelling first means a restart never leaves two timers writing the text.
        mCountDownTimer?.cancel()
        // The text is set at once rather than waiting for the first tick; 2500 ms shows 2.
        resetText(millis / 1000)
        mCountDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36346, arrayOf<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 36346, arrayOf<Class<*>>(), Void.TYPE)
                    return
                }
                ExLog.d(TAG, "onFinish")
                mRemainTimeSec = 0
                resetText(0)
                mCountDownTimeListener?.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.isSupport(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 36347, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 36347, arrayOf<Class<*>>(java.lang.Long.TYPE), Void.TYPE)
                    return
                }
                // Division truncates, so 3999 ms left gives 3 and the shown value drops as soon as
                // a whole second has passed.
                mRemainTimeSec = millisUntilFinished / 1000
                resetText(mRemainTimeSec)
            }
        }
        mCountDownTimer?.start()
    }

    interface CountDownTimeListener {
        fun onFinish()
    }

    /**
     * changeQuickRedirect is the static value handed to every PatchProxy check in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val TAG = "CountDownTextView"
    }


}
