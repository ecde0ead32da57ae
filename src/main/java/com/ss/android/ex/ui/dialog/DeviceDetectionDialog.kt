/*
 * Builds a full-screen dialog with a main message, an optional sub-message and up to two buttons,
 * set up through chainable setters that each return the same dialog. The layout is set once in
 * init, and every setter finds a view by id in that layout and changes it, so the setters can be
 * called in any order. Button listeners receive the dialog itself, and centerContent rewrites the
 * root's constraints when asked.
 */
package com.ss.android.ex.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class DeviceDetectionDialog constructor(
    context: Context,
    style: Int = R.style.ExDialogFull_NoDim
) : ExFullDialog(context, style) {

    companion object {
        fun create(context: Context, style: Int = R.style.ExDialogFull_NoDim): DeviceDetectionDialog {
            return DeviceDetectionDialog(context, style)
        }
    }

    init {
        // Must stay in init: every setter below looks its views up in this layout and would fail
        // if a view were missing.
        setContentView(R.layout.dialog_device_detection)
    }


    /**
     * description: 设置内容
     * @param message
     * @return DeviceDetectionDialog
     */
    fun setContent(message: CharSequence): DeviceDetectionDialog {
        findViewById<TextView>(R.id.txt_content).text = message
        return this
    }

    /**
     * description: 设置副内容，为空时隐藏
     * @param message
     * @return DeviceDetectionDialog
     */
    fun setSubContent(message: String): DeviceDetectionDialog {

        // Empty text makes the sub line invisible, so it still holds its space and the layout
        // around it does not shift; the text is still assigned below.
        if (message.isEmpty()) {
            findViewById<TextView>(R.id.txt_sub_content).invisible()
        } else {
            findViewById<TextView>(R.id.txt_sub_content).visible()
        }

        findViewById<TextView>(R.id.txt_sub_content).text = message
        return this
    }

    /**
     * description: 设置左侧按钮内容
     * @param message
     * @return DeviceDetectionDialog
     */
    fun setLeftButtonText(message: String): DeviceDetectionDialog {
        // Unlike the sub line, an empty label hides the whole left frame with gone, so the right
        // button alone takes the row; visibility is changed on the frame while the label is a
        // child view.
        if (message.isEmpty()) {
            findViewById<FrameLayout>(R.id.flLeftRoot).gone()
        } else {
            findViewById<FrameLayout>(R.id.flLeftRoot).visible()
        }
        findViewById<TextView>(R.id.tvLeftButtonText).text = message
        return this
    }

    /**
     * description: 设置右侧按钮内容
     * @param message
     * @return DeviceDetectionDialog
     */
    fun setRightButtonText(message: String): DeviceDetectionDialog {
        findViewById<TextView>(R.id.tvRightButtonText).text = message
        return this
    }


    /**
     * description: 设置左侧按钮监听
     * @param listener
     * @return DeviceDetectionDialog
     */
    fun setLeftButtonListener(listener: OnDialogClickListener): DeviceDetectionDialog {
        // The click passes this dialog to the listener and does not dismiss it, so closing is up
        // to the listener; a later call replaces the earlier listener.
        findViewById<ExShadowButton>(R.id.tvLeftButton).setOnClickListener {
            listener.onClick(this)
        }
        return this
    }

    /**
     * description: 设置右侧按钮监听
     * @param listener
     * @return DeviceDetectionDialog
     */
    fun setRightButtonListener(listener: OnDialogClickListener): DeviceDetectionDialog {
        findViewById<ExShadowButton>(R.id.tvRightButton).setOnClickListener {
            listener.onClick(this)
        }
        return this
    }


    /**
     * description: 将内容区域上下约束到父布局，使其垂直居中
     * @return DeviceDetectionDialog
     */
    fun centerContent(): DeviceDetectionDialog {
        val constraintLayout = findViewById<ConstraintLayout>(R.id.dialogRoot)
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so the ones not touched here are kept when
        // applyTo writes the set back.
        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            R.id.layoutContent,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        // With both top and bottom tied to the parent, the two constraints pull evenly and the
        // content sits midway vertically.
        constraintSet.connect(
            R.id.layoutContent,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            0
        )
        constraintSet.applyTo(constraintLayout)
        return this

    }


    /**
     * description: 按键 点击 监听
     */
    interface OnDialogClickListener {
        fun onClick(dialog: Dialog)
    }
}
