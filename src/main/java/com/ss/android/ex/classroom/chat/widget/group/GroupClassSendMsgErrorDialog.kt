/*
 * Shows a non-cancelable error dialog near the top of the screen, holding a message and,
 * optionally, a countdown in seconds, and closes it after dismissDelayMillis. The first show()
 * triggers onCreate, which builds the window and fills in the texts. After that, show() starts a
 * CountDownTimer whose ticks refresh the countdown and whose finish dismisses the dialog, which
 * then calls the caller's dismissListener.
 */
package com.ss.android.ex.classroom.chat.widget.group

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

class GroupClassSendMsgErrorDialog constructor(context: Context,
                                               private val errMsg: String,
                                               private val dismissDelayMillis: Long,
                                               val showCountDown: Boolean,
                                               private val dismissListener: DialogInterface.OnDismissListener?) : AlertDialog(context) {

    /**
     * Assigned in show(); each call to show() creates a new timer.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 20610, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 20610, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_group_classroom_im_error)
        // The back key and outside taps cannot close the dialog, so it ends only through the timer
        // or an explicit dismiss(), and dismissListener fires only then.
        setCancelable(false)
        // The transparent background leaves only the layout's own drawing visible; with TOP
        // gravity, y is the distance from the top of the screen, 157 dp converted to pixels.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.TOP)
        val params = window.attributes
        params.y = DisplayUtils.dip2px(context, 157f)
        window.attributes = params
        findViewById<TextView>(R.id.tvSendMsgError)!!.text = errMsg
        // The initial text shows whole seconds by integer division, so 5000 ms shows 5; the
        // countdown view is made visible only when showCountDown is true.
        if (showCountDown) {
            findViewById<TextView>(R.id.tvCountDown)!!.text = AppContext.getString(R.string.groupclassroom_chat_send_error_count_down_text,
                    dismissDelayMillis / 1000)
            findViewById<TextView>(R.id.tvCountDown)!!.visibility = View.VISIBLE
        }
        setOnDismissListener(dismissListener)
    }

    override fun show() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20611, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20611, arrayOf(), Void.TYPE)
            return
        }
        super.show()
        // Started after super.show() because the first show runs onCreate, which sets up the views
        // these ticks update; the timer ticks every 1000 ms.
        mCountDownTimer = object : CountDownTimer(dismissDelayMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.isSupport(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 20613, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(millisUntilFinished), this, changeQuickRedirect, false, 20613, arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
                    return
                }
                if (showCountDown) {
                    // The first tick arrives at start with slightly less than the total left, so
                    // the +1 rounds up; for 5000 ms, about 4999 gives 5, then 4, 3, 2 and 1, and
                    // onFinish closes the dialog.
                    findViewById<TextView>(R.id.tvCountDown)!!.text = AppContext.getString(R.string.groupclassroom_chat_send_error_count_down_text,
                            millisUntilFinished / 1000 + 1)
                }
            }

            override fun onFinish() {
                if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 20612, arrayOf(), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 20612, arrayOf(), Void.TYPE)
                    return
                }
                // dismiss() triggers the OnDismissListener that onCreate set.
                dismiss()
            }
        }
        mCountDownTimer?.start()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
