/*
 * Sets up the picture book grid and builds the property animations that move, scale and flip book
 * pages and covers into and out of place. initBookList configures the adapter's load-more views
 * and puts a three-column grid on the RecyclerView. Each create* method returns an unstarted
 * AnimatorSet, so the caller decides when to start it and can combine it with others. Every set
 * uses the shared linear interpolator from getInterpolator, and the right-page animations also
 * subtract the shared itemMargin. The layout helpers position a view by margins inside a
 * FrameLayout, and the remaining helpers pick an item type tag and find the student's level in a
 * list.
 */
package com.ss.android.ex.book.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.othershe.baseadapter.interfaces.OnLoadMoreListener
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.book.adapter.BookListAdapter
import com.ss.android.ex.book.view.BookLoadMoreView
import com.ss.android.ex.book.view.LeftPageView
import com.ss.android.ex.book.view.RightPageView
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.ui.layout.SafeGridLayoutManager
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * Page-flip animations and layout helpers for the picture book list.
 */
object BookPageAnimator {

    var flipOffset = 30F
        private set
    var flipRange = 100F
        private set
    var flipScale = 2f
        private set

    /**
     * Read from resources when the object is first touched, so AppContext must be ready by then;
     * it is subtracted from every horizontal target in the right-page animations.
     */
    private var itemMargin = AppContext.getDimensionPixelSize(R.dimen.size_10_dp)

    /**
     * Like coverHeight, this is read once from resources at object creation and can only be
     * changed inside this object.
     */
    var coverWidth = AppContext.getDimensionPixelSize(R.dimen.size_168_dp)
        private set
    var coverHeight = AppContext.getDimensionPixelSize(R.dimen.size_198_dp)
        private set

    var pageBackground: Drawable? = null

    init {
        flipOffset = 30F
        flipRange = 100F
        flipScale = 2f
    }

    var isPageTurning = false
        private set

    var isPageTurnLocked = false
        private set

    /**
     * Configures the adapter's loading, end and failed footers and its load-more listener before
     * attaching it, then returns the loading footer so the caller can keep a reference to it.
     */
    fun initBookList(activity: Activity, recyclerView: RecyclerView, bookAdapter: BookListAdapter,
                     onLoadMoreListener: OnLoadMoreListener): View {
        val footView = BookLoadMoreView(activity)
        bookAdapter.setLoadingView(footView)
        bookAdapter.setLoadEndView(R.layout.book_no_more_layout)
        bookAdapter.setLoadFailedView(R.layout.book_load_more_failed_layout)
        bookAdapter.setOnLoadMoreListener(onLoadMoreListener)
        // Three spans per row; with FallbackSpanSizeLookup each item takes one span, so items fill
        // three per row.
        val gridLayoutManager = SafeGridLayoutManager(recyclerView.context, 3)
        gridLayoutManager.spanSizeLookup = FallbackSpanSizeLookup()
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = bookAdapter
        return footView
    }

