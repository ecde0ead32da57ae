/*
 * An ImageView whose icon, alpha, size and visibility follow a flow phase. Callers set icon
 * resource ids with setIcons and the active and inactive sizes through the public fields, then
 * call setState. setState writes the size into the layout params, then applies alpha, icon and
 * show or hide for the phase. onMeasure reads the stored currentState and forces an exact width
 * and height, so the view measures at the size setSize chose.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.hide
import com.dallaren.android.ui.click.show
import com.ss.android.ex.ui.flow.FlowStatus.Phase
import com.ss.android.ex.ui.flow.FlowStatus.Phase.ACTIVE
import com.ss.android.ex.ui.flow.FlowStatus.Phase.AVAILABLE
import com.ss.android.ex.ui.flow.FlowStatus.Phase.COMPLETED
import com.ss.android.ex.ui.flow.FlowStatus.Phase.INACTIVE
import com.ss.android.ex.ui.flow.FlowStatus.Phase.WAIT_ACTIVE

class FlowableImageView : ImageView {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Drawable resource ids; they stay 0 until setIcons is called.
     */
    private var inActiveIcon: Int = 0
    private var activeIcon: Int = 0
    private var completedIcon: Int = 0

    /**
     * Sizes for every phase other than ACTIVE and WAIT_ACTIVE; left at 0, the view measures 0 by 0
     * in those phases.
     */
    var inactiveWidth = 0
    var inactiveHeight = 0

    /**
     * Sizes for ACTIVE and WAIT_ACTIVE, applied both to the layout params and in onMeasure.
     */
    var activeWidth = 0
    var activeHeight = 0

    private var currentState: Phase = Phase.INACTIVE

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    fun setIcons(inActiveIcon: Int, activeIcon: Int, completedIcon: Int) {
        this.inActiveIcon = inActiveIcon
        this.activeIcon = activeIcon
        this.completedIcon = completedIcon
    }

    /**
     * Stores the phase and sets alpha and icon without touching size. INACTIVE and WAIT_ACTIVE are
     * dimmed to 0.2 with the inactive icon. For example, AVAILABLE ends at alpha 1 with
     * inActiveIcon and then gets hide(), because only WAIT_ACTIVE and ACTIVE call show().
     */
    private fun setStateOnly(currentState: Phase) {
        if (PatchProxy.isSupport(arrayOf(currentState), this, changeQuickRedirect, false, 35197, arrayOf(Phase::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(currentState), this, changeQuickRedirect, false, 35197, arrayOf(Phase::class.java), Void.TYPE)
            return
        }
        this.currentState = currentState
        when (this.currentState) {
            INACTIVE, WAIT_ACTIVE -> {
                alpha = 0.2f
                setImageResource(inActiveIcon)
            }
            AVAILABLE -> {
                alpha = 1f
                setImageResource(inActiveIcon)
            }
            ACTIVE -> {
                alpha = 1f
                setImageResource(activeIcon)
            }
            COMPLETED -> {
                alpha = 1f
                setImageResource(completedIcon)
            }
            else -> {
            }
        }
        if (this.currentState == WAIT_ACTIVE || this.currentState == ACTIVE) {
            show()
        } else {
            hide()
        }
    }

    fun setState(state: Phase) {
        if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 35198, arrayOf(Phase::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 35198, arrayOf(Phase::class.java), Void.TYPE)
            return
        }
        // setSize runs with the new phase first; setStateOnly then updates currentState, which the
        // next onMeasure reads.
        setSize(state)
        setStateOnly(state)
    }

    /**
     * Same as setState(state), but the icon chosen by the phase is replaced by iconRes; alpha and
     * show or hide still follow the phase.
     */
    fun setState(state: Phase, iconRes: Int) {
        if (PatchProxy.isSupport(arrayOf(state, Integer.valueOf(iconRes)), this, changeQuickRedirect, false, 35199, arrayOf(Phase::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(state, Integer.valueOf(iconRes)), this, changeQuickRedirect, false, 35199, arrayOf(Phase::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        setSize(state)
        setStateOnly(state)
        setImageResource(iconRes)
    }

    private fun setSize(currentState: Phase) {
        if (PatchProxy.isSupport(arrayOf(currentState), this, changeQuickRedirect, false, 35200, arrayOf(Phase::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(currentState), this, changeQuickRedirect, false, 35200, arrayOf(Phase::class.java), Void.TYPE)
            return
        }
        // The view must already have layout params, as it does once inflated or added to a parent,
        // or this cast throws. Reassigning them below makes the View request a new layout, which
        // changing the fields alone would not.
        val layoutParam = layoutParams as ViewGroup.LayoutParams
        when (currentState) {
            ACTIVE, WAIT_ACTIVE -> {
                layoutParam.width = activeWidth
                layoutParam.height = activeHeight
            }
            else -> {
                layoutParam.width = inactiveWidth
                layoutParam.height = inactiveHeight
            }
        }
        layoutParams = layoutParam
    }

    /**
     * Incoming specs are discarded. For example, in WAIT_ACTIVE with activeWidth 48, the view
     * measures 48 wide even under an AT_MOST 30 spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(arrayOf(Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)), this, changeQuickRedirect, false, 35201, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(Integer.valueOf(widthMeasureSpec), Integer.valueOf(heightMeasureSpec)), this, changeQuickRedirect, false, 35201, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        val specWidth: Int
        val specHeight: Int
        when (currentState) {
            ACTIVE, WAIT_ACTIVE -> {
                specWidth = MeasureSpec.makeMeasureSpec(activeWidth, MeasureSpec.EXACTLY)
                specHeight = MeasureSpec.makeMeasureSpec(activeHeight, MeasureSpec.EXACTLY)
            }
            else -> {
                specWidth = MeasureSpec.makeMeasureSpec(inactiveWidth, MeasureSpec.EXACTLY)
                specHeight = MeasureSpec.makeMeasureSpec(inactiveHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(specWidth, specHeight)
    }
}
