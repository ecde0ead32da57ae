/*
 * Draws a book page that curls from the corner under the finger and turns to the next or previous
 * page, with page views supplied by a PageAdapterSpec. A drag first picks a Corner from where it
 * starts. setTouchPoint then turns each finger or Scroller position into fold points kept in
 * fields. dispatchDraw builds three clip paths from those points and paints the current page, the
 * folded back and the revealed page, each with gradient shadows. On release, cancelTouch picks a
 * target edge and animToEnd runs the Scroller. computeScroll feeds every frame back into
 * setTouchPoint, and onTurnEnd commits mPendingItemPos. mItems caches the current page and its
 * neighbours.
 */
package com.ss.android.ex.book.bookpager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller

import androidx.core.view.ViewCompat

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.version.BuildVersion

import kotlin.math.PI
import kotlin.math.min

/**
 * A FrameLayout whose pages are not drawn through the normal child pipeline: drawChild draws
 * nothing and dispatchDraw paints the cached page views itself, clipped to the fold geometry. All
 * state lives in fields that touch handling, animation and drawing share, so these methods must
 * run on the view's thread in the order the framework calls them.
 */
class PageTurnView : FrameLayout {

    /**
     * Holds the changeQuickRedirect value that every guarded method of PageTurnView passes to
     * PatchProxy. It is a static, settable field that starts as null.
     */
    companion object {

        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Source of the page count, the page views, the supportTouchTurn rule and page release. While
     * it is null, validPos rejects every position, supportTouchTurn returns false and addNewItem
     * creates nothing, so the view shows no pages.
     */
    private var mAdapter: PageAdapterSpec? = null
    /**
     * All three constructors end in init, so the Scroller and the shadow drawables exist however
     * the view is inflated or created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Each method that starts with PatchProxy.isSupport has this same shape. When that call
        // returns true for the arguments, their types and changeQuickRedirect, the call goes to
        // PatchProxy.accessDispatch and the body below does not run. Methods that return a value
        // hand back what accessDispatch returns, cast to their own return type.
        if (PatchProxy.isSupport(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                18568,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(context),
                this,
                changeQuickRedirect,
                false,
                18568,
                arrayOf<Class<*>>(Context::class.java),
                Void.TYPE
            )
            return
        }
        // 翻页动画使用带加减速插值的 Scroller，在 computeScroll 中逐帧取当前位置
        mScroller = Scroller(context, AccelerateDecelerateInterpolator())
        // The drawables are built once here and only have their bounds changed while drawing, so
        // no GradientDrawable is allocated per frame.
        createGradientDrawable()
    }

    /**
     * Builds the ten linear gradients used as fold shadows. Each pair shares one colour array but
     * has opposite orientations, so that the darker end always sits on the fold line whichever
     * side of the page the corner is on. Gradient colours are ARGB ints.
     */
    private fun createGradientDrawable() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18569,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18569,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        //右上脚阴影
        var color = intArrayOf(0x01333333, 0x33333333)
        mDrawableLeftTopRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            color
        )
        mDrawableLeftTopRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        //右下脚阴影
        mDrawableLeftBottomRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            color
        )
        mDrawableLeftBottomRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Three stops, with the darker stop first. The right fold shadows are drawn along H, using
        // BOTTOM_TOP or TOP_BOTTOM so that the dark stop lands on H.y in both the top and bottom
        // corner cases.
        color = intArrayOf(0x22333333, 0x01333333, 0x01333333)
        mDrawableRightTopRight = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            color
        )
        mDrawableRightTopRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        mDrawableRightBottomRight = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            color
        )
        mDrawableRightBottomRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        color = intArrayOf(0x01333333, 0x44333333)
        mDrawableRightHorizontalLowerRight = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            color
        )
        mDrawableRightHorizontalLowerRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        mDrawableLeftHorizontalLowerRight = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            color
        )
        mDrawableLeftHorizontalLowerRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Used by drawPathBShadow for the shadow on the revealed page beside C. The first colour
        // has high alpha and the second has zero alpha, so the shade fades away from C.
        color = intArrayOf(0x55111111, 0x111111)
        mDrawableBTopRight = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
        mDrawableBTopRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        mDrawableBLowerRight = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, color)
        mDrawableBLowerRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        // Used by drawPathCShadow for the shadow on the folded back. Here the zero-alpha colour
        // comes first, so the shade darkens toward the end of the bounds that is farther from C.
        color = intArrayOf(0x333333, 0x55333333)
        mDrawableCTopRight = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color)
        mDrawableCTopRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
        mDrawableCLowerRight = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, color)
        mDrawableCLowerRight?.gradientType = GradientDrawable.LINEAR_GRADIENT
    }

    /**
     * Called by the framework during each draw pass after postInvalidateOnAnimation. While the
     * Scroller is running, each frame moves the fold to the Scroller's current point using the
     * corner chosen when the drag began. On the frame where the Scroller reports it is finished,
     * onTurnEnd runs instead of one last setTouchPoint.
     */
    override fun computeScroll() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18570,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18570,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // computeScrollOffset returns true on the frame that reaches the end and flags the
        // Scroller as finished, so the isFinished check below fires exactly on that last frame.
        // Once it is finished, later calls return false and nothing runs.
        if (mScroller?.computeScrollOffset() == true) {
            val curX = mScroller?.currX ?: 0
            val curY = mScroller?.currY ?: 0
            if (mScroller != null && mScroller?.isFinished == true) {
                onTurnEnd()
            } else {
                setTouchPoint(curX.toFloat(), curY.toFloat(), mCorner)
            }
        }
    }

    /**
     * Ends a turn, whether it ran to completion or was aborted by a new touch. Setting the touch
     * point to (-1, -1) together with Corner.NONE is what dispatchDraw reads as "no fold", so that
     * the next frame paints the current page flat.
     */
    private fun onTurnEnd() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18571,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18571,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mCorner = Corner.NONE
        mTurnPreviewItemInfo = null
        mTouchPoint.set(-1f, -1f)
        // mPendingItemPos equals mCurItemPos when the page springs back, so no page change
        // happens. For a completed forward turn from 4 with pending 5, setCurrentItemInternal(5,
        // false) runs dispatchItemSelected, which repopulates the cache and notifies the listener.
        if (mPendingItemPos != mCurItemPos && validPos(mPendingItemPos)) {
            mPendingItemPos?.let { setCurrentItemInternal(it, false) }
        }
        // Hides every cached page except the current one, including the preview page that
        // calcCorner made visible for the drag.
        changeVisiable()
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Stores the measured size as the page size that all fold maths uses. The touch point is reset
     * so that a layout pass in the middle of a fold redraws the page flat rather than with points
     * computed for the old size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                18572,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(widthMeasureSpec, heightMeasureSpec),
                this,
                changeQuickRedirect,
                false,
                18572,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        mBookWidth = width
        mBookHeight = height
        mTouchPoint.set(-1f, -1f)
    }

    /**
     * Takes over the gesture from the page views once the finger has moved sideways by more than
     * the touch slop since ACTION_DOWN. For example, with a slop of 24 px, a down at x = 300 and a
     * move to x = 330 give dx = 30, so the event is intercepted. Vertical movement alone is never
     * intercepted, and a null event falls through to super.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(ev),
                this,
                changeQuickRedirect,
                false,
                18573,
                arrayOf<Class<*>>(MotionEvent::class.java),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any?>(ev),
                this,
                changeQuickRedirect,
                false,
                18573,
                arrayOf<Class<*>>(MotionEvent::class.java),
                Boolean::class.java
            ) as Boolean
        }
        when (ev?.action) {
            // firstX is recorded only here, so the slop test always measures from the last down
            // that passed through interception.
            MotionEvent.ACTION_DOWN -> firstX = ev.x
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - firstX
                val scaledTouchSlot =
                    ViewConfiguration.get(context).scaledTouchSlop
                if (Math.abs(dx) > scaledTouchSlot) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true for every non-null event so that the whole gesture keeps arriving here. DOWN
     * picks the corner and MOVE moves the fold. UP and CANCEL hand the final position to
     * cancelTouch, which animates to an edge.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                18574,
                arrayOf<Class<*>>(MotionEvent::class.java),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                18574,
                arrayOf<Class<*>>(MotionEvent::class.java),
                Boolean::class.java
            ) as Boolean
        }
        if (event == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch during a turn animation stops the animation and commits its pending
                // page at once through onTurnEnd, so the corner chosen next is relative to the new
                // current page.
                if (mScroller?.isFinished == false) {
                    mScroller?.abortAnimation()
                    onTurnEnd()
                }
                mIsInTouch = true
                calcCorner(event.x, event.y, false)
                setTouchPoint(event.x, event.y, mCorner)
            }
            MotionEvent.ACTION_MOVE -> {
                // After interception this view can receive MOVE without having seen the DOWN,
                // because the DOWN went to a page view. The first MOVE therefore picks the corner
                // from its own position.
                if (!mIsInTouch) {
                    mIsInTouch = true
                    calcCorner(event.x, event.y, false)
                }
                setTouchPoint(event.x, event.y, mCorner)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsInTouch = false
                cancelTouch(event.x, event.y)
            }
            else -> {
            }
        }
        return true
    }

    /**
     * Decides on release whether the fold completes or springs back, from which half of the page
     * the finger ended in. A turn goes ahead only when the target page is valid and
     * mOnPageChangeListener.onPageTurn returns false. With no listener the safe call yields null,
     * so every drag springs back.
     */
    private fun cancelTouch(cancelX: Float, cancelY: Float) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(cancelX, cancelY),
                this,
                changeQuickRedirect,
                false,
                18575,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(cancelX, cancelY),
                this,
                changeQuickRedirect,
                false,
                18575,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE
                ),
                Void.TYPE
            )
            return
        }
        // mBookWidth / 2 is integer division. With a width of 1080, a release at x = 539.9 counts
        // as left and one at x = 540 counts as right.
        val toLeft = cancelX < mBookWidth / 2
        val toRight = !toLeft
        when (mCorner) {
            Corner.LEFT_TOP -> {
                val p = prevPagePos()
                // A drag from a left corner goes to the previous page only if the finger ends on
                // the right half. Otherwise mPendingItemPos is reset to the current page and the
                // corner animates back to its own side.
                if (toRight && validPos(p) && mOnPageChangeListener?.onPageTurn(
                        mCurItemPos,
                        false
                    ) == false
                ) {
                    mPendingItemPos = p
                    turnToRightTop()
                } else {
                    mPendingItemPos = mCurItemPos
                    turnToLetTop()
                }
            }
            Corner.RIGHT_TOP -> {
                val p = nextPagePos()
                if (toLeft && validPos(p) && mOnPageChangeListener?.onPageTurn(
                        mCurItemPos,
                        true
                    ) == false
                ) {
                    mPendingItemPos = p
                    turnToLetTop()
                } else {
                    mPendingItemPos = mCurItemPos
                    turnToRightTop()
                }
            }
            // The middle zones share the bottom-corner animations because setTouchPoint folds them
            // from the bottom corner with the touch y pinned near the bottom edge.
            Corner.LEFT_BOTTOM, Corner.LEFT_MIDDLE -> {
                val p = prevPagePos()
                if (toRight && validPos(p) && mOnPageChangeListener?.onPageTurn(
                        mCurItemPos,
                        false
                    ) == false
                ) {
                    mPendingItemPos = p
                    turnToRightBottom()
                } else {
                    mPendingItemPos = mCurItemPos
                    turnToLeftBottom()
                }
            }
            Corner.RIGHT_BOTTOM, Corner.RIGHT_MIDDLE -> {
                val n = nextPagePos()
                if (toLeft && validPos(n) && mOnPageChangeListener?.onPageTurn(
                        mCurItemPos,
                        true
                    ) == false
                ) {
                    mPendingItemPos = n
                    turnToLeftBottom()
                } else {
                    mPendingItemPos = mCurItemPos
                    turnToRightBottom()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets every cached page other than the current one to GONE. Pages that are already GONE, and
     * the current page, are left as they are.
     */
    fun changeVisiable() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18576,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18576,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mItems.forEachIndexed { index, itemInfo ->
            if (itemInfo.position != mCurItemPos) {
                mItems[index].viewObj.visibility = View.GONE
            }
        }
    }

    /**
     * Animates the touch point to (1, 1), just inside the top-left corner. dx and dy are measured
     * from the truncated current point, so a touch at (420.7, 300.2) gives dx = -419 and dy =
     * -299.
     */
    private fun turnToLetTop() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18577,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18577,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        val dx = 1 - mTouchPoint.x.toInt()
        val dy = 1 - mTouchPoint.y.toInt()
        animToEnd(mTouchPoint.x.toInt(), mTouchPoint.y.toInt(), dx, dy)
    }

    /**
     * Target is (1, mCornerPoint.y - 1). For a bottom or middle corner that is (1, height - 1).
     * The y comes from mCornerPoint rather than mBookHeight, so it follows whichever corner
     * setTouchPoint last set.
     */
    private fun turnToLeftBottom() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18578,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18578,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        val dx = 1 - mTouchPoint.x.toInt()
        val dy = mCornerPoint.y.toInt() - 1 - mTouchPoint.y.toInt()
        animToEnd(mTouchPoint.x.toInt(), mTouchPoint.y.toInt(), dx, dy)
    }

    /**
     * Target is (mBookWidth - 1, 1). With a width of 1000 and a touch at (300, 200), dx = 699 and
     * dy = -199.
     */
    private fun turnToRightTop() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18579,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18579,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        val dx = mBookWidth - 1 - mTouchPoint.x.toInt()
        val dy = 1 - mTouchPoint.y.toInt()
        animToEnd(mTouchPoint.x.toInt(), mTouchPoint.y.toInt(), dx, dy)
    }

    /**
     * Target is (mBookWidth - 1, mBookHeight - 1). With a 1000 x 1600 page and a touch at (300,
     * 1200), dx = 699 and dy = 399, so the Scroller ends at (999, 1599).
     */
    private fun turnToRightBottom() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18580,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18580,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        val dx = mBookWidth - 1 - mTouchPoint.x.toInt()
        val dy = mBookHeight - 1 - mTouchPoint.y.toInt()
        animToEnd(mTouchPoint.x.toInt(), mTouchPoint.y.toInt(), dx, dy)
    }

    /**
     * Starts the Scroller from the current point and requests an animation frame, which makes
     * computeScroll run. Touch turns use the default of 350 ms, and programmatic turns from
     * setCurrentItemInternal pass 500 ms. A new startScroll replaces any scroll already running.
     */
    private fun animToEnd(
        startX: Int,
        startY: Int,
        dx: Int,
        dy: Int,
        duration: Int = 350
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(
                    startX,
                    startY,
                    dx,
                    dy,
                    duration
                ),
                this,
                changeQuickRedirect,
                false,
                18581,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(startX, startY, dx, dy, duration),
                this,
                changeQuickRedirect,
                false,
                18581,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE,
                    Integer.TYPE
                ),
                Void.TYPE
            )
            return
        }
        mScroller?.startScroll(startX, startY, dx, dy, duration)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Sets mCorner from the touch position and loads the page that the fold will reveal. The page
     * is split at half the width and at 40% and 60% of the height. For example, on a 1080 x 1600
     * page, (900, 700) falls right of 540 and between 640 and 960, so the corner is RIGHT_MIDDLE.
     */
    private fun calcCorner(
        x: Float,
        y: Float,
        force: Boolean
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(x, y, force),
                this,
                changeQuickRedirect,
                false,
                18583,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(x, y, force),
                this,
                changeQuickRedirect,
                false,
                18583,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE,
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            )
            return
        }
        mCorner = if (x < mBookWidth / 2) {
            when {
                y < mBookHeight * 0.4 -> {
                    Corner.LEFT_TOP
                }
                y < mBookHeight * 0.6 -> {
                    Corner.LEFT_MIDDLE
                }
                else -> {
                    Corner.LEFT_BOTTOM
                }
            }
        } else if (x >= mBookWidth / 2) {
            when {
                y < mBookHeight * 0.4 -> {
                    Corner.RIGHT_TOP
                }
                y < mBookHeight * 0.6 -> {
                    Corner.RIGHT_MIDDLE
                }
                else -> {
                    Corner.RIGHT_BOTTOM
                }
            }
        } else {
            Corner.NONE
        }
        // force skips the adapter's supportTouchTurn check for corners on either side.
        when (mCorner) {
            Corner.RIGHT_TOP, Corner.RIGHT_BOTTOM, Corner.RIGHT_MIDDLE -> {
                // A right-side corner turns forward, so the preview is the next page. It may be
                // created through the adapter here and added to mItems if it is not already
                // cached.
                if (force || supportTouchTurn(mCurItemPos, true)) {
                    val p = nextPagePos()
                    mTurnPreviewItemInfo = updateItemInfo(p)
                } else {
                    mTurnPreviewItemInfo = null
                }
            }
            Corner.LEFT_TOP, Corner.LEFT_BOTTOM, Corner.LEFT_MIDDLE -> {
                mTurnPreviewItemInfo = if (force || supportTouchTurn(mCurItemPos, false)) updateItemInfo(prevPagePos()) else null
            }
            else -> {
                mTurnPreviewItemInfo = null
            }
        }
        // When no preview page is available, because the position is out of range or the adapter
        // disallows the turn, mCorner drops to NONE. setTouchPoint then ignores the drag and
        // dispatchDraw keeps drawing the flat page.
        val nextItem = mTurnPreviewItemInfo
        if (nextItem == null) {
            mCorner = Corner.NONE
        } else {
            nextItem.viewObj.visibility = View.VISIBLE
        }
        // mFirstTouchPoint is written here and not read by any other code in this class.
        mFirstTouchPoint.x = x
        mFirstTouchPoint.y = y
    }

    private fun setTouchPoint(
        x: Float,
        y: Float,
        corner: Corner
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(x, y, corner),
                this,
                changeQuickRedirect,
                false,
                18584,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE,
                    Corner::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(x, y, corner),
                this,
                changeQuickRedirect,
                false,
                18584,
                arrayOf<Class<*>>(
                    java.lang.Float.TYPE,
                    java.lang.Float.TYPE,
                    Corner::class.java
                ),
                Void.TYPE
            )
            return
        }
        if (corner == Corner.NONE) {
            return
        }
        mTouchPoint.set(x, y)
        when (corner) {
            Corner.LEFT_TOP -> mCornerPoint.set(0f, 0f)
            Corner.LEFT_BOTTOM -> mCornerPoint.set(0f, mBookHeight.toFloat())
            Corner.RIGHT_TOP -> mCornerPoint.set(mBookWidth.toFloat(), 0f)
            Corner.RIGHT_BOTTOM -> mCornerPoint.set(mBookWidth.toFloat(), mBookHeight.toFloat())
            Corner.LEFT_MIDDLE -> {
                // Middle zones fold from the bottom corner with the touch y pinned 5 px above the
                // bottom edge. With a height of 1600, the touch y becomes 1595, so G.y = 1597.5
                // and the fold line runs almost straight up the page.
                mTouchPoint.y = (mBookHeight - 5).toFloat()
                mCornerPoint.set(0f, mBookHeight.toFloat())
            }
            Corner.RIGHT_MIDDLE -> {
                mTouchPoint.y = (mBookHeight - 5).toFloat()
                mCornerPoint.set(mBookWidth.toFloat(), mBookHeight.toFloat())
            }
            else -> {
                return
            }
        }
        // The order is required: invalidPointC reads the C that preCalPoint just set, and
        // calOtherPoints needs E, C, H and J to be final.
        preCalPoint()
        if (invalidPointC()) {
            reCalcTouchPoint(mCorner)
            reCalPoints(mCorner)
        } else {
            calcCrossPoints()
        }
        calOtherPoints()
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Computes the three points that every later step depends on. calPointG must run before
     * calPointE, because E is derived from G.
     */
    private fun preCalPoint() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18585,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18585,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        //求中点
        calPointG()
        calPointE()
        // C 点在 E 点外侧，距离为 E 点到角点距离的一半
        mCPoint.x = mEPoint.x - (mCornerPoint.x - mEPoint.x) / 2
        mCPoint.y = mCornerPoint.y
    }

    //求中点
    private fun calPointG() {
        mGPoint.x = (mTouchPoint.x + mCornerPoint.x) / 2
        mGPoint.y = (mTouchPoint.y + mCornerPoint.y) / 2
    }

    // E 点：触摸点与角点连线的中垂线与角点所在水平边的交点
    private fun calPointE() {
        // Solves for where the perpendicular bisector through G meets the corner's edge. With the
        // corner at (1000, 1600) and the touch at (700, 1400), G = (850, 1500) and E.x = 850 -
        // 100*100/150 ≈ 783.3. C then lands at 783.3 - 216.7/2 = 675. When G.x equals the corner
        // x, the float division gives an infinite or NaN result and no exception.
        mEPoint.x = mGPoint.x - (mCornerPoint.y - mGPoint.y) * (mCornerPoint.y - mGPoint.y) / (mCornerPoint.x - mGPoint.x)
        mEPoint.y = mCornerPoint.y.toFloat()
    }

    /**
     * H is the counterpart of E on the corner's vertical edge, and J lies beyond H by half of the
     * H-to-corner distance, just as C does for E. For the same example, H.y = 1500 - 150*150/100 =
     * 1275 and J.y = 1275 - 325/2 = 1112.5. This needs G.y to differ from the corner y.
     */
    private fun calcCrossPoints() {
        mHPoint.x = mCornerPoint.x
        mHPoint.y = mGPoint.y - (mCornerPoint.x - mGPoint.x) * (mCornerPoint.x - mGPoint.x) / (mCornerPoint.y - mGPoint.y)
        mJPoint.x = mCornerPoint.x
        mJPoint.y = mHPoint.y - (mCornerPoint.y - mHPoint.y) / 2
    }

    /**
     * Finishes the fold shape from E, C, H and J. B and K are where the lines from the touch point
     * to E and to H cross the line C–J.
     */
    private fun calOtherPoints() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18586,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18586,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        calIntersectionPoint(mBPoint, mTouchPoint, mEPoint, mCPoint, mJPoint)
        calIntersectionPoint(mKPoint, mTouchPoint, mHPoint, mCPoint, mJPoint)
        mDPoint.x = (mCPoint.x + 2 * mEPoint.x + mBPoint.x) / 4
        mDPoint.y = (mCPoint.y + 2 * mEPoint.y + mBPoint.y) / 4
        mIPoint.x = (mJPoint.x + 2 * mHPoint.x + mKPoint.x) / 4
        mIPoint.y = (mJPoint.y + 2 * mHPoint.y + mKPoint.y) / 4
        // a, b and c are the coefficients of the line through the touch and E, in
        // the form a*x + b*y + c = 0. The expression below is D's distance from that
        // line, capped at 50. Example: coefficients -400, 0 and 240000 give |-400*550 + 240000| /
        // 400 = 50.
        var a = mTouchPoint.y - mEPoint.y
        var b = mEPoint.x - mTouchPoint.x
        var c = mTouchPoint.x * mEPoint.y - mEPoint.x * mTouchPoint.y
        mLPathAShadowDis = Math.min(
            50f, Math.abs(
                (mDPoint.x * a
                        + mDPoint.y * b
                        + c) / Math.hypot(
                    a.toDouble(),
                    b.toDouble()
                ).toFloat()
            )
        )
        a = mTouchPoint.y - mHPoint.y
        b = mHPoint.x - mTouchPoint.x
        c = mTouchPoint.x * mHPoint.y - mHPoint.x * mTouchPoint.y
        mRPathAShadowDis = (Math.min(
            50f, Math.abs(
                (mIPoint.x * a
                        + mIPoint.y * b
                        + c) / Math.hypot(
                    a.toDouble(),
                    b.toDouble()
                ).toFloat()
            )
        ))
    }

    /**
     * Reports whether C has left the half of the page on the corner's side. For a right corner on
     * a 1000 px page, C.x must lie strictly between 500 and 1000, so the example C.x = 675 passes.
     * Once the fold reaches past the middle of the page, C crosses 500 and the touch point is
     * clamped.
     */
    private fun invalidPointC(): Boolean {
        return if (mTouchPoint.x < 0 && mTouchPoint.x > mBookWidth) {
            false
        } else {
            if (mCorner == Corner.LEFT_TOP || mCorner == Corner.LEFT_MIDDLE || mCorner == Corner.LEFT_BOTTOM) {
                !(mCPoint.x > 0 && mCPoint.x < mBookWidth / 2)
            } else if (mCorner == Corner.RIGHT_TOP || mCorner == Corner.RIGHT_MIDDLE || mCorner == Corner.RIGHT_BOTTOM) {
                !(mCPoint.x > mBookWidth / 2 && mCPoint.x < mBookWidth)
            } else {
                false
            }
        }
    }

    /**
     * Pulls the touch point onto a circle of radius mBookWidth / 2 centred at the middle of the
     * corner's horizontal edge, then shifts it by cornerDis. Example for RIGHT_BOTTOM on a 1000 x
     * 1600 page with the touch at (100, 1000): the distance to (500, 1600) is about 721.1, tempX ≈
     * 277.4 and tempY ≈ 416.0. The new touch point is (500 - 277.4 + 30, 1600 - 416 + 30) ≈
     * (252.6, 1214).
     */
    private fun reCalcTouchPoint(corner: Corner) {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(corner),
                this,
                changeQuickRedirect,
                false,
                18587,
                arrayOf<Class<*>>(Corner::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(corner),
                this,
                changeQuickRedirect,
                false,
                18587,
                arrayOf<Class<*>>(Corner::class.java),
                Void.TYPE
            )
            return
        }
        // Points already within half the width of the centre point are left alone, so the clamp
        // only pulls points inward.
        val minDis = mBookWidth / 2
        if (corner == Corner.LEFT_TOP) {
            val centerPoint = PointF((mBookWidth / 2).toFloat(), 0f)
            val touchCenterDis = Math.hypot(
                (mTouchPoint.x - centerPoint.x).toDouble(),
                (mTouchPoint.y - centerPoint.y).toDouble()
            ).toFloat()
            if (touchCenterDis <= minDis) {
                return
            }
            val realDisy = Math.abs(centerPoint.y - mTouchPoint.y)
            val realDisx = Math.abs(centerPoint.x - mTouchPoint.x)
            val tempX = centerPoint.x * realDisx / touchCenterDis
            val tempY = centerPoint.x * realDisy / touchCenterDis
            // For top corners the clamped y is measured down from the top edge and then raised by
            // cornerDis. For bottom corners it is measured up from the bottom edge and then
            // lowered by cornerDis.
            mTouchPoint.y = tempY - cornerDis
            if (mTouchPoint.x > centerPoint.x) {
                mTouchPoint.x = centerPoint.x + tempX - cornerDis
            } else {
                mTouchPoint.x = centerPoint.x - tempX - cornerDis
            }
        }
        if (corner == Corner.LEFT_BOTTOM || corner == Corner.LEFT_MIDDLE) {
            val centerPoint = PointF((mBookWidth / 2).toFloat(), mBookHeight.toFloat())
            val touchCenterDis = Math.hypot(
                (mTouchPoint.x - centerPoint.x).toDouble(),
                (mTouchPoint.y - centerPoint.y).toDouble()
            ).toFloat()
            if (touchCenterDis <= minDis) {
                return
            }
            val realDisy = Math.abs(centerPoint.y - mTouchPoint.y)
            val realDisx = Math.abs(centerPoint.x - mTouchPoint.x)
            val tempX = centerPoint.x * realDisx / touchCenterDis
            val tempY = centerPoint.x * realDisy / touchCenterDis
            if (mTouchPoint.x > centerPoint.x) {
                mTouchPoint.x = centerPoint.x + tempX - cornerDis
            } else {
                mTouchPoint.x = centerPoint.x - tempX - cornerDis
            }
            // The middle zones keep the touch y pinned near the bottom edge, here height - 30,
            // instead of following the circle.
            if (corner == Corner.LEFT_MIDDLE) {
                mTouchPoint.y = (mBookHeight - cornerDis).toFloat()
            } else {
                mTouchPoint.y = mBookHeight - tempY + cornerDis
            }
        }
        if (corner == Corner.RIGHT_TOP) {
            val centerPoint = PointF((mBookWidth / 2).toFloat(), 0f)
            val touchCenterDis = Math.hypot(
                (mTouchPoint.x - centerPoint.x).toDouble(),
                (mTouchPoint.y - centerPoint.y).toDouble()
            ).toFloat()
            if (touchCenterDis <= minDis) {
                return
            }
            val realDisy = Math.abs(mTouchPoint.y - centerPoint.y)
            val realDisx = Math.abs(mTouchPoint.x - centerPoint.x)
            val tempX = centerPoint.x * realDisx / touchCenterDis
            val tempY = centerPoint.x * realDisy / touchCenterDis
            mTouchPoint.y = tempY - cornerDis
            if (mTouchPoint.x > centerPoint.x) {
                mTouchPoint.x = centerPoint.x + tempX + cornerDis
            } else {
                mTouchPoint.x = centerPoint.x - tempX + cornerDis
            }
        }
        if (corner == Corner.RIGHT_BOTTOM || corner == Corner.RIGHT_MIDDLE) {
            val centerPoint = PointF((mBookWidth / 2).toFloat(), mBookHeight.toFloat())
            val touchCenterDis = Math.hypot(
                (mTouchPoint.x - centerPoint.x).toDouble(),
                (mTouchPoint.y - centerPoint.y).toDouble()
            ).toFloat()
            if (touchCenterDis <= minDis) {
                return
            }
            val realDisy = Math.abs(centerPoint.y - mTouchPoint.y)
            val realDisx = Math.abs(mTouchPoint.x - centerPoint.x)
            val tempX = centerPoint.x * realDisx / touchCenterDis
            val tempY = centerPoint.x * realDisy / touchCenterDis
            if (mTouchPoint.x > centerPoint.x) {
                mTouchPoint.x = centerPoint.x + tempX + cornerDis
            } else {
                mTouchPoint.x = centerPoint.x - tempX + cornerDis
            }
            if (corner == Corner.RIGHT_MIDDLE) {
                mTouchPoint.y = (mBookHeight - cornerDis).toFloat()
            } else {
                mTouchPoint.y = mBookHeight - tempY + cornerDis
            }
        }
    }

    /**
     * After the touch point has been clamped, C is placed at the horizontal middle of the page on
     * the corner's edge, and H and J are recomputed. G and E are recomputed from the clamped touch
     * point only when E is not on the outer side of C, which is to the right for right corners and
     * to the left for left corners.
     */
    private fun reCalPoints(corner: Corner) {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(corner),
                this,
                changeQuickRedirect,
                false,
                18588,
                arrayOf<Class<*>>(Corner::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(corner),
                this,
                changeQuickRedirect,
                false,
                18588,
                arrayOf<Class<*>>(Corner::class.java),
                Void.TYPE
            )
            return
        }
        mCPoint.x = mBookWidth.toFloat() / 2
        mCPoint.x += if (corner == Corner.LEFT_TOP || corner == Corner.LEFT_MIDDLE || corner == Corner.LEFT_BOTTOM) {
            (-0f)
        } else {
            0f
        }
        // Bottom and middle corners put C on the bottom edge, using mCornerPoint.y, which equals
        // mBookHeight for those corners. Top corners put C on y = 0.
        mCPoint.y = if (corner == Corner.LEFT_BOTTOM || corner == Corner.LEFT_MIDDLE || corner == Corner.RIGHT_BOTTOM || corner == Corner.RIGHT_MIDDLE) {
            mCornerPoint.y
        } else {
            0f
        }
        calcCrossPoints()
        //reCalculate corner dis
        if (corner == Corner.RIGHT_TOP || corner == Corner.RIGHT_MIDDLE || corner == Corner.RIGHT_BOTTOM) {
            if (mEPoint.x <= mCPoint.x) {
                calPointG()
                calPointE()
                calcCrossPoints()
            }
        } else if (mEPoint.x >= mCPoint.x) {
            calPointG()
            calPointE()
            calcCrossPoints()
        }
    }

    //求交叉点
    private fun calIntersectionPoint(
        point: PointF,
        lineOnePointOne: PointF,
        lineOnePointTwo: PointF,
        lineTwoPointOne: PointF,
        lineTwoPointTwo: PointF
    ) {
        val x1 = lineOnePointOne.x
        val y1 = lineOnePointOne.y
        val x2 = lineOnePointTwo.x
        val y2 = lineOnePointTwo.y
        val x3 = lineTwoPointOne.x
        val y3 = lineTwoPointOne.y
        val x4 = lineTwoPointTwo.x
        val y4 = lineTwoPointTwo.y

        // Intersection of two infinite lines from the determinant formula. Each line is given by
        // two points, and the result is written into the PointF passed as point. For parallel
        // lines the shared denominator is zero, so the float result becomes infinite or NaN rather
        // than throwing.
        point.x = ((x1 - x2) * (x3 * y4 - x4 * y3) - (x3 - x4) * (x1 * y2 - x2 * y1)) / ((x3 - x4) * (y1 - y2) - (x1 - x2) * (y3 - y4))
        point.y = ((y1 - y2) * (x3 * y4 - x4 * y3) - (x1 * y2 - x2 * y1) * (y3 - y4)) / ((x3 - x4) * (y1 - y2) - (x1 - x2) * (y3 - y4))
    }

    /**
     * Returns false without drawing, so no child is painted by the framework's child pass. Page
     * views appear only where dispatchDraw calls their draw method directly.
     */
    override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(canvas, child, drawingTime),
                this,
                changeQuickRedirect,
                false,
                18590,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    View::class.java,
                    java.lang.Long.TYPE
                ),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any?>(canvas, child, drawingTime),
                this,
                changeQuickRedirect,
                false,
                18590,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    View::class.java,
                    java.lang.Long.TYPE
                ),
                Boolean::class.java
            ) as Boolean
        }
        return false
    }

    /**
     * With no fold active (Corner.NONE, or the (-1, -1) touch point from onTurnEnd or onMeasure),
     * only the current page is painted. Otherwise the three paths must all be rebuilt from the
     * current points before any drawing, because the drawing steps clip against each other's
     * paths.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18589,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18589,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        if (mCorner == Corner.NONE || mTouchPoint.x < 0 && mTouchPoint.y < 0) {
            mCurrentItemInfo?.viewObj?.draw(canvas)
            return
        }
        calcCurrentPath()
        calcBackPath()
        calcNextPath()

        // // draws current page area
        drawCurrentArea(canvas)
        // // draws result page from current page
        drawBackArea(canvas)
        // // draws next page
        drawNextArea(canvas)
    }

    /**
     * Chooses the outline of the part of the current page that stays flat. Middle zones reuse the
     * bottom-corner outlines because they fold from the bottom corners.
     */
    private fun calcCurrentPath() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18591,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18591,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        when (mCorner) {
            Corner.LEFT_TOP -> {
                calcCurrentPathFromLeftTop()
            }
            Corner.RIGHT_TOP -> {
                calcCurrentPathFromRightTop()
            }
            Corner.LEFT_BOTTOM, Corner.LEFT_MIDDLE -> {
                calcCurrentPathFromLeftBottom()
            }
            Corner.RIGHT_BOTTOM, Corner.RIGHT_MIDDLE -> {
                calcCurrentPathFromRightBottom()
            }
            else -> {
            }
        }
    }

    /**
     * After reset the path starts at (0, 0), so it goes from the top-left corner along the top
     * edge to C, curves through E to B, runs to the touch point and to K, and curves through H to
     * J. It then closes through the bottom-right and bottom-left corners. The folded top-right
     * corner is left outside.
     */
    private fun calcCurrentPathFromRightTop() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18592,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18592,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mCurrentPath.reset()
        mCurrentPath.lineTo(mCPoint.x, mCPoint.y)
        mCurrentPath.quadTo(mEPoint.x, mEPoint.y, mBPoint.x, mBPoint.y)
        mCurrentPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mCurrentPath.lineTo(mKPoint.x, mKPoint.y)
        mCurrentPath.quadTo(mHPoint.x, mHPoint.y, mJPoint.x, mJPoint.y)
        mCurrentPath.lineTo(mBookWidth.toFloat(), mBookHeight.toFloat())
        mCurrentPath.lineTo(0f, mBookHeight.toFloat())
        mCurrentPath.close()
    }

    /**
     * Starts at (0, 0) and goes down the left edge to the bottom-left corner, then along the
     * bottom edge to C. It follows the fold through E, B, the touch point, K and H to J, then goes
     * up to the top-right corner, so the folded bottom-right corner is excluded.
     */
    private fun calcCurrentPathFromRightBottom() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18593,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18593,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mCurrentPath.reset()
        mCurrentPath.lineTo(0f, mBookHeight.toFloat())
        mCurrentPath.lineTo(mCPoint.x, mCPoint.y)
        mCurrentPath.quadTo(mEPoint.x, mEPoint.y, mBPoint.x, mBPoint.y)
        mCurrentPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mCurrentPath.lineTo(mKPoint.x, mKPoint.y)
        mCurrentPath.quadTo(mHPoint.x, mHPoint.y, mJPoint.x, mJPoint.y)
        mCurrentPath.lineTo(mBookWidth.toFloat(), 0f)
        mCurrentPath.close()
    }

    /**
     * Mirror of the right-top outline: it runs from (0, 0) along the top edge to C, along the fold
     * to J, then through the bottom-left, bottom-right and top-right corners back to the start.
     */
    private fun calcCurrentPathFromLeftTop() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18594,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18594,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mCurrentPath.reset()
        mCurrentPath.lineTo(mCPoint.x, mCPoint.y)
        mCurrentPath.quadTo(mEPoint.x, mEPoint.y, mBPoint.x, mBPoint.y)
        mCurrentPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mCurrentPath.lineTo(mKPoint.x, mKPoint.y)
        mCurrentPath.quadTo(mHPoint.x, mHPoint.y, mJPoint.x, mJPoint.y)
        mCurrentPath.lineTo(0f, mBookHeight.toFloat())
        mCurrentPath.lineTo(mBookWidth.toFloat(), mBookHeight.toFloat())
        mCurrentPath.lineTo(mBookWidth.toFloat(), 0f)
        mCurrentPath.close()
    }

    /**
     * Goes from (0, 0) to the top-right and bottom-right corners, along the bottom edge to C, then
     * along the fold back up to J. Closing the path joins J back to (0, 0) along the left edge.
     */
    private fun calcCurrentPathFromLeftBottom() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18595,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18595,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mCurrentPath.reset()
        mCurrentPath.lineTo(mBookWidth.toFloat(), 0f)
        mCurrentPath.lineTo(mBookWidth.toFloat(), mBookHeight.toFloat())
        mCurrentPath.lineTo(mCPoint.x, mCPoint.y)
        mCurrentPath.quadTo(mEPoint.x, mEPoint.y, mBPoint.x, mBPoint.y)
        mCurrentPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mCurrentPath.lineTo(mKPoint.x, mKPoint.y)
        mCurrentPath.quadTo(mHPoint.x, mHPoint.y, mJPoint.x, mJPoint.y)
        mCurrentPath.close()
    }

    private fun calcBackPath() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18596,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18596,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mBackPath.reset()
        mBackPath.moveTo(mIPoint.x, mIPoint.y)
        mBackPath.lineTo(mDPoint.x, mDPoint.y)
        mBackPath.lineTo(mBPoint.x, mBPoint.y)
        mBackPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mBackPath.lineTo(mKPoint.x, mKPoint.y)
        mBackPath.close()
    }

    /**
     * Outlines the region uncovered by the fold, bounded by C, the curve midpoints D and I, J and
     * the page corner. drawNextArea paints the preview page there after taking away the current
     * and back areas.
     */
    private fun calcNextPath() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18597,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18597,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        mNextPath.reset()
        mNextPath.moveTo(mCPoint.x, mCPoint.y)
        mNextPath.lineTo(mDPoint.x, mDPoint.y)
        mNextPath.lineTo(mIPoint.x, mIPoint.y)
        mNextPath.lineTo(mJPoint.x, mJPoint.y)
        mNextPath.lineTo(mCornerPoint.x, mCornerPoint.y)
        mNextPath.close()
    }

    /**
     * Paints the flat part of the current page, clipped to mCurrentPath, then restores before the
     * shadows so that each shadow method can apply its own clip and rotation. Middle zones get one
     * straight shadow beside the touch point, and the corner cases get the two shadows along E and
     * H.
     */
    private fun drawCurrentArea(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18598,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18598,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        canvas.save()
        canvas.clipPath(mCurrentPath)
        mCurrentItemInfo?.viewObj?.draw(canvas)

        // // draws left dropping shadow
        canvas.restore()
        when (mCorner) {
            Corner.LEFT_MIDDLE -> drawPathALeftHorizontalShadow(canvas, mCurrentPath)
            Corner.RIGHT_MIDDLE -> drawPathARightHorizontalShadow(canvas, mCurrentPath)
            else -> {
                drawCurrentPathLeftShadow(canvas, mCurrentPath)
                drawCurrentPathRightShadow(canvas, mCurrentPath)
            }
        }
    }

    /**
     * Draws the shadow cast by the flap onto the flat page along the fold line through E. The
     * gradient strip is mLPathAShadowDis / 2 wide and one page height tall, starting at E. It is
     * rotated about E to follow the line from the touch point to E. For example, with
     * mLPathAShadowDis = 50, the strip is 25 px wide.
     */
    private fun drawCurrentPathLeftShadow(
        canvas: Canvas,
        pathA: Path
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18599,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18599,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
            return
        }
        canvas.save()
        var gradientDrawable: GradientDrawable? = null
        var shadowLeft = 0
        var shadowRight = 0
        val shadowTop = mEPoint.y.toInt()
        val shadowBottom = (mEPoint.y + mBookHeight).toInt()
        // The strip lies on the side of E facing the flap: to its left for RIGHT_TOP, LEFT_BOTTOM
        // and LEFT_MIDDLE, and to its right for the other corners. The RIGHT_LEFT drawable is used
        // in the second case, so the dark edge stays on E.
        when (mCorner) {
            Corner.RIGHT_TOP, Corner.LEFT_BOTTOM, Corner.LEFT_MIDDLE -> {
                gradientDrawable = mDrawableLeftTopRight
                shadowLeft = (mEPoint.x - mLPathAShadowDis / 2).toInt()
                shadowRight = mEPoint.x.toInt()
            }
            Corner.RIGHT_BOTTOM, Corner.RIGHT_MIDDLE, Corner.LEFT_TOP -> {
                gradientDrawable = mDrawableLeftBottomRight
                shadowLeft = mEPoint.x.toInt()
                shadowRight = (mEPoint.x + mLPathAShadowDis / 2).toInt()
            }
            else -> {
                return
            }
        }

        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)

        // // draws the dropping shadow of left side
        mTempPath.reset()
        // The clip triangle is the touch point, D and E, with its apex widened by half the larger
        // shadow distance. Together with the clip to pathA, it limits the strip to the flat page
        // next to this side of the flap.
        mTempPath.moveTo(mTouchPoint.x - Math.max(mRPathAShadowDis, mLPathAShadowDis) / 2, mTouchPoint.y)
        mTempPath.lineTo(mDPoint.x, mDPoint.y)
        mTempPath.lineTo(mEPoint.x, mEPoint.y)
        mTempPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mTempPath.close()
        canvas.clipPath(pathA)
        canvas.clipPath(mTempPath)
        // atan2(E.x - touch.x, touch.y - E.y) gives the angle between the touch-to-E line and the
        // vertical. Rotating by it about E turns the vertical strip to lie along that line.
        val degree = Math.toDegrees(
            Math.atan2(
                (mEPoint.x - mTouchPoint.x).toDouble(),
                (mTouchPoint.y - mEPoint.y).toDouble()
            )
        ).toFloat()

        canvas.rotate(
            degree, mEPoint.x, mEPoint.y
        )
        gradientDrawable?.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws the shadow along the fold line through H, the second fold edge on the corner's
     * vertical side. The strip starts at H and is mRPathAShadowDis / 2 thick. It is rotated about
     * H to follow the line from H to the touch point.
     */
    private fun drawCurrentPathRightShadow(
        canvas: Canvas,
        pathA: Path
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18600,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18600,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
            return
        }
        canvas.save()
        // draws right dropping shadow
        var gradientDrawable: GradientDrawable? = null
        // h is the diagonal from the middle of the page width to the far edge. With a 1000 x 1600
        // page, h ≈ 1676, so shadowRight reaches about 16760 px past H.x. The strip is long enough
        // to cover the fold line at any angle, and the clip cuts it down.
        val h = Math.hypot(mBookWidth.toDouble() / 2, mBookHeight.toDouble()).toFloat()
        var shadowLeft: Int
        val shadowRight = (mHPoint.x + h * 10).toInt()
        var shadowTop = 0
        var shadowBottom = 0
        // RIGHT_MIDDLE and LEFT_MIDDLE fall into the else branch and return, but drawCurrentArea
        // never calls this method for them.
        when (mCorner) {
            Corner.RIGHT_TOP, Corner.LEFT_BOTTOM -> {
                gradientDrawable = mDrawableRightTopRight
                shadowLeft = mHPoint.x.toInt()
                shadowTop = (mHPoint.y - mRPathAShadowDis / 2).toInt()
                shadowBottom = mHPoint.y.toInt()
            }
            Corner.RIGHT_BOTTOM, Corner.LEFT_TOP -> {
                gradientDrawable = mDrawableRightBottomRight
                shadowLeft = mHPoint.x.toInt()
                shadowTop = mHPoint.y.toInt()
                shadowBottom = (mHPoint.y + mRPathAShadowDis / 2).toInt()
            }
            else -> {
                return
            }
        }
        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)

        // draws the dropping shadow of right side
        mTempPath.reset()
        mTempPath.moveTo(mTouchPoint.x - Math.max(mRPathAShadowDis, mLPathAShadowDis) / 2, mTouchPoint.y)
        mTempPath.lineTo(mIPoint.x, mIPoint.y)
        mTempPath.lineTo(mHPoint.x, mHPoint.y)
        mTempPath.lineTo(mTouchPoint.x, mTouchPoint.y)
        mTempPath.close()
        canvas.clipPath(pathA)
        canvas.clipPath(mTempPath)
        val degree = Math.toDegrees(
            Math.atan2(
                (mTouchPoint.y - mHPoint.y).toDouble(),
                (mTouchPoint.x - mHPoint.x).toDouble()
            )
        ).toFloat()
        canvas.rotate(
            degree,
            mHPoint.x,
            mHPoint.y
        )
        gradientDrawable?.draw(canvas)
        canvas.restore()
    }

    /**
     * Shadow for a RIGHT_MIDDLE fold, which is nearly vertical. It is a full-height strip ending
     * at the touch x, min(50, mRPathAShadowDis / 2) wide, clipped to the flat page and rotated
     * about the touch point by the angle from mCornerPoint.x - touch.x and mCornerPoint.y - H.y.
     */
    private fun drawPathARightHorizontalShadow(
        canvas: Canvas,
        pathA: Path
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18601,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18601,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
            return
        }
        canvas.save()
        canvas.clipPath(pathA)
        val shadowLeft = (mTouchPoint.x - Math.min(50f, mRPathAShadowDis / 2)).toInt()
        val shadowRight = mTouchPoint.x.toInt()
        val shadowTop = 0
        val shadowBottom = mBookHeight
        val gradientDrawable = mDrawableRightHorizontalLowerRight
        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)
        val degree = Math.toDegrees(
            Math.atan2(
                (mCornerPoint.x - mTouchPoint.x).toDouble(),
                (mCornerPoint.y - mHPoint.y).toDouble()
            )
        ).toFloat()
        canvas.rotate(
            degree, mTouchPoint.x, mTouchPoint.y
        )
        gradientDrawable?.draw(canvas)
        canvas.restore()
    }

    /**
     * Mirror of the right-hand version for LEFT_MIDDLE. The strip starts at the touch x and
     * extends min(50, mLPathAShadowDis / 2) to the right, with the dark end of the RIGHT_LEFT
     * gradient on the touch side.
     */
    private fun drawPathALeftHorizontalShadow(
        canvas: Canvas,
        pathA: Path
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18602,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas, pathA),
                this,
                changeQuickRedirect,
                false,
                18602,
                arrayOf<Class<*>>(
                    Canvas::class.java,
                    Path::class.java
                ),
                Void.TYPE
            )
            return
        }
        canvas.save()
        canvas.clipPath(pathA)
        val shadowLeft = mTouchPoint.x.toInt()
        val shadowRight = (mTouchPoint.x + Math.min(50f, mLPathAShadowDis / 2)).toInt()
        val shadowTop = 0
        val shadowBottom = mBookHeight
        val gradientDrawable = mDrawableLeftHorizontalLowerRight
        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)
        val degree = Math.toDegrees(
            Math.atan2(
                (mCornerPoint.x - mTouchPoint.x).toDouble(),
                (mCornerPoint.y - mHPoint.y).toDouble()
            )
        ).toFloat()
        canvas.rotate(
            degree, mTouchPoint.x, mTouchPoint.y
        )
        gradientDrawable?.draw(canvas)
        canvas.restore()
    }

    /**
     * Paints the back of the curled flap with the preview page. The page is clipped to mBackPath
     * minus mCurrentPath, translated so that the corner of the preview page opposite the folding
     * corner sits on the touch point, and rotated about the touch point to follow the fold.
     */
    private fun drawBackArea(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18603,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18603,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        canvas.save()
        canvas.clipPath(mBackPath)
        // Both branches take mCurrentPath away from the clip. clipOutPath is used when
        // BuildVersion.isOreoOrLater() holds, and Region.Op.DIFFERENCE is used otherwise.
        if (BuildVersion.isOreoOrLater()) {
            canvas.clipOutPath(mCurrentPath)
        } else {
            canvas.clipPath(mCurrentPath, Region.Op.DIFFERENCE)
        }
        canvas.save()
        // rotate draws page
        var rotateVal = Math.toDegrees(
            Math.atan2(
                (mHPoint.y - mTouchPoint.y).toDouble(),
                (mHPoint.x - mTouchPoint.x).toDouble()
            ) + PI / 2
        ).toFloat()
        // When the corner is on the top edge (y at most 1), the flap is flipped by another 180°,
        // so the preview page's top edge rather than its bottom edge meets the fold.
        if (mCornerPoint.y <= 1) {
            rotateVal -= 180f
        }
        mMatrix.reset()
        // With one point pair, setPolyToPoly produces a pure translation. For the corner (1000,
        // 1600) on a 1000 px wide page, the source point is (0, 1600), so the preview page's
        // bottom-left corner is moved onto the touch point before postRotate turns it about that
        // point.
        mMatrix.setPolyToPoly(
            floatArrayOf(
                // src x y
                Math.abs(mBookWidth - mCornerPoint.x),
                mCornerPoint.y.toFloat()
            ),
            0,
            floatArrayOf( //dst  x y
                mTouchPoint.x, mTouchPoint.y
            ),
            0,
            1
        )
        mMatrix.postRotate(
            rotateVal, mTouchPoint.x, mTouchPoint.y
        )
        canvas.save()
        canvas.concat(mMatrix)
        mTurnPreviewItemInfo?.viewObj?.draw(canvas)
        canvas.restore()
        val degree = Math.toDegrees(
            Math.atan2(
                (mEPoint.x - mCornerPoint.x).toDouble(),
                (mHPoint.y - mCornerPoint.y).toDouble()
            )
        ).toFloat()
        canvas.rotate(
            degree, mCPoint.x, mCPoint.y
        )
        canvas.restore()
        // draws rotated page shadow
        drawPathCShadow(canvas)
        // This final restore pairs with the first save, so the back-area clip stays in force while
        // drawPathCShadow draws.
        canvas.restore()
    }

    /**
     * Draws the shade on the back of the flap beside C. The strip runs from C for about h in
     * height and has a width of the smaller of half the C-to-E and J-to-H distances, less
     * cornerDis. It is rotated about C by the angle from the corner to E and H. It draws into the
     * canvas state set up by drawBackArea.
     */
    private fun drawPathCShadow(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18604,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18604,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        var gradientDrawable: GradientDrawable? = null
        val h = Math.hypot(mBookWidth.toDouble() / 2, mBookHeight.toDouble()).toFloat()
        // Both sums are truncated to Int before halving. With C.x = 675, E.x ≈ 783.3, J.y = 1112.5
        // and H.y = 1275, the result is min(|729 - 783.3|, |1193 - 1275|) ≈ 54.3.
        val minDiff = min(Math.abs((mCPoint.x + mEPoint.x).toInt() / 2 - mEPoint.x), Math.abs((mJPoint.y + mHPoint.y).toInt() / 2 - mHPoint.y))
        val shadowLeft: Int
        val shadowRight: Int
        val shadowTop: Int
        val shadowBottom: Int
        // For a RIGHT_BOTTOM fold with the numbers above, the bounds run from x = 675 - 54.3 - 1 ≈
        // 619 to 675 - 30 = 645, and from y = 1600 down to about 3276.
        when (mCorner) {
            Corner.RIGHT_TOP, Corner.LEFT_MIDDLE, Corner.LEFT_BOTTOM -> {
                gradientDrawable = mDrawableCTopRight
                shadowLeft = (mCPoint.x + cornerDis).toInt()
                shadowRight = (mCPoint.x + minDiff + 1).toInt()
                shadowTop = mCPoint.y.toInt()
                shadowBottom = (h + mCPoint.y).toInt()
            }
            Corner.RIGHT_MIDDLE, Corner.RIGHT_BOTTOM, Corner.LEFT_TOP -> {
                gradientDrawable = mDrawableCLowerRight
                shadowLeft = (mCPoint.x - minDiff - 1).toInt()
                shadowRight = (mCPoint.x - cornerDis).toInt()
                shadowTop = mCPoint.y.toInt()
                shadowBottom = (h + mCPoint.y).toInt()
            }
            else -> {
                return
            }
        }
        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)
        val degrees = Math.toDegrees(
            Math.atan2(
                (mEPoint.x - mCornerPoint.x).toDouble(),
                (mHPoint.y - mCornerPoint.y).toDouble()
            )
        ).toFloat()
        canvas.rotate(
            degrees, mCPoint.x, mCPoint.y
        )
        gradientDrawable?.draw(canvas)
    }

    /**
     * Paints the preview page only in the area uncovered by the fold, then its shadow, inside one
     * save and restore. That keeps the clip from spilling into later drawing.
     */
    private fun drawNextArea(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18605,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18605,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        canvas.save()
        // saves the mCurrentPath clipped by mNextPath to canvas
        if (BuildVersion.isOreoOrLater()) {
            // Both branches give the same region: mNextPath minus mCurrentPath minus mBackPath.
            // The pre-Oreo branch builds it as mNextPath REVERSE_DIFFERENCE (current UNION back),
            // because clipOutPath is not used there.
            canvas.clipPath(mNextPath)
            canvas.clipOutPath(mCurrentPath)
            canvas.clipOutPath(mBackPath)
        } else {
            canvas.clipPath(mCurrentPath)
            canvas.clipPath(mBackPath, Region.Op.UNION)
            canvas.clipPath(mNextPath, Region.Op.REVERSE_DIFFERENCE)
        }
        mTurnPreviewItemInfo?.viewObj?.draw(canvas)
        drawPathBShadow(canvas)
        canvas.restore()
    }

    /**
     * Shades the revealed page next to C so that it looks covered by the flap. The strip width is
     * shadowRadius / 6 - 20, where shadowRadius is the touch-to-corner distance capped at half the
     * page width. A 360 px drag gives 360 / 6 - 20 = 40 px, and on a 1000 px page the width never
     * exceeds 500 / 6 - 20 ≈ 63 px.
     */
    private fun drawPathBShadow(canvas: Canvas) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18606,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                18606,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            )
            return
        }
        var gradientDrawable: GradientDrawable? = null
        val shadowRadius = min(mBookWidth * 0.5f, Math.hypot((mTouchPoint.x - mCornerPoint.x).toDouble(), (mTouchPoint.y - mCornerPoint.y).toDouble()).toFloat())
        val h = Math.hypot(mBookWidth.toDouble() / 2, mBookHeight.toDouble()).toFloat()

        val shadowLeft: Int
        val shadowRight: Int
        val shadowTop: Int = mCPoint.y.toInt()
        val shadowBottom: Int = (h + mCPoint.y).toInt()
        when (mCorner) {
            Corner.RIGHT_TOP, Corner.LEFT_MIDDLE, Corner.LEFT_BOTTOM -> {
                gradientDrawable = mDrawableBTopRight
                shadowLeft = (mCPoint.x - 0).toInt()
                shadowRight = (mCPoint.x + shadowRadius / 6 - 20).toInt()
            }
            Corner.LEFT_TOP, Corner.RIGHT_MIDDLE, Corner.RIGHT_BOTTOM -> {
                gradientDrawable = mDrawableBLowerRight
                shadowLeft = (mCPoint.x - shadowRadius / 6 + 20).toInt()
                shadowRight = (mCPoint.x - 0).toInt()
            }
            else -> {
                return
            }
        }
        gradientDrawable?.setBounds(shadowLeft, shadowTop, shadowRight, shadowBottom)
        // Rotates about C by the angle of the line from the page corner to C and J. This turns the
        // vertical strip to lie along the edge of the revealed area.
        canvas.rotate(
            Math.toDegrees(
                Math.atan2(
                    (mCPoint.x - mCornerPoint.x).toDouble(),
                    (mJPoint.y - mCornerPoint.y).toDouble()
                )
            ).toFloat(), mCPoint.x, mCPoint.y
        )
        gradientDrawable?.draw(canvas)
    }

    /**
     * The ItemInfo of mCurItemPos, set by populate. dispatchDraw paints it when flat and
     * drawCurrentArea paints it during a fold.
     */
    private var mCurrentItemInfo: ItemInfo? = null
    /**
     * onPageTurn(current, forward) is asked before a touch turn and must return false for the turn
     * to go ahead. onPageSelected is called after mCurItemPos changes in dispatchItemSelected.
     */
    private var mOnPageChangeListener: PageTurnListener? = null

    // 手指第一次按下的点
    private val mFirstTouchPoint = PointF()
    /**
     * Fold apex in view coordinates. (-1, -1) marks "no fold" for dispatchDraw. setTouchPoint,
     * reCalcTouchPoint and the Scroller frames move it, and the turnTo methods start their
     * animations from it.
     */
    private val mTouchPoint = PointF()
    /**
     * The page corner being folded, set by setTouchPoint from mCorner: (0 or width, 0 or height).
     * Middle zones use the bottom corners.
     */
    private val mCornerPoint = PointF()
    private val mGPoint = PointF()
    private val mCPoint = PointF()
    private val mEPoint = PointF()
    private val mBPoint = PointF()
    private val mDPoint = PointF()
    private val mHPoint = PointF()
    private val mJPoint = PointF()
    private val mKPoint = PointF()
    private val mIPoint = PointF()

    /**
     * Pixel offset applied by reCalcTouchPoint to the clamped touch point and by drawPathCShadow
     * to the shadow edge nearest C.
     */
    private val cornerDis = 30

    /**
     * Zone chosen by calcCorner for the current drag or animation, NONE when idle. cancelTouch,
     * the path and shadow methods, computeScroll and invalidPointC all branch on it.
     */
    private var mCorner: Corner = Corner.NONE

    var mLPathAShadowDis = 0f
    var mRPathAShadowDis = 0f
    private val mCurrentPath: Path = Path()
    private val mBackPath: Path = Path()
    private val mNextPath: Path = Path()
    private val mTempPath = Path()
    private val mMatrix = Matrix()
    /**
     * True from the start of a drag until UP or CANCEL. setCurrentItemInternal ignores requests
     * while it is set, so a programmatic page change cannot start in the middle of a drag.
     */
    private var mIsInTouch: Boolean = false
    /**
     * X of the last ACTION_DOWN seen by onInterceptTouchEvent. It is the origin of the horizontal
     * slop test.
     */
    var firstX: Float = 0f

    /**
     * Page size from the last onMeasure. Every fold point, animation target and shadow bound is
     * computed from these two values.
     */
    private var mBookWidth: Int = 0
    private var mBookHeight: Int = 0
    private var mScroller: Scroller? = null
    // 手指拖动翻动的预览界面，拖动过程中会根据不同的位置变换
    private var mTurnPreviewItemInfo: ItemInfo? = null
    /**
     * Page to commit when the running animation ends. It is the target page for a completed turn
     * and the current page for a spring-back. onTurnEnd applies it only if it is a valid position
     * different from mCurItemPos. setAdapter sets it to -1.
     */
    private var mPendingItemPos: Int? = null

    /**
     * Position of the page shown, or -1 when none is. It is written only in dispatchItemSelected,
     * setAdapter and destoryAll.
     */
    var mCurItemPos: Int = -1

    /**
     * Fold shadow gradients built once by createGradientDrawable. The draw methods change only
     * their bounds and the canvas rotation.
     */
    private var mDrawableLeftTopRight: GradientDrawable? = null
    private var mDrawableLeftBottomRight: GradientDrawable? = null
    private var mDrawableRightTopRight: GradientDrawable? = null
    private var mDrawableRightBottomRight: GradientDrawable? = null
    private var mDrawableRightHorizontalLowerRight: GradientDrawable? = null
    private var mDrawableLeftHorizontalLowerRight: GradientDrawable? = null
    private var mDrawableBTopRight: GradientDrawable? = null
    private var mDrawableBLowerRight: GradientDrawable? = null
    private var mDrawableCTopRight: GradientDrawable? = null
    // 当前书籍缓存
    private var mItems = mutableListOf<ItemInfo>()
    private var mDrawableCLowerRight: GradientDrawable? = null
    /**
     * Drag zones from calcCorner. The MIDDLE values cover the band between 40% and 60% of the
     * height and fold from the bottom corner of their side with the touch y pinned near the bottom
     * edge.
     */
    enum class Corner {
        LEFT_TOP,
        LEFT_MIDDLE,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_MIDDLE,
        RIGHT_BOTTOM,
        NONE
    }

    /**
     * Pairs a page view with its adapter position in the mItems cache. Both properties are var, so
     * equals and hashCode follow their current values.
     */
    class ItemInfo(
        var viewObj: View,
        var position: Int
    ) {
        companion object {

            @JvmStatic
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        override fun equals(other: Any?): Boolean {
            if (PatchProxy.isSupport(
                    arrayOf<Any?>(other),
                    this,
                    changeQuickRedirect,
                    false,
                    18632,
                    arrayOf<Class<*>>(Any::class.java),
                    Boolean::class.java
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf<Any?>(other),
                    this,
                    changeQuickRedirect,
                    false,
                    18632,
                    arrayOf<Class<*>>(Any::class.java),
                    Boolean::class.java
                ) as Boolean
            }
            // Two items are equal when their views are equal and their positions match, so the
            // same view at another position counts as a different item.
            return if (this === other) {
                true
            } else if (other is ItemInfo) {
                this.viewObj == other.viewObj && this.position == other.position
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    18631,
                    arrayOf<Class<*>>(),
                    Integer.TYPE
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    18631,
                    arrayOf<Class<*>>(),
                    Integer.TYPE
                ) as Int
            }
            // Uses the standard 31 multiplier over the view hash and the position, so items that
            // are equal under equals get the same hash.
            var result = viewObj.hashCode()
            result = 31 * result + position
            return result
        }

        override fun toString(): String {
            if (PatchProxy.isSupport(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    18630,
                    arrayOf<Class<*>>(),
                    String::class.java
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    18630,
                    arrayOf<Class<*>>(),
                    String::class.java
                ) as String
            }
            return "ItemInfo(viewObj=" + viewObj + ", position=" + position + ")"
        }
    }

    /**
     * Asks the adapter whether a touch turn from position is allowed in the given direction, true
     * meaning forward. With no adapter, touch turns are refused, so calcCorner gives Corner.NONE
     * and populate caches no neighbours.
     */
    private fun supportTouchTurn(
        position: Int,
        turnRight: Boolean
    ): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any>(position, turnRight),
                this,
                changeQuickRedirect,
                false,
                18607,
                arrayOf<Class<*>>(Int::class.java, Boolean::class.java),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any>(position, turnRight),
                this,
                changeQuickRedirect,
                false,
                18607,
                arrayOf<Class<*>>(Int::class.java, Boolean::class.java),
                Boolean::class.java
            ) as Boolean
        }
        val adapter = mAdapter
        return if (adapter != null) {
            adapter.supportTouchTurn(position, turnRight)
        } else false
    }

    /**
     * Moves to itemPos, either at once through dispatchItemSelected or by animating a fold and
     * letting onTurnEnd commit mPendingItemPos. Nothing happens if itemPos is already current or a
     * drag is in progress. Positions are not validated here: the callers check them, and onTurnEnd
     * checks again before committing.
     */
    private fun setCurrentItemInternal(
        itemPos: Int,
        smoothScroll: Boolean
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(itemPos, smoothScroll),
                this,
                changeQuickRedirect,
                false,
                18608,
                arrayOf<Class<*>>(Int::class.java, Boolean::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(itemPos, smoothScroll),
                this,
                changeQuickRedirect,
                false,
                18608,
                arrayOf<Class<*>>(Int::class.java, Boolean::class.java),
                Void.TYPE
            )
            return
        }
        if (mCurItemPos != itemPos && !mIsInTouch) {
            if (smoothScroll) {
                mPendingItemPos = itemPos
                val point = PointF()
                if (itemPos > mCurItemPos) {
                    // next
                    point.set((mBookWidth - 10).toFloat(), (mBookHeight / 2).toFloat())
                    calcCorner(point.x, point.y, true)
                    animToEnd(point.x.toInt(), point.y.toInt(), -(mBookWidth - 30), -1, 500)
                } else {
                    point.set(10f, (mBookHeight / 2).toFloat())
                    calcCorner(point.x, point.y, true)
                    animToEnd(point.x.toInt(), point.y.toInt(), mBookWidth - 30, 1, 500)
                }
            } else {
                dispatchItemSelected(itemPos)
            }
        }
    }

    /**
     * Makes itemPos current and rebuilds the page cache. requestLayout is called before the
     * listener hears of the change. An unchanged position does nothing, so the listener is never
     * told of the same page twice in a row.
     */
    private fun dispatchItemSelected(itemPos: Int) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(itemPos),
                this,
                changeQuickRedirect,
                false,
                18609,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(itemPos),
                this,
                changeQuickRedirect,
                false,
                18609,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            )
            return
        }
        if (mCurItemPos == itemPos) {
            return
        }
        // mCurItemPos must be set before populate, which caches the pages around it, and the
        // preview is cleared because it belonged to the old position.
        mCurItemPos = itemPos
        mTurnPreviewItemInfo = null
        populate()
        requestLayout()
        mOnPageChangeListener?.onPageSelected(itemPos)
    }

    // 将itemPos pos item 装入缓存中，会清除很久不用的缓存
    private fun populate() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18610,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18610,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // With no valid current position, for example -1 after setAdapter, every cached page is
        // released through the adapter and the cache is emptied.
        if (!validPos(mCurItemPos)) {
            for (ii in mItems) {
                destroyItem(ii)
            }
            mItems.clear()
            return
        }
        // Builds the new cache in the order current, next, previous. The current page is visible
        // and its neighbours are GONE until calcCorner shows one as a drag preview.
        val validItems: MutableList<ItemInfo> = ArrayList()
        val curItem: ItemInfo? = updateItemInfo(mCurItemPos).also { mCurrentItemInfo = it }

        curItem?.let {
            validItems.add(it)
            it.viewObj.visibility = View.VISIBLE
        }

        val nextPos = nextPagePos()
        val prevPos = prevPagePos()
        // The next page is cached only if the adapter allows a forward touch turn from here, and
        // the previous page only if it allows a backward one. A disallowed neighbour is released
        // by the loop below if it was cached before.
        val itemInfo2P: ItemInfo? = if (supportTouchTurn(mCurItemPos, true)) updateItemInfo(nextPos) else null

        itemInfo2P?.let {
            validItems.add(it)
            it.viewObj.visibility = View.GONE
        }

        val itemInfo1P: ItemInfo? = if (supportTouchTurn(mCurItemPos, false)) updateItemInfo(prevPos) else null

        itemInfo1P?.let {
            validItems.add(it)
            it.viewObj.visibility = View.GONE
        }

        // Releases the old entries that are no longer needed. If the cache held positions 3, 4, 5
        // and 6 and the current page is now 5, then 3 is destroyed and 4, 5 and 6 are kept. New
        // items that updateItemInfo appended to mItems match a kept position, so they are skipped,
        // not destroyed.
        for (oldItem in mItems) {
            if (oldItem.position == curItem?.position || oldItem.position == itemInfo1P?.position || oldItem.position == itemInfo2P?.position) {
                continue
            }
            destroyItem(oldItem)
        }
        mItems.clear()
        mItems.addAll(validItems)
    }

    /**
     * Returns the cached ItemInfo for pos, or creates one through the adapter and appends it to
     * mItems. An invalid position, or an adapter that returns no view, gives null and leaves the
     * cache unchanged.
     */
    private fun updateItemInfo(pos: Int): ItemInfo? {
        if (PatchProxy.isSupport(
                arrayOf<Any>(pos),
                this,
                changeQuickRedirect,
                false,
                18611,
                arrayOf<Class<*>>(Integer.TYPE),
                ItemInfo::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any>(pos),
                this,
                changeQuickRedirect,
                false,
                18611,
                arrayOf<Class<*>>(Integer.TYPE),
                ItemInfo::class.java
            ) as ItemInfo?
        }
        if (!validPos(pos)) {
            return null
        }
        var itemInfo = infoForPosition(pos)
        if (itemInfo == null) {
            itemInfo = addNewItem(pos)
            if (itemInfo != null) {
                mItems.add(itemInfo)
            }
        }
        return itemInfo
    }

    /**
     * Linear search of mItems by position. The cache holds at most a few entries, and the first
     * match is returned.
     */
    private fun infoForPosition(pos: Int): ItemInfo? {
        if (PatchProxy.isSupport(
                arrayOf(pos),
                this,
                changeQuickRedirect,
                false,
                18612,
                arrayOf(Int::class.java),
                ItemInfo::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(pos),
                this,
                changeQuickRedirect,
                false,
                18612,
                arrayOf(Int::class.java),
                ItemInfo::class.java
            ) as ItemInfo?
        }
        for (i in 0 until mItems.size) {
            val ii = mItems[i]
            if (ii.position == pos) {
                return ii
            }
        }
        return null
    }

    /**
     * A position is valid when an adapter is set and 0 <= pos < adapter.count. With a count of 10,
     * the positions 0 to 9 pass, and -1, 10 and null fail.
     */
    private fun validPos(pos: Int?): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(pos),
                this,
                changeQuickRedirect,
                false,
                18613,
                arrayOf<Class<*>>(Integer::class.java),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any?>(pos),
                this,
                changeQuickRedirect,
                false,
                18613,
                arrayOf<Class<*>>(Integer::class.java),
                Boolean::class.java
            ) as Boolean
        }
        val adapter = mAdapter
        return if (adapter != null && pos != null) {
            !(pos < 0 || pos >= adapter.count)
        } else {
            false
        }
    }

    /**
     * Hands the page back to the adapter with its position and view. It does not remove the item
     * from mItems; callers clear the list themselves.
     */
    private fun destroyItem(info: ItemInfo?) {
        if (PatchProxy.isSupport(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                18614,
                arrayOf(ItemInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(info),
                this,
                changeQuickRedirect,
                false,
                18614,
                arrayOf(ItemInfo::class.java),
                Void.TYPE
            )
            return
        }
        info?.let { mAdapter?.destroyPage(this, it.position, it.viewObj) }
    }

    fun destoryAll() {

        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18615,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18615,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        // This sets mCurItemPos to -1, so a later setCurrentItem(0) creates the page again, and
        // keeps the adapter. Pages are released through that adapter.
        mCurItemPos = -1
        for (ii in mItems) {
            destroyItem(ii)
        }
        mItems.clear()
    }

    /**
     * Asks the adapter for the view at position and sets the position as text in the view's
     * contentDescription. It does not add the view to mItems; updateItemInfo does that.
     */
    private fun addNewItem(position: Int): ItemInfo? {
        if (PatchProxy.isSupport(
                arrayOf<Any>(position),
                this,
                changeQuickRedirect,
                false,
                18616,
                arrayOf<Class<*>>(Integer.TYPE),
                ItemInfo::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any>(position),
                this,
                changeQuickRedirect,
                false,
                18616,
                arrayOf<Class<*>>(Integer.TYPE),
                ItemInfo::class.java
            ) as ItemInfo?
        }
        val adapter = mAdapter ?: return null
        val view = adapter.createPage(this, position)
        if (view != null) {
            view.contentDescription = position.toString()
            return ItemInfo(
                view,
                position
            )
        }
        return null
    }

    /**
     * Public entry to setCurrentItemInternal. It performs no range check, so an out-of-range item
     * with smoothScroll false is still set as current. populate then finds it invalid and releases
     * all cached pages.
     */
    fun setCurrentItem(
        item: Int,
        smoothScroll: Boolean
    ) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(item, smoothScroll),
                this,
                changeQuickRedirect,
                false,
                18617,
                arrayOf<Class<*>>(Integer.TYPE, Boolean::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(item, smoothScroll),
                this,
                changeQuickRedirect,
                false,
                18617,
                arrayOf<Class<*>>(Integer.TYPE, Boolean::class.java),
                Void.TYPE
            )
            return
        }

        setCurrentItemInternal(item, smoothScroll)
    }

    /**
     * Turns forward with a 500 ms animation. It returns false without doing anything when there is
     * no next page. It also returns true when setCurrentItemInternal ignores the call because a
     * drag is in progress.
     */
    fun nextPage(): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18618,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18618,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        }
        if (!validPos(nextPagePos())) {
            return false
        }
        setCurrentItemInternal(nextPagePos(), true)
        return true
    }

    /**
     * Backward counterpart of nextPage. It returns false on the first page or with no adapter.
     */
    fun prevPage(): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18619,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18619,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        }
        if (!validPos(prevPagePos())) {
            return false
        }
        setCurrentItemInternal(prevPagePos(), true)
        return true
    }

    /**
     * Neighbour positions are plain arithmetic with no bounds. Callers pass the result through
     * validPos or updateItemInfo, which reject out-of-range values.
     */
    private fun nextPagePos(): Int {
        return mCurItemPos + 1
    }

    private fun prevPagePos(): Int {
        return mCurItemPos - 1
    }

    /**
     * Replaces the adapter. The same instance is a no-op. Positions are reset to -1 first, so that
     * populate releases every cached page through the old adapter while mAdapter still points to
     * it. notifyDataChanged then opens page 0 of the new adapter if it has any pages.
     */
    fun setAdapter(adapter: PageAdapterSpec?) {

        if (PatchProxy.isSupport(
                arrayOf<Any?>(adapter),
                this,
                changeQuickRedirect,
                false,
                18620,
                arrayOf<Class<*>>(PageAdapterSpec::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(adapter),
                this,
                changeQuickRedirect,
                false,
                18620,
                arrayOf<Class<*>>(PageAdapterSpec::class.java),
                Void.TYPE
            )
            return
        }
        if (mAdapter == adapter) {
            return
        }
        mPendingItemPos = -1
        mCurItemPos = -1
        if (mAdapter != null) {
            populate()
        }
        mAdapter = adapter
        notifyDataChanged()
    }

    /**
     * Reloads the view only when it has no valid page yet. A current position of -1 or 0 maps to
     * 0, and anything else stays as it is. setCurrentItemInternal ignores a position equal to the
     * current one, so with mCurItemPos = 3 this call changes nothing. From -1 it selects page 0
     * and populates the cache.
     */
    fun notifyDataChanged() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18621,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                18621,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
            return
        }
        if (mAdapter != null) {
            if (mAdapter!!.count > 0) {
                setCurrentItemInternal(if (mCurItemPos <= 0) 0 else mCurItemPos, false)
            }
        }
    }

    /**
     * Replaces any earlier listener. With no listener set, cancelTouch lets no touch turn go
     * ahead.
     */
    fun setOnPageChangeListener(onPageChangeListener: PageTurnListener) {

        if (PatchProxy.isSupport(
                arrayOf<Any>(onPageChangeListener),
                this,
                changeQuickRedirect,
                false,
                18622,
                arrayOf<Class<*>>(PageTurnListener::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(onPageChangeListener),
                this,
                changeQuickRedirect,
                false,
                18622,
                arrayOf<Class<*>>(PageTurnListener::class.java),
                Void.TYPE
            )
            return
        }
        mOnPageChangeListener = onPageChangeListener
    }
}
