/*
 * A TextView whose text size and color follow a flow phase, drawing on two sizes and three colors.
 * Defaults come from the companion and can be replaced with setTextAttrs; setState then applies
 * the size and color for the given phase.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.flow.FlowStatus.Phase
import com.ss.android.ex.ui.flow.FlowStatus.Phase.ACTIVE
import com.ss.android.ex.ui.flow.FlowStatus.Phase.AVAILABLE
import com.ss.android.ex.ui.flow.FlowStatus.Phase.COMPLETED
import com.ss.android.exo.kid.R

class FlowableTextView : TextView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Read once through AppContext when the companion is initialized, and shared by every
         * instance as starting values.
         */
        @JvmField
        val DEFAULT_INACTIVE_TEXT_SIZE = AppContext.getDimensionPixelSize(R.dimen.size_18_sp).toFloat()
        @JvmField
        val DEFAULT_ACTIVE_TEXT_SIZE = AppContext.getDimensionPixelSize(R.dimen.size_22_sp).toFloat()
        @JvmField
        val DEFAULT_AVAILABLE_TEXT_CLOR = AppContext.getColor(R.color.class_card_available_text_color)
        @JvmField
        val DEFAULT_INACTIVE_TEXT_COLOR = AppContext.getColor(R.color.class_card_inactive_text_color)
        @JvmField
        val DEFAULT_ACTIVE_TEXT_COLOR = AppContext.getColor(R.color.class_card_active_text_color)
    }

    private var inActiveTextSize: Float = DEFAULT_INACTIVE_TEXT_SIZE
    private var activeTextSize: Float = DEFAULT_ACTIVE_TEXT_SIZE
    private var inActiveTextColor: Int = DEFAULT_INACTIVE_TEXT_COLOR
    private var availableTextColor: Int = DEFAULT_AVAILABLE_TEXT_CLOR
    private var activeTextColor: Int = DEFAULT_ACTIVE_TEXT_COLOR

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Only stores the values; nothing changes on screen until the next setState call.
     */
    fun setTextAttrs(inActiveTextSize: Float, activeTextSize: Float, inActiveTextColor: Int, availableTextColor: Int, activeTextColor: Int) {
        this.inActiveTextSize = inActiveTextSize
        this.activeTextSize = activeTextSize
        this.inActiveTextColor = inActiveTextColor
        this.availableTextColor = availableTextColor
        this.activeTextColor = activeTextColor
    }

    fun setState(state: Phase) {
        if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 35204, arrayOf(Phase::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 35204, arrayOf(Phase::class.java), Void.TYPE)
            return
        }
        // ACTIVE uses the active size and color. AVAILABLE and COMPLETED keep the inactive size
        // but take availableTextColor. Every other phase, such as INACTIVE or WAIT_ACTIVE, gets
        // the inactive size and color.
        when (state) {
            ACTIVE -> {
                // The stored sizes are pixel values, so the unit is given as px; the one-argument
                // setTextSize would read them as sp and scale them again.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize)
                setTextColor(activeTextColor)
            }
            AVAILABLE, COMPLETED -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, inActiveTextSize)
                setTextColor(availableTextColor)
            }
            else -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, inActiveTextSize)
                setTextColor(inActiveTextColor)
            }
        }
    }
}
