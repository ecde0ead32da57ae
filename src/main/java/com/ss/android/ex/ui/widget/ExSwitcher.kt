/*
 * A two-option switch: a left label and a right label share one sliding indicator. Tapping a label
 * calls handleClick, which moves the indicator and reports the chosen side. currentSelect holds
 * the last side reported, so a repeated tap on the same label does nothing.
 */
package com.ss.android.ex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R

class ExSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The default listener, so onSwitch can be invoked without a null check before setOnSwitch is
     * called.
     */
    private object NoOpSwitchListener : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
        }
    }

    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var vSwitcher: View
    // 0 为左边 1 为右边
    private var onSwitch: (Int) -> Unit = NoOpSwitchListener
    private var currentSelect = 0

    init {
        // Attaches the layout to this view, so the findViewById lookups below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.switcher_ex_common, this, true)
        tvLeft = findViewById(R.id.tvLeft)
        tvLeft.setOnClickListener {
            handleClick(0)
        }
        tvRight = findViewById(R.id.tvRight)
        tvRight.setOnClickListener {
            handleClick(1)
        }

        vSwitcher = findViewById(R.id.vSwitcher)
    }

    @Suppress("unused")
    fun setLeftText(text: String) {
        tvLeft.text = text
    }

    @Suppress("unused")
    fun setLeftText(@StringRes text: Int) {
        tvLeft.setText(text)
    }

    @Suppress("unused")
    fun setRightText(text: String) {
        tvRight.text = text
    }

    @Suppress("unused")
    fun setRightText(@StringRes text: Int) {
        tvRight.setText(text)
    }

    @Suppress("unused")
    fun setOnSwitch(onSwitch: (Int) -> Unit) {
        this.onSwitch = onSwitch
    }

    fun handleClick(where: Int) {
        if (where != currentSelect) {
            // 0 slides the indicator back to its start, and any other value shifts it by the left
            // label's measured width. For example, a 120 px left label moves it to translationX
            // 120 over 300 ms.
            val tx = if (where == 0) {
                0F
            } else {
                tvLeft.measuredWidth.toFloat()
            }
            ViewCompat.animate(vSwitcher)
                .translationX(tx)
                .setInterpolator(CubicBezierInterpolator.createEase())
                .setDuration(300)
                .start()
            // The listener runs before currentSelect is updated.
            onSwitch.invoke(where)
            currentSelect = where
        }
    }

    companion object
}
