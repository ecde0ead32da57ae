/*
 * Shows a centred dialog in the classroom screen. Its text, buttons and listeners come from
 * DialogConfig, and its optional size, font and colour overrides come from DialogStyleConfig.
 * onCreate inflates the layout and rounds its corners with RoundRectOutlineProvider. It then fills
 * each view in turn, hiding the close icon, the subtext or the left button when they are not
 * wanted.
 */
package com.ss.android.ex.classroom.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.intDipToPx
import com.ss.android.ex.ui.utils.gone
import com.ss.android.exo.kid.R

/**
 * @description : 教室内中间弹出对话框
 */
class ClassroomDialog(
    context: Context,
    // 弹窗配置项
    val config: DialogConfig,
    // 弹窗样式配置项
    private val styleConfig: DialogStyleConfig
) : ExFullDialog(context, R.style.ExDialogFull) {

    /**
     * An empty subContentText hides the subtext and an empty leftButtonText hides the left button.
     * An empty rightButtonText keeps whatever text the layout already has. Any listener may be
     * null.
     */
    data class DialogConfig(
        // 是否显示关闭按钮
        val showCloseButton: Boolean,
        // 是否可取消
        val cancelable: Boolean,
        // 弹窗消失监听
        val onDismissListener: DialogInterface.OnDismissListener?,
        // 主文案
        val contentText: String,
        // 副文案
        val subContentText: String,
        // 左按钮文案
        val leftButtonText: String,
        // 左按钮点击监听
        val leftButtonOnClickListener: DialogInterface.OnClickListener?,
        // 右按钮文案
        val rightButtonText: String,
        // 右按钮点击监听
        val rightButtonOnClickListener: DialogInterface.OnClickListener?
    )

    /**
     * Each null field leaves the layout's own value in place. Width, height and margin are written
     * straight into layout params as pixels, while text sizes are read as sp.
     */
    data class DialogStyleConfig(
        // 弹框宽度
        val windowWidth: Int?,
        // 弹框高度
        val windowHeight: Int?,
        // 主文案的字号
        val contentTextSize: Float?,
        // 主文案的字色
        val contentTextColor: Int?,
        // 副文案的字号
        val subContentTextSize: Float?,
        // 副文案的字色
        val subContentTextColor: Int?,
        // 主副文案之间的间距
        val contentMargin: Int?
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classroom_dialog)
        setCancelable(config.cancelable)
        setOnDismissListener(config.onDismissListener)

        // 设置圆角
        findViewById<ConstraintLayout>(R.id.classroomDialogContent).outlineProvider = RoundRectOutlineProvider()
        /**
         * Without clipToOutline the rounded outline would only shape the shadow, and child views
         * would still draw past the corners.
         */
        findViewById<ConstraintLayout>(R.id.classroomDialogContent).clipToOutline = true

        // 设置窗口宽度
        styleConfig.windowWidth?.let { findViewById<ConstraintLayout>(R.id.classroomDialogContent).layoutParams.width = it }
        // 设置窗口高度
        styleConfig.windowHeight?.let { findViewById<ConstraintLayout>(R.id.classroomDialogContent).layoutParams.height = it }

        if (config.showCloseButton) {
            // Only one listener runs: the left one with BUTTON_NEGATIVE if it is set, otherwise
            // the right one with BUTTON_POSITIVE.
            findViewById<ImageView>(R.id.classroomCloseImageView).setOnClickListener {
                val leftButtonOnClickListener = config.leftButtonOnClickListener
                val rightButtonOnClickListener = config.rightButtonOnClickListener
                if (leftButtonOnClickListener != null) {
                    leftButtonOnClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE)
                } else if (rightButtonOnClickListener != null) {
                    rightButtonOnClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE)
                }
                // Dismisses even when neither listener is set, which also fires the
                // onDismissListener registered above.
                dismiss()
            }
        } else {
            findViewById<ImageView>(R.id.classroomCloseImageView).gone()
        }

        findViewById<TextView>(R.id.classroomDialogMainText).text = config.contentText
        /**
         * The size is applied in sp, so 16f becomes 16sp scaled by the user's font setting.
         */
        styleConfig.contentTextSize?.let { findViewById<TextView>(R.id.classroomDialogMainText).setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        styleConfig.contentTextColor?.let { findViewById<TextView>(R.id.classroomDialogMainText).setTextColor(it) }

        if (config.subContentText.isNotEmpty()) {
            findViewById<TextView>(R.id.classroomDialogSubText).text = config.subContentText
            styleConfig.subContentTextSize?.let { findViewById<TextView>(R.id.classroomDialogSubText).setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            styleConfig.subContentTextColor?.let { findViewById<TextView>(R.id.classroomDialogSubText).setTextColor(it) }
            styleConfig.contentMargin?.let {
                // The cast requires the subtext's parent to be a LinearLayout, otherwise it throws
                // ClassCastException. Assigning the params back requests a relayout so the new top
                // margin takes effect.
                val layoutParams = findViewById<TextView>(R.id.classroomDialogSubText).layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = it
                findViewById<TextView>(R.id.classroomDialogSubText).layoutParams = layoutParams
            }
        } else {
            findViewById<TextView>(R.id.classroomDialogSubText).gone()
        }

        if (config.leftButtonText.isNotEmpty()) {
            findViewById<TextView>(R.id.leftButton).text = config.leftButtonText
        }
        /**
         * With no left button, the right button alone gets the fixed single-button width from
         * resources.
         */
        if (config.leftButtonText.isEmpty()) {
            findViewById<TextView>(R.id.leftButton).gone()
            findViewById<TextView>(R.id.rightButton).setWidth(context.resources.getDimensionPixelSize(R.dimen.classroom_dialog_single_button_width))
        }
        /**
         * The left and right buttons do not dismiss the dialog themselves, so their listeners must
         * do it if needed.
         */
        findViewById<TextView>(R.id.leftButton).setOnClickListener {
            config.leftButtonOnClickListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }

        if (config.rightButtonText.isNotEmpty()) {
            findViewById<TextView>(R.id.rightButton).text = config.rightButtonText
        }
        findViewById<TextView>(R.id.rightButton).setOnClickListener {
            config.rightButtonOnClickListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    class RoundRectOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's current size, so the outline follows any width or height override,
            // with a 24dp corner radius converted to pixels.
            outline.setRoundRect(0, 0, view.width, view.height, 24.intDipToPx())
        }
    }
}
