/*
 * Shows a full-screen, non-cancelable status dialog for the loading, error or normal state,
 * picking its animation and default text by the type's number. All of it is built once from init:
 * the layout is set, the error type shows a static image, the other types play a looping Lottie
 * animation, and the text comes from the message or from the type's default string. dismiss stops
 * that animation.
 */
package com.ss.android.ex.ui.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R

class StatusDialog constructor(
    context: Context,
    style: Int = R.style.ExDialogFull_NoDim,
    private val showType: StatusType = StatusType.SHOW_TYPE_LOADING,
    private val layoutRes: Int = R.layout.layout_ex_status_dialog,
    private val message: String?
) : ExFullDialog(
    context,
    style
) {

    init {
        init()
    }


    fun init() {
        val statusLottieArray = arrayOf(
            R.raw.lottie_loading,
            R.raw.lottie_error,
            R.raw.lottie_normal
        )


        val statusTextArray = arrayOf(
            R.string.global_loading,
            R.string.global_erro_loadingdata,
            R.string.global_status_normal
        )

        // A dialog without a window cannot be set up, so construction fails here before any layout
        // is set.
        val window = window ?: throw NullPointerException()
        DisplayUtils.setImmersiveMode(window)

        setContentView(layoutRes)
        setCancelable(false)

        if (showType == StatusType.SHOW_TYPE_ERROR) {
            findViewById<ImageView>(R.id.lottie_image_view)?.visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottieStatus)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.lottie_image_view)?.visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottieStatus)?.run {
                visibility = View.VISIBLE
                // The type's number indexes the arrays above, so the enum values 0, 1, 2 must
                // match their order; loading, for example, picks index 0.
                this.setAnimation(
                    statusLottieArray.get(
                        showType.type
                    )
                )
                // The animation repeats without end, so it stops only through cancelAnimation in
                // dismiss.
                repeatCount = Animation.INFINITE
                repeatMode = ValueAnimator.RESTART
                playAnimation()
            }
        }

        // A null or empty message falls back to the type's default string; SHOW_TYPE_ERROR with a
        // null message, for example, reads index 1 of the string array.
        findViewById<TextView>(R.id.tvStatus)
            ?.text = if (TextUtils.isEmpty(message))
            context.getText(statusTextArray.get(showType.type)) else
            message

    }

    override fun dismiss() {
        super.dismiss()
        findViewById<LottieAnimationView>(R.id.lottieStatus)?.cancelAnimation()
    }

    enum class StatusType(val type: Int) {
        SHOW_TYPE_LOADING(0),
        SHOW_TYPE_ERROR(1),
        SHOW_TYPE_NORMAL(2)
    }
}
