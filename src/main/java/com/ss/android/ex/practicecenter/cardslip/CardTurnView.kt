/*
 * Shows the cards of a CardSlipSource one at a time and turns between them with a 3D flip.
 * initAdapter asks the source for a view per position and caches them by position. autoNextView
 * and autoPreView then animate the front card against its neighbour, and mIsTurning refuses a
 * second turn while one runs. When the 500 ms rotation and scale set ends, NextAnimListener or
 * PreAnimListener moves mCurItemPos by one, clears the flag and passes the new position to the
 * caller's callback.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R

class CardTurnView : FrameLayout {

    private val TAG = "CardTurnView"

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {

    }

    /**
     * Filled only by initAdapter and never cleared, so a rebuild with a smaller count leaves old
     * entries, which getViewByPos hides by checking the range.
     */
    private val mItemMap: MutableMap<Int, View?> = mutableMapOf()
    private var mAdapter: CardSlipSource? = null
    @JvmField
    var mCurItemPos = 0

    /**
     * Every child except the last two is shrunk to 0.8, pushed back to translationZ -500 and
     * hidden, the same pose a turn leaves a card in. With five children, indices 0 to 2 change;
     * with fewer than three, none do.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount - 2) {
            getChildAt(i)?.apply {
                pivotX = (width / 2).toFloat()
                pivotY = (height / 2).toFloat()
                scaleX = 0.8f
                scaleY = 0.8f
                translationZ = -500f
                visibility = INVISIBLE
            }
        }
    }

    fun initAdapter(pAdapter: CardSlipSource?) {
        mAdapter = pAdapter
        // Walks positions downward: for count 3 the source is asked for 2, then 1, then 0. A null
        // adapter gives -1, so nothing runs, and a null view keeps any earlier entry for that
        // position.
        var begin = (pAdapter?.count ?: 0) - 1
        while (begin >= 0) {
            getInitLayoutView(begin)?.apply {
                mItemMap[begin] = this
            }
            begin--
        }
    }

    //重置到0
    fun resetView() {
        // The position moves first so the rebuilt cache and the front card agree.
        mCurItemPos = 0
        initAdapter(mAdapter)
    }

    private fun getInitLayoutView(pos: Int): View? {
        return mAdapter?.onCreateView(this, pos)
    }

    private fun validPos(pos: Int?): Boolean = if (mAdapter == null) {
        false
    } else {
        // Only 0 to count - 1 passes; with count 3, both -1 and 3 are rejected.
        pos != null && pos >= 0 && pos < (mAdapter?.count ?: 0)
    }

    private fun nextPos(): Int {
        return mCurItemPos + 1
    }

    private fun prevPos(): Int {
        return mCurItemPos - 1
    }

    fun getCurrItemPos(): Int {
        return mCurItemPos
    }

    var addView: View? = null
    var currView: View? = null
    /**
     * Set at the start of a turn and cleared by the listener's end callback; both turn methods
     * return early while it is true.
     */
    @JvmField
    var mIsTurning: Boolean = false

    private fun getViewByPos(position: Int): View? {
        return if (validPos(position)) mItemMap[position] else {
            null
        }
    }

    fun autoPreView(onAnimEnd: (position: Int) -> Unit = {}) {
        if (mCurItemPos == 0 || mIsTurning) {
            return
        }
        mIsTurning = true
        // The previous card is shown and then appended with addView, which places it last among
        // the children so it draws above the current card while it turns in.
        addView = getViewByPos(prevPos())
        addView?.visibility = VISIBLE
        currView = getViewByPos(mCurItemPos)
        currView?.apply {
            this.pivotX = (width / 2).toFloat()
            this.pivotY = (height / 2).toFloat()
        }

        addView(addView)
        addView?.apply {
            // Fifteen card widths of camera distance set how deep the Y rotation's perspective
            // looks; a 400 px wide card gets 6000.
            currView?.cameraDistance = (width * 15).toFloat()
            this.cameraDistance = (width * 15).toFloat()

            val animAddScaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.8f, 1f)
            val animAddScaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.8f, 1f)
            // The previous card turns from -180 to 0 degrees, grows from 0.8 to 1 and comes
            // forward to translationZ 0, undoing what autoNextView did to it.
            val animAddRotY = ObjectAnimator.ofFloat(this, View.ROTATION_Y, -180f, 0f)
            animAddRotY.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            val animAddTranZ = ObjectAnimator.ofFloat(this, View.TRANSLATION_Z, 0f)
            animAddTranZ.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)

            // The current card shrinks and drops back to -500 but stays in the layout.
            val animCurrTranZ = ObjectAnimator.ofFloat(currView, View.TRANSLATION_Z, -500f)
            animCurrTranZ.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            val animCurrScaleX = ObjectAnimator.ofFloat(currView, View.SCALE_X, 1f, 0.8f)
            val animCurrScaleY = ObjectAnimator.ofFloat(currView, View.SCALE_Y, 1f, 0.8f)


            val animatorHead = AnimatorSet().apply {
                // This set's 500 ms covers the rotation and scale group, and PreAnimListener steps
                // the position back when it ends.
                duration = 500
                addListener(
                    PreAnimListener(
                        animAddScaleX,
                        animAddScaleY,
                        animAddRotY,
                        animAddTranZ,
                        animCurrScaleX,
                        animCurrScaleY,
                        animCurrTranZ,
                        this@CardTurnView,
                        onAnimEnd
                    )
                )
                playTogether(
                    animAddScaleX,
                    animAddScaleY,
                    animAddRotY,
                    animAddTranZ,

                    animCurrScaleX,
                    animCurrScaleY,
                    animCurrTranZ
                )
            }

            // The card slides left by size_460_dp over the first 250 ms and back to 0 over the
            // next 250 ms, so it is in place when the 500 ms flip ends.
            val animAddTranX =
                ObjectAnimator.ofFloat(this, View.TRANSLATION_X, -this@CardTurnView.context.resources.getDimension(R.dimen.size_460_dp))
            animAddTranX.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            animAddTranX.duration = 250
            val animAddTranX1 = ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f)
            animAddTranX1.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            animAddTranX1.startDelay = 250
            animAddTranX1.duration = 250
            try {
                AnimatorSet().apply {
                    playTogether(animAddTranX, animatorHead, animAddTranX1)
                    start()
                }
            } catch (ex: Exception) {
                ExLog.e(TAG, "animation error ${ex.message}")
            }

        }
    }

    fun autoNextView(onAnimEnd: (position: Int) -> Unit = {}) {
        if (childCount == 1 || mIsTurning) {
            return
        }
        // Without a cached front card the call ends before the flag is set.
        val currView: View? = getViewByPos(mCurItemPos) ?: return
        mIsTurning = true
        // The next card is shown but held at -500 so it starts behind the current one; past the
        // last position it is null.
        val mNextView: View? = getViewByPos(nextPos())?.apply {
            visibility = View.VISIBLE
            translationZ = -500f
        }
        currView?.apply current@{
            cameraDistance = (this.width * 15).toFloat()
            mNextView?.cameraDistance = (width * 15).toFloat()

            val animCurrScaleX = ObjectAnimator.ofFloat(currView, View.SCALE_X, 1f, 0.8f)
            val animCurrScaleY = ObjectAnimator.ofFloat(currView, View.SCALE_Y, 1f, 0.8f)
            // The front card turns away to -180 degrees, shrinks to 0.8 and falls back to -500 as
            // the next card comes forward.
            val animCurRotaY = ObjectAnimator.ofFloat(currView, View.ROTATION_Y, -180f)
            animCurRotaY.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            val animCurTranZ = ObjectAnimator.ofFloat(currView, View.TRANSLATION_Z, -500f)
            animCurTranZ.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)

            val animators = AnimatorSet().apply {
                duration = 500
                addListener(
                    NextAnimListener(
                        this@current,
                        animCurrScaleX,
                        animCurrScaleY,
                        animCurRotaY,
                        animCurTranZ,
                        this@CardTurnView,
                        mNextView,
                        onAnimEnd
                    )
                )
            }
            val set = ArrayList<Animator>().apply {
                add(animCurrScaleX)
                add(animCurrScaleY)
                add(animCurRotaY)
                add(animCurTranZ)
            }

            // Animators for the next card are added only when one exists, so on the last card only
            // the front card moves, yet the listener still advances the position.
            mNextView?.apply {
                val animNextTranZ = ObjectAnimator.ofFloat(mNextView, View.TRANSLATION_Z, 0f)
                animNextTranZ.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
                val animNextScaleX = ObjectAnimator.ofFloat(mNextView, View.SCALE_X, 0.8f, 1f)
                val animNextScaleY = ObjectAnimator.ofFloat(mNextView, View.SCALE_Y, 0.8f, 1f)
                set.add(animNextTranZ)
                set.add(animNextScaleX)
                set.add(animNextScaleY)
            }

            animators.playTogether(set)

            // Same left-and-back sweep as in autoPreView, applied to the card turning away.
            val animTranX = ObjectAnimator.ofFloat(currView, View.TRANSLATION_X, -this@CardTurnView.context.resources.getDimension(R.dimen.size_460_dp))
            animTranX.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            animTranX.duration = 250
            val animTranX1 = ObjectAnimator.ofFloat(currView, View.TRANSLATION_X, 0f)
            animTranX1.interpolator = CubicBezierInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
            animTranX1.startDelay = 250
            animTranX1.duration = 250
            val animHeaders = AnimatorSet().apply {
                playTogether(animTranX, animTranX1, animators)
            }
            animHeaders.start()
        }
    }

    fun notifyDataChanged() {
        mAdapter?.apply {
            // A source with no items leaves the existing cards as they are.
            if (count > 0) {
                initAdapter(mAdapter)
            }
        }
    }
}
