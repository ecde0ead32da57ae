/*
 * Shows a full-screen modal dialog with a main message, an optional second message, up to two text
 * buttons and a close icon. Its content pops in with a scale and fade and shrinks out again before
 * the window closes. Callers fill the public fields, usually through DialogBuilder, before the
 * dialog is first shown, because onCreate reads them once to inflate layoutResId and bind the
 * views. dismiss plays the exit animation and only then reaches the base dismissal through
 * superDismiss. Most methods first ask PatchProxy whether a replacement is registered and, if so,
 * dispatch to it and skip their own body.
 */
package com.ss.android.ex.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.CompatSolutionHelper
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.exo.kid.R

class CommonDialog(context: Context, val style: Int) : ExFullDialog(context, style) {

    /**
     * Calls the base dismissal directly, so the animated dismiss override and its end listener can
     * close the window without starting the exit animation again.
     */
    private fun superDismiss() {
        super.dismiss()
    }

    /**
     * Invoked after the close icon has requested dismissal, with R.id.closeIv as the which
     * argument; no builder setter writes it, so callers assign it on the dialog.
     */
    var closeListener: DialogInterface.OnClickListener? = null

    /**
     * Highest-priority main text, set exactly as given with no HTML parsing; when null,
     * contentResId and then content are tried.
     */
    var contentText: CharSequence? = null

    /**
     * String resource for the main text, parsed as HTML; if parsing throws, the raw resource is
     * set instead.
     */
    var contentResId: Int? = null

    /**
     * Lowest-priority main text, also parsed as HTML with a plain-text fallback; null shows as
     * empty text.
     */
    var content: String? = null

    /**
     * When false, the main text view is switched to Typeface.DEFAULT; when true, the layout's own
     * typeface is left alone.
     */
    var useDefaultTypeface = true

    /**
     * Either sub-content field makes the second text view visible; if both are set, subContent is
     * applied last and wins.
     */
    var subContentResId: Int? = null

    var subContent: String? = null

    /**
     * A null button resource hides that button, and the pair of them together decides whether the
     * button row is hidden or centred.
     */
    var leftButtonResId: Int? = null

    var rightButtonResId: Int? = null

    /**
     * Button listeners receive the dialog and the button's view id; unlike the close icon,
     * pressing a button does not dismiss the dialog.
     */
    var leftButtonListener: DialogInterface.OnClickListener? = null

    var rightButtonListener: DialogInterface.OnClickListener? = null

    /**
     * True sets the close icon to GONE and attaches no click handler to it; like the other fields,
     * it is read only in onCreate.
     */
    var hideCloseButton = false

    /**
     * Any replacement layout must contain closeIv, because onCreate binds it as non-null outside
     * any try block; the other views are looked up as nullable and skipped when absent.
     */
    var layoutResId: Int = R.layout.dialog_ex_common

    /**
     * Bound in onCreate. animContentLayout is the view the enter and exit animations scale and
     * fade, and when it is null, dismiss closes the window at once.
     */
    private var animContentLayout: ConstraintLayout? = null
    private var contentLayout: ConstraintLayout? = null
    private var contentTextView: TextView? = null
    private var subContentTextView: TextView? = null
    private var bottomButtonLayout: LinearLayout? = null
    private var leftButtonView: TextView? = null
    private var rightButtonView: TextView? = null


