/*
 * Shows the views a CardSlipSource supplies as a stack of cards that the user swipes sideways.
 * Dragging left slides the front card off and enlarges the card behind from 0.8 toward 1.0.
 * Dragging right brings the previous card in from the left edge while the current card shrinks.
 * initAdapter must run first: it stores one view per position in mItemMap, which getViewByPos
 * reads. During ACTION_MOVE, onTouchEvent records the gesture kind in mIsAddView or mIsRemoveView,
 * and on release it hands the settling motion to smoothScroll, which animates layout and scale and
 * blocks touch through mIsScrolling. mCurItemPos is the shared index of the front card and is
 * updated when each settling animation is launched, not when it ends.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog as Logger
import kotlin.math.abs

/**
 * The FrameLayout child order is the card stack: the last child is drawn on top and is the one a
 * left drag moves, and the child just below it is the one that grows.
 */
class CardSlipView : FrameLayout {

    /**
     * Each guarded method first calls PatchProxy.isSupport with this field; when that reports
     * support, the call goes to PatchProxy.accessDispatch, its result is returned, and the rest of
     * the method body is skipped.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Fallback in pixels; initView replaces it with the platform's scaled touch slop, and
     * ACTION_MOVE ignores drags no longer than this.
     */
    private var mTouchSlop = 30

    /**
     * Raw screen X of the last ACTION_DOWN; move and release distances are measured from it, so
     * the card's own movement does not shift them.
     */
    private var firstX: Int = 0

    /**
     * Set only by initAdapter; while it is null, validPos rejects every position, so getViewByPos
     * finds no card.
     */
    private var mAdapter: CardSlipSource? = null

    /**
     * Adapter index of the card in front; prevPos and nextPos are one below and one above it.
     */
    var mCurItemPos: Int = 0

    /**
     * Written on every animation frame by smoothScroll with the scale applied to the second view;
     * the drag handler uses its own local value of the same name.
     */
    var scale = 0.8f

    /**
     * Set during a right drag once the previous card has been added; read and cleared on release.
     */
    private var mIsAddView = false

    /**
     * Set during a left drag while more than one child is present; cleared by any right drag and
     * on release.
     */
    private var mIsRemoveView = false

    /**
     * True from the start of smoothScroll until onAnimationEnd; while it is true, onTouchEvent
     * consumes every event without acting on it.
     */
    @JvmField
    var mIsScrolling = false

    /**
     * Position to card view, filled by initAdapter; cards re-added during swipes come from here
     * rather than being created again.
     */
    private val mItemMap = mutableMapOf<Int, ItemInfo>()

    /**
     * Pairs a card view with its adapter position; equality and hash both depend on the two fields
     * together.
     */
    class ItemInfo(viewObj: View, @JvmField var position: Int) {
        // Same redirect guard as the outer class, using this nested class's own field.
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        @JvmField
        var view: View = viewObj

        override fun equals(other: Any?): Boolean {
            if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 30803,
                            arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
                return (PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 30803,
                        arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean)
            }
            if (this === other)
                return true
            // Views are compared with ==, which calls View.equals.
            return other is ItemInfo && this.view == other.view && this.position == other.position
        }

