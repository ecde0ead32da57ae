/*
 * Builds a full-screen class-room dialog with a content text, a left button, an optional right
 * button and a close icon. The factory copies the listeners and string resources into the fields
 * and only then calls init, because init reads those fields once when it builds the views. init
 * inflates the layout, loads rounded background images, wires the buttons and starts a dim-in
 * animation on the root layout. The overridden dismiss plays the matching dim-out animation and
 * calls the base dismiss only from the animation's completion callback. Immersive mode is set in
 * init and set again each time the window regains focus.
 */
package com.ss.android.ex.center.classroom

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.image.loadResWithCorner
import com.ss.android.exo.kid.R

class ClassRoomDialog(context: Context, themeResId: Int):
    ExFullDialog(context, themeResId) {

    // 左边按钮回调
    var onLeftClickListener: DialogInterface.OnClickListener? = null
    // 右边按钮回调
    var onRightClickListener: DialogInterface.OnClickListener? = null

    /**
     * A value of -1 marks the resource as unset. init applies a text only when its value is above
     * 0, so -1 or 0 keeps the layout's own text, and a left button left unset gets no click
     * handler.
     */
    var contentTextRes: Int = -1
    var leftButtonTextRes: Int = -1
    var rightButtonTextRes: Int = -1

    companion object ClassRoomDialogFactory {
        fun show(
            activity: Activity,
            contentTextRes: Int,
            leftButtonTextRes: Int,
            rightButtonTextRes: Int,
            onLeftClickListener: DialogInterface.OnClickListener?,
            onRightClickListener: DialogInterface.OnClickListener?
        ): Dialog {
            // Returns the configured dialog but does not call show() on it.
            val dialog = ClassRoomDialog(activity, R.style.ExDialogFull).apply {
                this.onLeftClickListener = onLeftClickListener
                this.onRightClickListener = onRightClickListener
                this.contentTextRes = contentTextRes
                this.leftButtonTextRes = leftButtonTextRes
                this.rightButtonTextRes = rightButtonTextRes
                init()
            }
            DisplayUtils.applyDialogSystemUi(activity, dialog)
            return dialog
        }
    }

    fun init() {
        setContentView(R.layout.dialog_class_room_common)

        // 加载圆角背景图
        findViewById<ImageView>(R.id.ivTopBg).apply {
            loadResWithCorner(this, R.drawable.pop_img_cloud_bg, R.dimen.dialog_classroom_corner_radius)
        }

        findViewById<ImageView>(R.id.ivBottomBg).apply {
            loadResWithCorner(this, R.drawable.pop_img_bg_star, R.dimen.dialog_classroom_corner_radius)
        }

        // The close icon goes through the overridden dismiss, so it also gets the dim-out
        // animation.
        findViewById<ImageView>(R.id.zyCloseIv).setOnClickListener {
            dismiss()
        }

        if (contentTextRes > 0) {
            findViewById<TextView>(R.id.tvDialogContent).setText(contentTextRes)
        }

        if (leftButtonTextRes > 0) {
            findViewById<TextView>(R.id.tvLeftButton).apply {
                setText(leftButtonTextRes)
                // Clicks pass this dialog and the view id as which. The dialog is not dismissed
                // here, so the listener has to close it. The left debounce interval is 500 and the
                // right one is 1000.
                setDebouncedClick(500) {
                    onLeftClickListener?.onClick(this@ClassRoomDialog, R.id.tvLeftButton)
                }
            }
        }

        if (rightButtonTextRes > 0) {
            findViewById<TextView>(R.id.tvRightButton).apply {
                setText(rightButtonTextRes)
                setDebouncedClick(1000) {
                    onRightClickListener?.onClick(this@ClassRoomDialog, R.id.tvRightButton)
                }
            }
        } else {
            // When there is no right button, it is hidden and the left button is centred. Its
            // margin is (dialogWidth - buttonWidth) / 2, so a width of 300 px and a button of 120
            // px give a left margin of 90 px. The cast fails if the button's parent is not a
            // RelativeLayout.
            findViewById<TextView>(R.id.tvRightButton).visibility = View.GONE
            // 调整左边按钮位置
            findViewById<TextView>(R.id.tvLeftButton).apply {
                val param = layoutParams as  RelativeLayout.LayoutParams
                val dialogWidth = this@ClassRoomDialog.context.resources.getDimensionPixelSize(R.dimen.dialog_classroom_width)
                val buttonWidth = this@ClassRoomDialog.context.resources.getDimensionPixelSize(R.dimen.dialog_classroom_button_width)
                param.leftMargin = (dialogWidth - buttonWidth) / 2
                layoutParams = param
            }
        }

        // 设置沉浸式显示
        window?.run {
            DisplayUtils.setImmersiveMode(this)
        }

        // The dim-in animation runs only when both the root layout and the window exist.
        findViewById<ConstraintLayout>(R.id.rootLayout)?.let { container ->
            window?.let { dialogWindow ->
                DimAnimator.animateIn(dialogWindow, container)
            }
        }
    }

    override fun dismiss() {
        // If isActivityFinishing is true, this returns without dismissing at all.
        if (isActivityFinishing) return
        if (findViewById<ConstraintLayout>(R.id.rootLayout) != null) {
            window?.let { dialogWindow ->
                val container = findViewById<ConstraintLayout>(R.id.rootLayout)
                // The base dismiss runs only when the out-animation completes, so the window stays
                // until it ends.
                DimAnimator.animateOut(dialogWindow, container) {
                    super.dismiss()
                }
            }
        }else{
            super.dismiss()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Immersive mode is applied again after focus returns, for example after another window
        // covered this one.
        if (hasFocus) {
            window?.run {
                DisplayUtils.setImmersiveMode(this)
            }
        }
    }
}
