/*
 * Shows a caller-supplied contentView in a shared sheet layout, with an optional title and cancel
 * button styled from a Config. contentView and config are lateinit and read in onCreate, so both
 * must be set before show(). show() registers the sheet with the owner's lifecycle and slides it
 * in. dismiss() slides it out, and only the animation end calls finishDismiss. finishDismiss does
 * the real dialog dismissal, unregisters the observer and drops the listener; the animation end
 * then shows any pendingSheet.
 */
package com.dallaren.android.ui.actionsheet

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dallaren.android.thread.runOnMainThread
import com.dallaren.android.log.LogDelegator
import com.dallaren.android.ui.DisplayUtils
import com.dallaren.android.ui.actionsheet.slide.ViewSlideAnimator
import com.dallaren.android.ui.animation.DimAnimatorListener
import com.dallaren.android.ui.click.setVisibleBy
import com.dallaren.android.ui.widget.dialog.DismissListener
import com.ss.android.exo.kid.R

/**
 * 底部 ActionSheet
 *
 * 本质上是 BottomSheetDialog，是自底向上出现的一个面板，可以设置动画时间等。
 */
open class ActionSheet protected constructor(context: Context) : BottomSheetDialog(context), LifecycleObserver {

    /**
     * Holds the material design_bottom_sheet container found in onCreate. The animators, the
     * translation reset and the behavior setup all act on it.
     */
    private var bottomSheetView: FrameLayout? = null
    private var touchOutsideView: View? = null
    /**
     * Shown once this sheet's slide-out ends, then cleared, so sheets can be chained one after
     * another.
     */
    var pendingSheet: ActionSheet? = null
    var listener: ActionSheetListener? = null
    /**
     * Chooses a 200 ms dismiss animation instead of 400 ms.
     */
    var shortAnimation = false
    /**
     * Non-null only while its animation runs. dismiss and show check these fields so a running
     * animation is never restarted.
     */
    var dismissAnimator: ViewSlideAnimator? = null // 取消主动动画
    var showAnimator: ViewSlideAnimator? = null
    /**
     * Checked for Activity, to size the window, and for LifecycleOwner, to observe pauses.
     */
    private var ownerContext: Context? = context
    /**
     * Renames the JVM setter so it does not clash with Dialog.setContentView(View).
     */
    @set:JvmName("setSheetContentView")
    lateinit var contentView: View
    lateinit var config: Config
    private var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setWindowAnimations(-1)
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        // -1 is MATCH_PARENT for both dimensions.
        attributes?.width = -1
        attributes?.height = -1
        // With an Activity owner, a portrait request sets the height to the real display height
        // and any other orientation sets the width to the real display width. The result can
        // exceed the usable area when system bars take space.
        if (ownerContext is Activity) {
            val activity = ownerContext as Activity
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                attributes?.height = DisplayUtils.getRealScreenHeight()
            } else {
                attributes?.width = DisplayUtils.getRealScreenWidth()
            }
        }
        window?.attributes = attributes

        // The layout must be set before the findViewById calls below. Each of them uses !! and
        // throws if its id is missing.
        setContentView(R.layout.common_ui_layout_action_sheet)

        // 处理标题
        findViewById<TextView>(R.id.actionSheetTitle)!!.text = config.title
        findViewById<TextView>(R.id.actionSheetTitle)!!.setVisibleBy {
            config.title != null
        }
        // Color.parseColor throws on a malformed string. The style strings come from
        // ActionSheetStyle.
        findViewById<TextView>(R.id.actionSheetTitle)!!.setTextColor(Color.parseColor(config.style.titleTextColor))

        // 处理取消
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setVisibleBy {
            config.showCancel
        }
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setBackgroundColor(
            Color.parseColor(config.style.cancelBgColor))
        findViewById<TextView>(R.id.actionSheetCancelBtn)!!.setTextColor(
            Color.parseColor(config.style.cancelTextColor))

        // 底部Sheet背景色透明
        bottomSheetView = window?.findViewById(R.id.design_bottom_sheet)
        // Makes the library container transparent, so only the root layout's style background
        // shows.
        bottomSheetView?.setBackgroundColor(context.resources.getColor(
            android.R.color.transparent))

        touchOutsideView = window?.findViewById(R.id.touch_outside)

        val actionTitle = findViewById<TextView>(R.id.actionSheetTitle)!!
        actionTitle.background = if (config.hasTitleBackground) {
            context.resources.getDrawable(R.drawable.common_ui_bg_action_sheet_title)
        } else {
            null
        }

        // 处理处理底部内容区域
        findViewById<FrameLayout>(R.id.actionSheetContentLayout)!!.addView(contentView)
        findViewById<LinearLayout>(R.id.actionSheetRootLayout)!!.run {
            background = this@ActionSheet.context.resources.getDrawable(config.style.contentBackground)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.setWindowAnimations(-1)
        val layout = findViewById<FrameLayout>(R.id.actionSheetContentLayout)
        // 由于 onStart 时，还没有计算卡槽高度，此处需要 post 下
        layout?.post {
            configureBehavior()
        }
    }

    /**
     * 重置拖动效果
     */
    private fun resetTranslation() {
        bottomSheetView?.translationY = 0f
    }

    fun finishDismiss() {
        // The actual Dialog dismissal goes through runOnMainThread, and any exception there is
        // logged instead of thrown. The steps after this block run on the calling thread.
        runOnMainThread {
            try {
                super@ActionSheet.dismiss()
            } catch (e: Exception) {
                LogDelegator.e("ActionSheet", e, "dismiss Exception")
            }
        }
        unregisterLifecycle()
        listener = null
        dismissListener?.onDismiss()
    }

    override fun show() {
        super.show()
        registerLifecycle()
        bottomSheetView?.let {
            // This return exits show(), not just the lambda, so a second show() while sliding in
            // does not start another animator.
            if (showAnimator != null) return

            showAnimator = ViewSlideAnimator(1f, 0f)
            showAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Clearing the field lets a later show() animate again.
                    listener?.onShowAnimationEnd()
                    showAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            showAnimator?.startOnView(it)
        }
    }

    /**
     * When the owner pauses, the sheet's vertical offset is put back to 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun pagePause() {
        resetTranslation()
    }

    private fun registerLifecycle() {
        if (ownerContext is LifecycleOwner) {
            (ownerContext as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    private fun unregisterLifecycle() {
        if (ownerContext is LifecycleOwner) {
            (ownerContext as LifecycleOwner).lifecycle.removeObserver(this)
        }
    }

    override fun dismiss() {
        // Dismissing a sheet that is not showing does nothing.
        if (!isShowing) {
            return
        }
        bottomSheetView?.let {
            // Returns from dismiss() entirely while sliding out, so repeated calls neither start a
            // new animator nor notify dismissListener again.
            if (dismissAnimator != null) return

            dismissAnimator = ViewSlideAnimator(0f, 1f)
            // The dismiss animator is built with the reverse of the show animator's arguments.
            dismissAnimator?.duration = (if (shortAnimation) 200L else 400L)
            dismissAnimator?.addListener(object : DimAnimatorListener() {
                override fun onAnimationStart(animation: Animator) {
                    // Clears the backdrop dim as soon as sliding out begins.
                    window?.setDimAmount(0f)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onHideAnimationEnd()
                    // The listener is notified before finishDismiss nulls it. The pending sheet is
                    // shown only after this one is dismissed, and dismissAnimator is cleared last.
                    finishDismiss()
                    pendingSheet?.show()
                    pendingSheet = null
                    dismissAnimator = null
                }
            })
            dismissAnimator?.startOnView(it)
        }

        dismissListener?.onDismiss()
    }


    /**
     * 设置底部 ActionSheet 高度
     */
    fun configureBehavior() {
        // 背景半透明
        window?.setDimAmount(0.35f)
        bottomSheetView?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Peek height equals the measured root layout height, so the sheet opens to its full
            // content: a 600 px root gives a peek of 600. It falls back to 0 if the view is
            // missing. skipCollapsed lets hiding skip the collapsed state.
            bottomSheetBehavior.peekHeight = findViewById<View>(R.id.actionSheetRootLayout)?.height ?: 0
            bottomSheetBehavior.skipCollapsed = true
        }
    }

    /**
     * Sheet 配置
     */
    class Config {
        /**
         * These values are read once in onCreate, and style must be assigned before then.
         */
        var showCancel = false
        var hasTitleBackground = false
        var title: String? = null
        lateinit var style: ActionSheetStyle
    }

    companion object
}