        override fun hashCode(): Int {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 30802,
                            arrayOf<Class<*>>(), Int::class.java)) {
                return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 30802,
                        arrayOf<Class<*>>(), Int::class.java) as Int)
            }
            var result = view.hashCode()
            // Example: a view hash of 10 and position 2 give 31 * 10 + 2 = 312.
            result = 31 * result + position
            return result
        }

        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 30801,
                            arrayOf<Class<*>>(), String::class.java)) {
                return (PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 30801,
                        arrayOf<Class<*>>(), String::class.java) as String)
            }
            return "ItemInfo(viewObj=$view, position=$position)"
        }
    }

    /**
     * All three constructors end in initView, so the touch slop always comes from the context's
     * ViewConfiguration.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context)
    }


    private fun initView(context: Context) {
        if (PatchProxy.isSupport(arrayOf<Any?>(context), this, changeQuickRedirect, false, 30783,
                        arrayOf<Class<*>>(Context::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(context), this, changeQuickRedirect, false, 30783,
                    arrayOf<Class<*>>(Context::class.java), Void.TYPE)
            return
        }
        val configuration = ViewConfiguration.get(context)
        mTouchSlop = configuration.scaledTouchSlop
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 30784,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(widthMeasureSpec, heightMeasureSpec), this, changeQuickRedirect, false, 30784,
                    arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each child is measured again with the parent's own specs, so every card is asked to take
        // the same size as this view.
        for (i in 0 until childCount) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(changed, l, t, r, b), this, changeQuickRedirect, false, 30785,
                        arrayOf<Class<*>>(Boolean::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(changed, l, t, r, b), this, changeQuickRedirect, false, 30785,
                    arrayOf<Class<*>>(Boolean::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        super.onLayout(changed, l, t, r, b)
        // After the normal FrameLayout layout, every child except the last gets scale 0.8, leaving
        // only the top card at full size; with a single child nothing is scaled.
        for (i in 0 until childCount - 1) {
            var childView = getChildAt(i)
            childView?.scaleX = 0.8f
            childView?.scaleY = 0.8f
        }
    }

    fun initAdapter(adapter: CardSlipSource?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(adapter), this, changeQuickRedirect, false, 30786,
                        arrayOf<Class<*>>(CardSlipSource::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(adapter), this, changeQuickRedirect, false, 30786,
                    arrayOf<Class<*>>(CardSlipSource::class.java), Void.TYPE)
            return
        }
        // No view is added here; only what onCreateView does with the parent passed to it affects
        // the children.
        mAdapter = adapter
        val count = mAdapter?.count ?: 0
        // Positions are visited from count - 1 down to 0; a null view is not stored, so that
        // position later yields no card.
        for (i in (count - 1) downTo 0) {
            var childView = getInitLayoutView(i)
            if (childView != null) {
                mItemMap[i] = ItemInfo(childView, i)
            }
        }
    }

    private fun getInitLayoutView(position: Int): View? {
        if (PatchProxy.isSupport(arrayOf<Any?>(position), this, changeQuickRedirect, false, 30787,
                        arrayOf<Class<*>>(Int::class.java), View::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(position), this, changeQuickRedirect, false, 30787,
                    arrayOf<Class<*>>(Int::class.java), View::class.java) as View?)
        }
        return mAdapter?.onCreateView(this as ViewGroup, position)
    }

    private fun validPos(pos: Int?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(pos), this, changeQuickRedirect, false, 30788,
                        arrayOf<Class<*>>(Int::class.javaObjectType), Boolean::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(pos), this, changeQuickRedirect, false, 30788,
                    arrayOf<Class<*>>(Int::class.javaObjectType), Boolean::class.java) as Boolean)
        }
        if (mAdapter == null) {
            return false
        } else {
            // Example: with count 5, positions 0 to 4 pass, while -1, 5 and null fail.
            return pos != null && pos >= 0 && pos < (mAdapter?.count ?: 0)
        }
    }


    private fun nextPos() = mCurItemPos + 1
    private fun prevPos() = mCurItemPos - 1

    private fun getViewByPos(position: Int): View? {
        if (PatchProxy.isSupport(arrayOf<Any?>(position), this, changeQuickRedirect, false, 30789,
                        arrayOf<Class<*>>(Int::class.java), View::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(position), this, changeQuickRedirect, false, 30789,
                    arrayOf<Class<*>>(Int::class.java), View::class.java) as View?)
        }
        // The this value only lets the let block run for a valid position; the result is the
        // stored view, or null for an invalid or unstored position.
        return if (validPos(position)) {
            this
        } else {
            null
        }?.let {
            mItemMap.get(position)?.view
        }
    }


    private fun smoothRemoveView(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30790,
                        arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30790,
                    arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // Example: left 0 and right 1080 both move by -1080, ending at -1080 and 0, just past the
        // left edge; onAnimationEnd then removes the view. No second view is rescaled.
        smoothScroll(view.left, view.right, -view.right, -view.right, view, true)
    }

    /**
     * Moves target from (fromLeft, fromRight) by the deltas in proportion to the animated value
     * over 500 ms. otherView, if given, grows from 0.8 to 1.0 when isRemove is true and shrinks
     * from 1.0 to 0.8 otherwise.
     */
    private fun smoothScroll(fromLeft: Int, fromRight: Int, deltaLeft: Int, deltaRight: Int, target: View, isRemove: Boolean, otherView: View? = null) {
        if (PatchProxy.isSupport(arrayOf<Any?>(fromLeft, fromRight, deltaLeft, deltaRight, target, isRemove, otherView), this, changeQuickRedirect, false, 30791,
                        arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java, View::class.java, Boolean::class.java, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(fromLeft, fromRight, deltaLeft, deltaRight, target, isRemove, otherView), this, changeQuickRedirect, false, 30791,
                    arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java, View::class.java, Boolean::class.java, View::class.java), Void.TYPE)
            return
        }
        // Set before the animator starts, so touch events that arrive during the 500 ms are
        // swallowed.
        mIsScrolling = true
        ValueAnimator.ofFloat(0f, 1f).setDuration(500).apply {
            addUpdateListener {
                if (PatchProxy.isSupport(arrayOf<Any?>(it), this, changeQuickRedirect, false, 30804,
                                arrayOf<Class<*>>(ValueAnimator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(it), this, changeQuickRedirect, false, 30804,
                            arrayOf<Class<*>>(ValueAnimator::class.java), Void.TYPE)
                    return@addUpdateListener
                }
                var fraction = it.animatedValue as Float
                Logger.e("aaaaaaa", "fraction $fraction")
                // Example at animated value 0.5: removal gives 0.9 while growing and a restore
                // gives 0.9 while shrinking; at 1.0 they reach 1.0 and 0.8.
                scale = if (isRemove) {
                    (0.8 + fraction * 0.2).toFloat()
                } else {
                    (1 - fraction * 0.2).toFloat()
                }

                otherView?.scaleX = scale
                otherView?.scaleY = scale

                // Example restore: left 300, right 1380 and width 1080 give deltas of -300 and
                // -300, so at 0.5 the card spans 150 to 1230 and it ends at 0 to 1080. Top stays 0
                // and bottom stays at this view's height.
                var left = fromLeft + deltaLeft * fraction
                var right = fromRight + deltaRight * fraction
                target.layout(left.toInt(), 0, right.toInt(), height)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30808,
                                    arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30808,
                                arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30806,
                                    arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30806,
                                arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                    if (isRemove) {
                        // The removed view is only detached from this layout; its entry stays in
                        // mItemMap, so it can be added again later.
                        removeView(target)
                    } else {
                        target.layout(0, 0, width, height)
                    }
                    mIsScrolling = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30807,
                                    arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30807,
                                arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30805,
                                    arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 30805,
                                arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                        return
                    }
                }
            })
            start()
        }
    }

    /**
     * Returning false never takes gestures from children; this view sees a drag only when no child
     * consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(event), this, changeQuickRedirect, false, 30793,
                        arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)) {
            return (PatchProxy.accessDispatch(arrayOf<Any?>(event), this, changeQuickRedirect, false, 30793,
                    arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java) as Boolean)
        }
        Logger.e("aaaaa", "start curr:${mCurItemPos}")
        if (mIsScrolling) {
            // Returning true keeps the event stream coming to this view while the event itself is
            // ignored.
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                firstX = event.rawX.toInt()
                // Returning true on down is what makes the following move and up events arrive
                // here.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Release after a left drag: the front card either leaves or springs back.
                if (mIsRemoveView) {
                    mIsRemoveView = false
                    var view = getViewByPos(mCurItemPos)
                    view?.let {
                        // The threshold is a fifth of the width in integer pixels, 216 for a width
                        // of 1080, compared with the raw horizontal distance since the down event.
                        if (abs(event.rawX - firstX) > width * 1 / 5) {
                            // nextPos() is evaluated before mCurItemPos changes, so the card that
                            // grows is the one behind the departing card. The index stops at count
                            // - 1.
                            smoothScroll(it.left, it.right, -it.right, -it.right, it, true, getViewByPos(nextPos()))
                            if (mCurItemPos != (mAdapter?.count?.minus(1) ?: 0)) {
                                mCurItemPos++
                            }
                        } else {
                            // Springs the card back to 0..width while the card behind returns to
                            // 0.8.
                            smoothScroll(it.left, it.right, -it.left, width - it.right, it, false, getViewByPos(nextPos()))
                        }
                    }
                } else if (mIsAddView) {
                    // Release after a right drag: the previous card, added during the move, either
                    // settles in front or slides back out.
                    mIsAddView = false
                    var view = getViewByPos(prevPos())
                    view?.let {
                        if (abs(event.rawX - firstX) > width * 1 / 5) {
                            // The index moves back first, so nextPos() in the next call names the
                            // card that was in front. For example, going from 3 to 2, card 3
                            // shrinks to 0.8 while card 2 fills the view. From 0 the index goes to
                            // count - 1.
                            mCurItemPos = if (mCurItemPos == 0)
                                mAdapter?.count?.minus(1) ?: 0
                            else
                                mCurItemPos - 1
                            smoothScroll(it.left, it.right, -it.left, width - it.right, it, false, getViewByPos(nextPos()))
                        } else {
                            if (mCurItemPos == 0) {
                                mCurItemPos = 0
                            }
                            // Slides the previous card back off the left edge and removes it; no
                            // other card is rescaled here.
                            smoothRemoveView(it)
                        }
                    }
                }
                Logger.e("aaaaa", "end curr:${mCurItemPos}")
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Signed distance in pixels: positive to the right, negative to the left.
                val offset = (event.rawX - firstX).toInt()
                if (abs(offset) > mTouchSlop) {
                    // A full-width drag gives 0.2, which moves a card between 0.8 and 1.0. For example,
                    // width 1080 and offset 540 give 0.1, so the scale is 0.9.
                    var scale = (abs(offset).toFloat() / width) * 1 / 5
                    if (offset > 0) {//向右滑动
                        mIsRemoveView = false
                        // prevView is null at position 0 or before initAdapter, so a right drag
                        // then moves nothing.
                        var prevView = getViewByPos(prevPos())
                        var currView = getViewByPos(mCurItemPos)
                        //向上减
                        if (prevView != null) {
                            if (!mIsAddView) {
                                //add view
                                if (mCurItemPos != 0) {
                                    addView(prevView)
                                    // The previous card's right edge follows the finger: with
                                    // width 1080 and offset 300 it spans -780 to 300.
                                    prevView.layout(-width + offset, 0, offset, height)
                                    mIsAddView = true
                                }
                            } else {
                                prevView.layout(-width + offset, 0, offset, height)
                            }
                            // The current card shrinks by the same fraction, for example to 0.9 at
                            // half the width.
                            currView?.scaleX = 1f - scale
                            currView?.scaleY = 1f - scale
                        }
                    } else {
                        // Uses child order, not mItemMap: the last child is the card being
                        // dragged, and the one below it grows.
                        var pos = childCount - 1
                        if (pos > 0) {
                            mIsRemoveView = true
                            //向下加
                            var currView = getChildAt(pos)
                            // The offset is negative here, so the card moves left by the drag
                            // distance and keeps its width.
                            currView.layout(offset, 0, width + offset, height)
                            val nextView = getChildAt(pos - 1)
                            nextView?.scaleX = 0.8f + scale
                            nextView?.scaleY = 0.8f + scale
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Runs a right swipe without a gesture; at the first card it does nothing.
     */
    fun autoAddView() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 30794,
                        arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 30794,
                    arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        if (mCurItemPos == 0) return
        var prevView = getViewByPos(prevPos())
        var currView = getViewByPos(mCurItemPos)
        // The previous card is added as the last child so it sits above the current one. It is
        // then animated to 0..width while the current card shrinks toward 0.8, and the index is
        // decremented after the animation starts.
        addView(prevView)
        prevView?.let {
            smoothScroll(it.left, it.right, -it.left, width - it.right, it, false, currView)
        }
        mCurItemPos--
    }

    /**
     * Runs a left swipe without a gesture.
     */
    fun autoDeleteView() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 30795,
                        arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 30795,
                    arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // With only one child left, there is no card behind to reveal.
        if (childCount == 1) return
        var currView = getViewByPos(mCurItemPos)
        var nextView = getViewByPos(nextPos())
        currView?.let {
            // The front card slides off to the left and is removed at the end while the next card
            // grows to 1.0. The index advances only when the current view was found.
            smoothScroll(it.left, it.right, -it.right, -it.right, it, true, nextView)
            mCurItemPos++
        }
    }
}