    /**
     * Order matters here: density is adjusted before super.onCreate and inflation, and every view
     * is bound before initView reads it. An exception from initView is logged rather than allowed
     * to stop the dialog from showing.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        // If PatchProxy reports a replacement for this method, the call is forwarded there and the
        // body below is skipped; the same guard opens the other methods.
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34872, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34872, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        // Only an Activity context is passed to CompatSolutionHelper.adjustDensity; other contexts
        // skip the step.
        if (context is Activity) {
            CompatSolutionHelper.adjustDensity(context as Activity, AppContext.getApplication())
        }
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        animContentLayout = findViewById(R.id.clAnimContent)
        contentLayout = findViewById(R.id.layContent)
        contentTextView = findViewById(R.id.tvDialogContent)
        bottomButtonLayout = findViewById(R.id.layBottomButton)
        leftButtonView = findViewById(R.id.tvLeftButton)
        rightButtonView = findViewById(R.id.tvRightButton)
        subContentTextView = findViewById(R.id.tvDialogSubContent)

        val closeIv: ImageView = findViewById(R.id.closeIv)
        if (hideCloseButton) {
            closeIv.visibility = View.GONE
        } else {
            closeIv.visibility = View.VISIBLE
            // Dismissal is requested before closeListener runs, so the listener sees a dialog that
            // is already closing.
            closeIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 34882, arrayOf(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 34882, arrayOf(View::class.java), Void.TYPE)
                        return
                    }
                    dismiss()
                    closeListener?.onClick(this@CommonDialog, R.id.closeIv)
                }

            })
        }

        // 防偶现异常
        try {
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
            ExLog.e("ExCommonDialog", "dialog is exception ${e.message}")
        }
    }

    private fun initView() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34873, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34873, arrayOf(), Void.TYPE)
            return
        }
        // Picks exactly one main text by precedence: contentText as given, else contentResId as
        // HTML, else content as HTML. For example, with contentResId and content both set, only
        // the resource text appears.
        contentText?.let {
            contentTextView?.text = it
        } ?: contentResId?.let {
            try {
                contentTextView?.text = Html.fromHtml(context.getString(it))
            } catch (t: Throwable) {
                contentTextView?.setText(it)
            }
        } ?: run {
            try {
                contentTextView?.text = Html.fromHtml(content ?: "")
            } catch (t: Throwable) {
                contentTextView?.text = content ?: ""
            }
        }
        if (useDefaultTypeface.not()) contentTextView?.setTypeface(Typeface.DEFAULT)
        contentTextView?.setLinksClickable(true)
        // LinkMovementMethod makes the links produced by the HTML parsing above respond to taps.
        contentTextView?.movementMethod = LinkMovementMethod.getInstance()
        subContentResId?.let {
            subContentTextView?.visibility = View.VISIBLE
            subContentTextView?.setText(it)
        }
        subContent?.let {
            subContentTextView?.visibility = View.VISIBLE
            subContentTextView?.text = it
        }
        leftButtonResId?.let {
            leftButtonView?.setText(it)
            // Inside this lambda, it is the clicked View, which shadows the resource id from the
            // outer let, while this is still the dialog.
            leftButtonView?.setOnClickListener {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 34880, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 34880, arrayOf(View::class.java), Void.TYPE)
                    return@setOnClickListener
                }
                leftButtonListener?.onClick(this, R.id.tvLeftButton)
            }

        } ?: run {
            leftButtonView?.visibility = View.GONE
        }
        rightButtonResId?.let {
            rightButtonView?.setText(it)
            rightButtonView?.setOnClickListener {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 34881, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 34881, arrayOf(View::class.java), Void.TYPE)
                    return@setOnClickListener
                }
                rightButtonListener?.onClick(this, R.id.tvRightButton)
            }
        } ?: run {
            rightButtonView?.visibility = View.GONE
        }

        // With no buttons the whole row is hidden. With exactly one, the row is centred and the
        // right button's start margin is cleared; for example, setting only rightButtonResId
        // leaves one centred button with no leading gap.
        if (leftButtonResId == null && rightButtonResId == null) {
            bottomButtonLayout?.visibility = View.GONE
        } else if (leftButtonResId == null || rightButtonResId == null) {
            bottomButtonLayout?.gravity = Gravity.CENTER_HORIZONTAL
            if (rightButtonView?.layoutParams is LinearLayout.LayoutParams) {
                (rightButtonView?.layoutParams as LinearLayout.LayoutParams).marginStart = 0
            }
        }

        try {
            // The entrance scales the content in X and Y together over 180 ms with an elastic
            // interpolator, fades it from 0 to 1, and fades the mongolianPlayer image from 0 to
            // 0.5, all in one AnimatorSet. The combined set is built and started only when that
            // image is found.
            animContentLayout?.let { layout ->
                val scaleXAnim: ObjectAnimator = ObjectAnimator.ofFloat(layout, View.SCALE_X, 0.0f, 1.0f)
                val scaleYAnim: ObjectAnimator = ObjectAnimator.ofFloat(layout, View.SCALE_Y, 0.0f, 1.0f)
                val dialogMongolianAnim: ObjectAnimator = ObjectAnimator.ofFloat(layout, View.ALPHA, 0.0f, 1.0f)
                dialogMongolianAnim.interpolator = ElasticInterpolator(1.431f)
                var bgAnimator: ObjectAnimator? = null
                findViewById<ImageView>(R.id.mongolianPlayer)?.let {
                    bgAnimator = ObjectAnimator.ofFloat(it, View.ALPHA, 0.0f, 0.5f)
                    bgAnimator?.interpolator = ElasticInterpolator(1.431f)
                }
                val scaleAnim = AnimatorSet()
                scaleAnim.duration = 180L
                scaleAnim.interpolator = ElasticInterpolator(1.431f)
                scaleAnim.addListener(ContentShowListener(layout, scaleXAnim, scaleYAnim))
                scaleAnim.play(scaleXAnim).with(scaleYAnim)

                bgAnimator?.also {
                    AnimatorSet().apply {
                        play(dialogMongolianAnim).with(scaleAnim).with(it)
                        start()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExLog.e("ExCommonDialog", "dialog is exception ${e.message}")
        }

    }

    /**
     * Runs the entrance in reverse: scale 1 to 0, alpha 1 to 0, and mongolianPlayer alpha 0.5 to
     * 0, over 180 ms, then closes the window in onAnimationEnd. Without animContentLayout, or if
     * building the animation throws, superDismiss closes the window immediately.
     */
    override fun dismiss() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34874, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34874, arrayOf(), Void.TYPE)
            return
        }
        try {
            animContentLayout?.let { layout ->
                val scaleAnim = AnimatorSet()
                val alphaAnim = ObjectAnimator.ofFloat(layout, View.ALPHA, 1.0f, 0.0f)
                val scaleXAnim = ObjectAnimator.ofFloat(layout, View.SCALE_X, 1.0f, 0.0f)
                val scaleYAnim = ObjectAnimator.ofFloat(layout, View.SCALE_Y, 1.0f, 0.0f)
                val dialogMongolianAlpha = findViewById<ImageView>(R.id.mongolianPlayer)?.let {
                    ObjectAnimator.ofFloat(it, View.ALPHA, 0.5f, 0.0f)
                }
                dialogMongolianAlpha?.also {
                    scaleAnim.playTogether(alphaAnim, scaleXAnim, scaleYAnim, dialogMongolianAlpha)
                }

                scaleAnim.duration = 180L
                scaleAnim.interpolator = ElasticInterpolator(1.431f)
                scaleAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    // The window is closed only from this callback, so the dialog stays on screen
                    // until the exit set finishes.
                    override fun onAnimationEnd(animation: Animator?) {
                        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 34879, arrayOf(Animator::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 34879, arrayOf(Animator::class.java), Void.TYPE)
                            return
                        }
                        superDismiss()
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })
                scaleAnim.start()
            } ?: superDismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            ExLog.e("ExCommonDialog", "dialog is exception ${e.message}")
            superDismiss()
        }

    }


    /**
     * Each time the window regains focus, the immersive flags are set again. This hides the status
     * and navigation bars while content lays out beneath them, and IMMERSIVE_STICKY lets a swipe
     * reveal the bars temporarily.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 34875, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 34875, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window?.decorView?.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    companion object {
        /**
         * Shared by every instance; each PatchProxy guard in this class passes it on every call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Entry point for the fluent builder; each call returns a new DialogBuilder that owns a
         * new CommonDialog.
         */
        fun create(context: Context): DialogBuilder {
            if (PatchProxy.isSupport(arrayOf(context), this, changeQuickRedirect, false, 34878, arrayOf(Context::class.java), DialogBuilder::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(context), this, changeQuickRedirect, false, 34878, arrayOf(Context::class.java), DialogBuilder::class.java) as DialogBuilder
            }
            return DialogBuilder(context)
        }
    }

}