    /**
     * Gives every position a span of 1, so no item spans the full row.
     */
    private class FallbackSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    /**
     * Scales the view from scale down to 1 and slides it up from offsetY to 0, while translationX
     * moves in two chained steps that play alongside. Because the interpolator is linear,
     * getInterpolation(0.5f) is 0.5. With duration 400, offsetX 200 and an itemMargin of 10 px, x
     * goes 190 to 90 over 200 ms, then 90 to 0 over the remaining 200 ms.
     */
    fun createRightPageFlipIn(duration: Long, view: RightPageView, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {

        val animatorSet = AnimatorSet()
        val flipRotationX = ObjectAnimator.ofFloat(view, "translationY", offsetY, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        scaleX.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            if (scale <= 1) view.visibility = View.INVISIBLE
        }
        val scaleXY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        animatorSet!!.playTogether(flipRotationX, scaleX, scaleXY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        val interpolator = getInterpolator()
        val marginTo = (offsetX * interpolator.getInterpolation(0.5f) + 0f) - itemMargin
        val animator = ObjectAnimator.ofFloat(view, "translationX", offsetX - itemMargin, marginTo)
        animator.duration = (duration * interpolator.getInterpolation(0.5f)).toLong()
        animator.interpolator = interpolator
        val secondXStep = ObjectAnimator.ofFloat(view, "translationX", marginTo, 0f)
        // Taking the remainder makes the two x steps add up to the full duration even when the
        // first duration is truncated by toLong.
        secondXStep.duration = duration - animator.duration
        secondXStep.interpolator = getInterpolator()
        val xSequence = AnimatorSet()
        xSequence.play(secondXStep).after(animator)
        val combined = AnimatorSet()
        // The scale/y set and the x sequence start together, so the caller only starts the
        // combined set.
        combined.play(animatorSet).with(xSequence)
        return combined
    }

    /**
     * Slides the view from offsetY to its resting position while fading alpha from 0 to 1, both
     * linear over the same duration.
     */
    fun createSlideFadeIn(duration: Long, view: View, offsetY: Float): AnimatorSet {

        val animatorSet = AnimatorSet()
        val rotationX = ObjectAnimator.ofFloat(view, "translationY", offsetY, 0f)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animatorSet.playTogether(rotationX, alpha)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = duration
        return animatorSet
    }

    /**
     * Reverse of createRightPageFlipIn: scale and y go from the resting state out to scale and
     * offsetY, and x goes out in two steps. With duration 400, offsetX 200 and an itemMargin of 10
     * px, x goes 0 to 90 over 200 ms, then 90 to 190 over 200 ms, so the view ends at offsetX
     * minus itemMargin.
     */
    fun createRightPageFlipOut(duration: Long, view: RightPageView, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {


        val animatorSet = AnimatorSet()
        val flipRotationX = ObjectAnimator.ofFloat(view, "translationY", 0f, offsetY)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale)
        val scaleXY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale)
        animatorSet!!.playTogether(flipRotationX, scaleX, scaleXY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        val interpolator = getInterpolator()
        val t2to = 0f + offsetX * interpolator.getInterpolation(0.5f) - itemMargin
        val animator = ObjectAnimator.ofFloat(view, "translationX", 0f, t2to)
        animator.duration = (duration * interpolator.getInterpolation(0.5f)).toLong()
        animator.interpolator = interpolator
        val secondXStep = ObjectAnimator.ofFloat(view, "translationX", t2to, offsetX - itemMargin)
        secondXStep.duration = duration - animator.duration
        secondXStep.interpolator = getInterpolator()
        val xSequence = AnimatorSet()
        xSequence.play(secondXStep).after(animator)
        val combined = AnimatorSet()
        combined.play(animatorSet).with(xSequence)
        return combined
    }
    /**
     * The pivot at the left edge makes the view swing about that edge from 0 to -180 degrees while
     * it moves by offsetX/offsetY and scales to scale.
     */
    fun createRotateFlipIn(duration: Long, view: View, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {

        val animatorSet = AnimatorSet()
        view.pivotX = 0f
        val rotationY = ObjectAnimator.ofFloat(view, "rotationY", 0f, -180f)
        rotationY.addUpdateListener { animation ->
            val angle = animation.animatedValue as Float
            // At -90 the view is edge-on, and past that point its back would face the viewer, so
            // it is hidden for the rest of the turn.
            if (angle <= -90) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
        }
        val translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, offsetX)
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, offsetY)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale)
        animatorSet.playTogether(rotationY, translationX, translationY, scaleX, scaleY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        return animatorSet
    }

    /**
     * Plays createRotateFlipIn backwards: rotation runs -180 to 0 and position and scale return to
     * rest. The strict < -90 keeps the view visible from exactly -90 onward.
     */
    fun createRotateFlipOut(duration: Long, view: View, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {
        val animatorSet = AnimatorSet()
        view.pivotX = 0f
        val rotationY = ObjectAnimator.ofFloat(view, "rotationY", -180f, 0f)
        rotationY.addUpdateListener { animation ->
            val angle = animation.animatedValue as Float
            if (angle < -90) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.VISIBLE
            }
        }
        val translationX = ObjectAnimator.ofFloat(view, "translationX", offsetX, 0f)
        val translationY = ObjectAnimator.ofFloat(view, "translationY", offsetY, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        animatorSet.playTogether(rotationY, translationX, translationY, scaleX, scaleY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        return animatorSet
    }

    /**
     * The pivot is the right edge, read from view.width when the set is built, so the view must
     * already be laid out; a width of 0 would put the pivot at the left edge.
     */
    fun createLeftPageFlipIn(duration: Long, view: LeftPageView, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {
        val animatorSet = AnimatorSet()
        view.pivotX = view.width.toFloat()
        val rotationY = ObjectAnimator.ofFloat(view, "rotationY", 180f, 0f)
        rotationY.addUpdateListener { animation ->
            val angle = animation.animatedValue as Float
            // The page is shown only from 90 degrees down to 0, the half of the turn where its
            // front faces the viewer.
            if (angle <= 90) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
        val translationX = ObjectAnimator.ofFloat(view, "translationX", 0f, offsetX)
        val translationY = ObjectAnimator.ofFloat(view, "translationY", 0f, offsetY)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, scale)
        animatorSet.playTogether(rotationY, translationX, translationY, scaleX, scaleY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        return animatorSet
    }

    /**
     * The rotation runs 0 to 180 about the right edge while position and scale go from offset and
     * scale back to rest. The page is hidden once it passes 90 degrees.
     */
    fun createLeftPageFlipOut(duration: Long, view: LeftPageView, offsetX: Float, offsetY: Float, scale: Float): AnimatorSet {
        val animatorSet = AnimatorSet()
        view.pivotX = view.width.toFloat()
        val rotationY = ObjectAnimator.ofFloat(view, "rotationY", 0f, 180f)
        rotationY.addUpdateListener { animation ->
            val angle = animation.animatedValue as Float
            if (angle <= 90) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }
        val translationX = ObjectAnimator.ofFloat(view, "translationX", offsetX, 0f)
        val translationY = ObjectAnimator.ofFloat(view, "translationY", offsetY, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1f)
        animatorSet.playTogether(rotationY, translationX, translationY, scaleX, scaleY)
        animatorSet.duration = duration
        animatorSet.interpolator = getInterpolator()
        return animatorSet
    }

    /**
     * Returns a new LinearInterpolator on each call, so getInterpolation(0.5f) is 0.5 in the
     * x-step timing above.
     */
    fun getInterpolator(): Interpolator {
        return LinearInterpolator()
    }

    /**
     * The view's layoutParams must be FrameLayout.LayoutParams, or the cast throws. location[0]
     * and location[1] become the left and top margins, and the params are assigned back so the new
     * size and position take effect.
     */
    fun layoutFrameAt(width: Int, height: Int, view: View, location: IntArray) {
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.leftMargin = location[0]
        lp.topMargin = location[1]
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    /**
     * Same cast precondition as layoutFrameAt. For example, location [500, 300] with width 168
     * gives leftMargin 332, topMargin 300.
     */
    fun layoutFrameEndAt(width: Int, height: Int, view: View, location: IntArray) {
        val lp = view.layoutParams as FrameLayout.LayoutParams
        // Uses the width argument, so the right edge of the new size lands on location[0].
        lp.leftMargin = location[0] - width
        lp.topMargin = location[1]
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }

    /**
     * Returns one of two tag strings, chosen by whether ClassStatusHelper reports a label for the
     * item.
     */
    fun getItemType(bookInfo: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem): String {
        return if (ClassStatusHelper.hasLabel(bookInfo)) "feature_picture_book" else "other"
    }

    /**
     * Returns the index of the first level whose levelType and levelNo both match the student's.
     * It returns 0 when there is no match, when the list is empty, or when the student info is
     * null.
     */
    fun findCurrentLevelIndex(levelList: List<Pb_StudentPicbookV3LevelList.StudentPicbookV3Level>): Int {
        val student = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
        for (i in levelList.indices) {
            val itemLevelType = levelList[i].levelType
            if (student == null) return 0
            if (itemLevelType == student.levelType) {
                if (levelList[i].levelNo == student.levelNo) return i
            }
        }
        return 0
    }

}
