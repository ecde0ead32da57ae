/*
 * Shows one page at a time from a PageAdapterSpec and turns between neighbouring pages with a
 * folding animation driven by one value, mPercent, which runs from -1 to 1. populate keeps the
 * current page plus the neighbours the adapter allows touch-turning to, and asks the adapter to
 * create or destroy page views as positions enter or leave that set. A horizontal drag, or
 * nextPage/prevPage, picks a preview page and moves mPercent; dispatchDraw then paints the current
 * page, its turning half, the uncovered part of the preview and the preview's unfolding half. On
 * release or a programmatic turn, animToEnd animates mPercent to ±1 or 0, and onTurnEnd commits
 * mPendingItemPos, so that field must be set before the animation starts.
 */
package com.ss.android.ex.book.bookpager

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs

class PageFlipView : FrameLayout {

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }


    /**
     * Finger x of the previous move event; a change from it sets which side the preview page is
     * loaded for.
     */
    private var currX = 0f
    /**
     * Finger x where the current gesture began; mPercent is measured from here.
     */
    private var firstX = 0f
    /**
     * Becomes true after onPageRemoved has fired for the gesture, so the listener hears it once
     * per drag.
     */
    private var isStartTouch = false

    private val mItems: MutableList<ItemInfo> = mutableListOf()
    private var mAdapter: PageAdapterSpec? = null
    /**
     * Adapter position shown now; -1 means no page is selected.
     */
    private var mCurrViewPos = -1
    /**
     * Page being revealed by the current turn; while null, dispatchDraw paints only the current
     * page.
     */
    private var mTurnPreviewItemInfo: ItemInfo? = null
    private var mCurrentItemInfo: ItemInfo? = null
    private var mOnPageChangeListener: PageTurnListener? = null
    /**
     * Position to select once the running animation ends; -1 means none, and a value equal to
     * mCurrViewPos means the turn is rolled back.
     */
    private var mPendingItemPos = -1
    /**
     * While true, setCurrentItemInternal ignores every request, so programmatic page changes
     * cannot start during a drag.
     */
    private var mIsInTouch = false
    /**
     * mPercent from the previous move event; its sign is compared with the new value to detect a
     * reversal past the start point.
     */
    private var prePercent = 0f
    /**
     * Camera and matrix pair used for the half of the current page that is turning; mCamera2 and
     * mMatrix2 serve the preview page's unfolding half.
     */
    private val mCamera1 = Camera()
    private val mMatrix1 = Matrix()
    private val mCamera2 = Camera()
    private val mMatrix2 = Matrix()
    @JvmField
    var mPercent = 0f
    /**
     * Down-event x used only by onInterceptTouchEvent to measure the slop.
     */
    var touchX = 0f

    /**
     * With no adapter, touch turning is refused in both directions.
     */
    private fun supportTouchTurn(position: Int, turnRight: Boolean): Boolean {
        return mAdapter?.supportTouchTurn(position, turnRight) ?: false
    }

    /**
     * Runs when an animation finishes. Clearing the preview and mPercent first returns
     * dispatchDraw to single-page drawing; the pending page is then selected, and only after that
     * does cancelFlip hide every view except the new current one.
     */
    fun onTurnEnd() {
        mTurnPreviewItemInfo = null
        firstX = 0.0f
        currX = 0.0f
        mPercent = 0f
        if (mPendingItemPos != mCurrViewPos && validPos(mPendingItemPos)) {
            setCurrentItemInternal(mPendingItemPos)

        }
        cancelFlip()
        mPendingItemPos = -1
    }

    /**
     * Animates mPercent over 300 ms, redrawing on each frame, and calls onTurnEnd when the
     * animation ends.
     */
    private fun animToEnd(startPercent: Float, endPercent: Float) {
        val animator = ValueAnimator.ofFloat(startPercent, endPercent)
        animator.duration = 300
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                mPercent = animator.animatedValue as Float
                invalidate()
            }
        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                onTurnEnd()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Sets every held page except the current one to GONE, which hides the preview left from a
     * finished or rolled-back turn.
     */
    private fun cancelFlip() {
        mItems.forEachIndexed { _, itemInfo ->
            if (itemInfo.position != mCurrViewPos) {
                itemInfo.view.visibility = View.GONE
            }
        }
    }

    /**
     * Jumps straight to item without an animation.
     */
    fun setCurrentItem(item: Int, destoryAll: Boolean) {
        setCurrentItemInternal(item)
    }

    /**
     * Starts an animated turn to the following page. The target is stored in mPendingItemPos
     * before the call because onTurnEnd selects it only after the animation ends. Returns false at
     * the last page or when there is no adapter.
     */
    fun nextPage(): Boolean {
        if (validPos(mCurrViewPos + 1)) {
            mPendingItemPos = mCurrViewPos + 1
            setCurrentItemInternal(mCurrViewPos + 1, true, true)
            return true
        }
        return false
    }

    /**
     * Mirror of nextPage: it turns with isTurnRight false, so mPercent animates from 0 to +1.
     */
    fun prevPage(): Boolean {
        if (validPos((mCurrViewPos - 1))) {
            mPendingItemPos = mCurrViewPos - 1
            setCurrentItemInternal(mCurrViewPos - 1, true, false)
            return true
        }
        return false
    }

    /**
     * Selecting the position already shown does nothing; otherwise the held pages are rebuilt
     * around the new position, the listener is told, and a layout pass is requested.
     */
    private fun onItemSelected(itemPos: Int) {
        if (mCurrViewPos == itemPos) return
        mCurrViewPos = itemPos
        mTurnPreviewItemInfo = null
        populate()
        mOnPageChangeListener?.onPageSelected(itemPos)
        requestLayout()
    }

    private fun destroyItem(item: ItemInfo?) {
        if (item != null) {
            mAdapter?.destroyPage(this, item.position, item.view)
        }
    }

    /**
     * Hands every held page back to the adapter and forgets the selection, so the next
     * notifyDataChanged starts again from position 0.
     */
    fun destoryAll() {
        mCurrViewPos = -1
        mItems.forEach {
            destroyItem(it)
        }
        mItems.clear()
    }

    /**
     * Returns null for a position outside the adapter's range or when the adapter creates no view.
     * A view that is created has its position written into contentDescription.
     */
    private fun addNewItem(i: Int): ItemInfo? {
        if (!validPos(i)) return null
        val view = mAdapter?.createPage(this, i)
        var ii: ItemInfo? = null
        if (view != null) {
            view.contentDescription = i.toString()
            ii = ItemInfo(view, i)
        }
        return ii
    }

    /**
     * Reuses the held entry for a position when there is one and appends a new one only otherwise,
     * so mItems holds at most one entry per position.
     */
    private fun updateItemInfo(i: Int): ItemInfo? {
        if (!validPos(i)) {
            return null
        }
        var info: ItemInfo? = infoForPosition(i)
        if (info == null) {
            info = addNewItem(i)
            if (info != null) {
                mItems.add(info)

            }
        }
        return info
    }

    private fun infoForPosition(i: Int): ItemInfo? {
        mItems.forEach {
            if (it.position == i) {
                return it
            }
        }
        return null
    }

    /**
     * Clearing mCurrViewPos before populate makes that call destroy every page with the old
     * adapter, because -1 is never a valid position. notifyDataChanged then selects position 0
     * from the new adapter, or nothing when it is null or empty.
     */
    fun setAdapter(mAdapter: PageAdapterSpec?) {
        if (this.mAdapter == mAdapter) return
        mPendingItemPos = -1
        mCurrViewPos = -1
        if (this.mAdapter != null) {
            populate()
        }
        this.mAdapter = mAdapter
        notifyDataChanged()
    }

    /**
     * Rebuilds mItems as the current page (VISIBLE) plus the next and previous pages (GONE),
     * adding a neighbour only where supportTouchTurn allows it. Every other held page is
     * destroyed. With no valid current position, everything is destroyed. Example: current 3,
     * turning right allowed, left not: the new list is [3, 4] and pages 2 and 5 are destroyed if
     * held.
     */
    private fun populate() {
        if (!validPos(mCurrViewPos)) {
            mItems.forEach {
                destroyItem(it)
            }
            mItems.clear()
            return
        }
        val tmps = mutableListOf<ItemInfo>()
        mCurrentItemInfo = updateItemInfo(mCurrViewPos)
        if (mCurrentItemInfo != null) {
            tmps.add(mCurrentItemInfo!!)
            mCurrentItemInfo!!.view.visibility = VISIBLE
        }
        val pre = mCurrViewPos - 1
        val next = mCurrViewPos + 1
        var aItem: ItemInfo? = null
        var bItem: ItemInfo? = null

        if (supportTouchTurn(mCurrViewPos, true)) {
            aItem = updateItemInfo(next)
            if (aItem != null) {
                tmps.add(aItem)
                aItem.view.visibility = GONE
            }
        }
        if (supportTouchTurn(mCurrViewPos, false)) {
            bItem = updateItemInfo(pre)
            if (bItem != null) {
                tmps.add(bItem)
                bItem.view.visibility = GONE
            }
        }

        mItems.forEach {
            val pos = it.position
            if (mCurrentItemInfo != null && pos == mCurrentItemInfo!!.position
                || aItem != null && pos == aItem.position
                || bItem != null && pos == bItem.position) {
                return@forEach

            } else {
                destroyItem(it)
            }
        }
        mItems.clear()
        mItems.addAll(tmps)

    }

    /**
     * Keeps the current position when it is above 0 and otherwise uses 0. If that position is
     * already current, the guard in setCurrentItemInternal makes the call do nothing.
     */
    fun notifyDataChanged() {
        if (mAdapter != null && mAdapter!!.count > 0) {
            setCurrentItemInternal(if (mCurrViewPos > 0) mCurrViewPos else 0)
        }
    }

    /**
     * Ignored for the position already shown, during a drag, or for an invalid position. With
     * audoPageFlip the preview is forced visible and mPercent is animated to -1 (right) or +1
     * (left); without it, the page is selected at once.
     */
    private fun setCurrentItemInternal(pos: Int, audoPageFlip: Boolean = false, isTurnRight: Boolean = true) {
        if (pos == mCurrViewPos) return
        if (mIsInTouch) return
        if (!validPos(pos)) return
        if (audoPageFlip) {
            updateTurnPreview(isTurnRight, true)
            animToEnd(0.0f, if (isTurnRight) -1.0f else 1.0f)
        } else {
            onItemSelected(pos)
        }
    }

    /**
     * Loads the preview only when none is held, so the side chosen at the start of a drag stays
     * fixed until a reversal clears it. isForce skips the adapter's supportTouchTurn check, which
     * programmatic turns rely on.
     */
    private fun updateTurnPreview(isTurnRight: Boolean, isForce: Boolean = false) {
        if (mTurnPreviewItemInfo == null && (isForce || supportTouchTurn(mCurrViewPos, isTurnRight))) {
            mTurnPreviewItemInfo = updateItemInfo(if (isTurnRight) mCurrViewPos + 1 else mCurrViewPos - 1)
            mTurnPreviewItemInfo?.view?.visibility = VISIBLE
        }
    }

    /**
     * True only for 0 <= pos < count, and false when there is no adapter.
     */
    private fun validPos(pos: Int): Boolean {
        val count = mAdapter?.count
        return if (count != null) !(pos < 0 || count <= pos) else false
    }

    /**
     * Takes the gesture from the children once horizontal movement since the down event exceeds
     * the system touch slop.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    touchX = ev.x
                }

                MotionEvent.ACTION_MOVE -> {
                    if (Math.abs(ev.x - touchX) > ViewConfiguration.get(context).scaledTouchSlop) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override
    fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false

        // Always returns true so that it keeps receiving the rest of the gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsInTouch = true
                firstX = event.x
                currX = event.x
                isStartTouch = false
            }
            MotionEvent.ACTION_MOVE -> {
                // 有可能出现down 和 move事件之间的丢失
                if (!mIsInTouch) {
                    mIsInTouch = true
                    firstX = event.x
                    currX = event.x
                    isStartTouch = false
                }

                // A finger moving left (x decreasing) loads the next page as the preview; moving
                // right loads the previous one.
                if (event.x != currX) {
                    updateTurnPreview(event.x < currX)
                }

                // Example: a drag from x 800 to x 500 on a view 1000 px wide gives -0.3, a turn
                // towards the next page that is 30% done.
                this.mPercent = (event.x - firstX) / this.width
                // 发生往回走
                if (!isSameDirection()) {
                    // 被迫重新加载
                    mTurnPreviewItemInfo = null
                    updateTurnPreview(mPercent <= 0)
                }

                // Clamped after the direction check, so prePercent always stays within -1..1.
                if (mPercent > 1) mPercent = 1f
                if (mPercent < -1) mPercent = -1f
                invalidate()
                currX = event.x
                prePercent = mPercent
                if (!isStartTouch) {
                    mOnPageChangeListener?.onPageRemoved(mCurrViewPos)
                    isStartTouch = true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsInTouch = false
                // A gesture with no preview, such as dragging past the last page, starts no
                // animation.
                if (mTurnPreviewItemInfo != null) {
                    cancelTouch()
                }
            }
        }
        return true
    }

    /**
     * A product below zero means the sign flipped between two moves; zero counts as the same
     * direction.
     */
    private fun isSameDirection(): Boolean {
        return prePercent * mPercent >= 0
    }

    /**
     * Decides whether a released drag completes or rolls back. It completes only when more than
     * 10% of the width was dragged, the target page exists and the listener's onPageTurn returns
     * false; with no listener set, the comparison is false, so the drag rolls back. Example:
     * mPercent -0.4 on page 3 animates from -0.4 to -1 and then selects page 4, or from -0.4 to 0
     * and keeps page 3.
     */
    private fun cancelTouch() {
        val pos: Int
        val endPercent: Float
        if (mPercent > 0) {
            pos = mCurrViewPos - 1
            endPercent = 1.0f
        } else {
            pos = mCurrViewPos + 1
            endPercent = -1.0f
        }
        if (abs(mPercent) > 0.1 && validPos(pos) && mOnPageChangeListener?.onPageTurn(mCurrViewPos, mPercent <= 0) == false) {
            mPendingItemPos = pos
            animToEnd(mPercent, endPercent)
        } else {
            mPendingItemPos = mCurrViewPos
            animToEnd(mPercent, 0f)
        }
    }

    /**
     * Children are not drawn through the superclass: at rest only the current page is painted.
     * During a turn, the four layers are painted in order, so later ones cover earlier ones.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (mPercent == 0f || mTurnPreviewItemInfo == null) {
            mCurrentItemInfo?.view?.draw(canvas)
            return
        }
        drawPage(canvas)
        drawTurnPage(canvas)
        drawNext(canvas)
        drawBack(canvas)
    }


    /**
     * Paints the half of the current page that does not move: the left half when turning towards
     * the next page, the right half when turning back.
     */
    private fun drawPage(canvas: Canvas) {
        if (!validPos(mCurrViewPos)) return
        val child = mCurrentItemInfo?.view
        val height: Int = canvas.height
        val width: Int = canvas.width
        val tmpClip: Int = canvas.save()
        if (mPercent < 0) {
            canvas.clipRect(0, 0, width / 2, height)
        } else {
            canvas.clipRect(width / 2, 0, width, height)
        }
        child?.draw(canvas)
        canvas.restoreToCount(tmpClip)
    }

    private var src: FloatArray? = null
    private var dst: FloatArray? = null
    /**
     * During the first half of a turn, paints the moving half of the current page. The half is
     * mapped by setPolyToPoly with four corner pairs (8 floats, shr 1), keeping the spine edge at
     * width/2 and moving the outer edge inwards while stretching it vertically. Example: width
     * 1000, height 2000, mPercent 0.25 puts the outer edge at x 250, running from y -500 to y
     * 2500.
     */
    private fun drawTurnPage(canvas: Canvas) {
        if (!validPos(mCurrViewPos) || mPercent == 0f || abs(mPercent) > 0.5) {
            return
        }

        val child = mCurrentItemInfo?.view
        child?.cameraDistance = (150 * child.width).toFloat()

        val height: Int = canvas.height
        val width: Int = canvas.width
        val tmpClip: Int = canvas.save()
        if (mPercent > 0) {
            canvas.clipRect(0, 0, width / 2, height)
            src = FloatArray(8)
            src!![0] = 0f
            src!![1] = 0f
            src!![2] = (canvas.width / 2).toFloat()
            src!![3] = 0f
            src!![4] = 0f
            src!![5] = canvas.height.toFloat()
            src!![6] = (canvas.width / 2).toFloat()
            src!![7] = canvas.height.toFloat()
            dst = FloatArray(8)
            dst!![0] = (canvas.width * mPercent).toFloat()
            dst!![1] = (-canvas.height * mPercent).toFloat()
            dst!![2] = (canvas.width / 2).toFloat()
            dst!![3] = 0f
            dst!![4] = (canvas.width * mPercent).toFloat()
            dst!![5] = (canvas.height * (1 + mPercent)).toFloat()
            dst!![6] = (canvas.width / 2).toFloat()
            dst!![7] = canvas.height.toFloat()
        } else {
            canvas.clipRect(width / 2, 0, width, height)
            src = FloatArray(8)
            src!![0] = (canvas.width / 2).toFloat()
            src!![1] = 0f
            src!![2] = canvas.width.toFloat()
            src!![3] = 0f
            src!![4] = (canvas.width / 2).toFloat()
            src!![5] = canvas.height.toFloat()
            src!![6] = canvas.width.toFloat()
            src!![7] = canvas.height.toFloat()
            dst = FloatArray(8)
            dst!![0] = (canvas.width / 2).toFloat()
            dst!![1] = 0f
            dst!![2] = (canvas.width * (1 + mPercent)).toFloat()
            dst!![3] = (canvas.height * mPercent).toFloat()
            dst!![4] = (canvas.width / 2).toFloat()
            dst!![5] = canvas.height.toFloat()
            dst!![6] = (canvas.width * (1 + mPercent)).toFloat()
            dst!![7] = (canvas.height * (1 - mPercent)).toFloat()
        }
        mCamera1.save()
        mMatrix1.reset()
        mCamera1.rotateY(90 * mPercent)
        mCamera1.getMatrix(mMatrix1)
        mMatrix1.setPolyToPoly(src, 0, dst, 0, src!!.size shr 1)
        mCamera1.restore()
        canvas.concat(mMatrix1)
        child!!.draw(canvas)
        canvas.restoreToCount(tmpClip)
    }

    /**
     * Paints the preview only in the strip the turning page has uncovered. Example: mPercent -0.3
     * on a view 1000 px wide clips to x 700..1000.
     */
    private fun drawNext(canvas: Canvas) {
        if (mPercent == 0f) return
        val height: Int = canvas.height
        val width: Int = canvas.width
        val tmpClip: Int = canvas.save()
        if (mPercent > 0) {
            canvas.clipRect(0f, 0f, width * mPercent, height.toFloat())
        } else {
            canvas.clipRect((1 + mPercent) * width, 0f, width.toFloat(), height.toFloat())
        }
        mTurnPreviewItemInfo?.view?.draw(canvas)
        canvas.restoreToCount(tmpClip)
    }

    private var bdst: FloatArray? = null
    private var bsrc: FloatArray? = null
    /**
     * From half-way on, paints the preview's half that unfolds on the far side of the spine,
     * mapped so its outer edge sits at width*mPercent (or width*(1+mPercent) when turning right).
     * Example: width 1000, height 2000, mPercent 0.75 gives an edge at x 750 from y -500 to y
     * 2500; at mPercent 1 it reaches x 1000, from y 0 to y 2000, which is the flat page.
     */
    private fun drawBack(canvas: Canvas) {
        if (abs(mPercent) < 0.5) return
        val tmpClip: Int = canvas.save()
        val height: Int = canvas.height
        val width: Int = canvas.width
        mCamera2.save()
        if (mPercent > 0) {
            canvas.clipRect(width / 2, 0, width, height)
            bdst = FloatArray(8)
            bdst!![0] = (canvas.width / 2).toFloat()
            bdst!![1] = 0f
            bdst!![2] = (canvas.width * mPercent).toFloat()
            bdst!![3] = (-height * (1 - mPercent)).toFloat()
            bdst!![4] = (canvas.width / 2).toFloat()
            bdst!![5] = canvas.height.toFloat()
            bdst!![6] = (canvas.width * mPercent).toFloat()
            bdst!![7] = (canvas.height * (2 - mPercent)).toFloat()
            bsrc = FloatArray(8)
            bsrc!![0] = (canvas.width / 2).toFloat()
            bsrc!![1] = 0f
            bsrc!![2] = canvas.width.toFloat()
            bsrc!![3] = 0f
            bsrc!![4] = (canvas.width / 2).toFloat()
            bsrc!![5] = canvas.height.toFloat()
            bsrc!![6] = canvas.width.toFloat()
            bsrc!![7] = canvas.height.toFloat()
            mCamera2.rotateY(-90 * mPercent)
        } else {
            canvas.clipRect(0, 0, width / 2, height)
            bdst = FloatArray(8)
            bdst!![0] = (canvas.width * (1 + mPercent)).toFloat()
            bdst!![1] = (-canvas.height * (1 + mPercent)).toFloat()
            bdst!![2] = (canvas.width / 2).toFloat()
            bdst!![3] = 0f
            bdst!![4] = (canvas.width * (1 + mPercent)).toFloat()
            bdst!![5] = (canvas.height * (2 + mPercent)).toFloat()
            bdst!![6] = (canvas.width / 2).toFloat()
            bdst!![7] = canvas.height.toFloat()
            bsrc = FloatArray(8)
            bsrc!![0] = 0f
            bsrc!![1] = 0f
            bsrc!![2] = (canvas.width / 2).toFloat()
            bsrc!![3] = 0f
            bsrc!![4] = 0f
            bsrc!![5] = canvas.height.toFloat()
            bsrc!![6] = (canvas.width / 2).toFloat()
            bsrc!![7] = canvas.height.toFloat()
            mCamera2.rotateY(90 * mPercent)
        }
        mCamera2.getMatrix(mMatrix2)
        mMatrix2.setPolyToPoly(bsrc, 0, bdst, 0, 4)
        mCamera2.restore()

        canvas.concat(mMatrix2)
        mTurnPreviewItemInfo?.view?.draw(canvas)

        canvas.restoreToCount(tmpClip)
    }


    fun setOnPageChangeListener(onPageChangeListener: PageTurnListener) {
        this.mOnPageChangeListener = onPageChangeListener
    }

    /**
     * Pairs an adapter position with the view created for it; two entries are equal only when both
     * the view and the position match, and hashCode uses the same two fields.
     */
    class ItemInfo(
        var view: View,
        var position: Int
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ItemInfo) return false

            if (view != other.view) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            var result = view.hashCode()
            result = 31 * result + position
            return result
        }

        override fun toString(): String {
            return "ItemInfo(viewObj=$view, position=$position)"
        }
    }


}
