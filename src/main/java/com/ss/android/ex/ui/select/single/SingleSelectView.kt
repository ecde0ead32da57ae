/*
 * A collapsible single-choice picker: tapping the title row toggles a list of strings below it,
 * and choosing an item shows that string as the title, tells the listener its index and folds the
 * list. initView builds the views and initAdapter attaches a SingleContentAdapter, in that order.
 * expand and fold both read bottomLayout's visibility to decide whether to act, then share two
 * steps: rotate for the triangle and animBottomLayout for a fade plus a slide. The last alpha and
 * slide animators are kept in fields so the next toggle can cancel them before starting new ones.
 */
package com.ss.android.ex.ui.select.single

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.select.dup.DupSelectView
import com.ss.android.ex.ui.select.dup.adapter.BaseSelectAdapter
import com.ss.android.exo.kid.R

/**
 * 用作一级选择
 */
class SingleSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    companion object {

        /**
         * Every method below first asks PatchProxy.isSupport with this field and its own numeric
         * id; when that returns true, the call goes to accessDispatch and the method's own body is
         * skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    private lateinit var titleTv: TextView
    private lateinit var triangeImageView: ImageView
    /**
     * The drop-down part; its visibility is the only open/closed state, and every toggle decision
     * reads it.
     */
    private lateinit var bottomLayout: ViewGroup

    private lateinit var contentRecyclerView: RecyclerView

    private lateinit var singleContentAdapter: SingleContentAdapter

    /**
     * Null until setOnChooseItemListener is called, so item clicks before then only update the
     * title and fold.
     */
    private var onChooseItemListener: OnChooseItemListener? = null

    /**
     * initView must run first, because initAdapter assigns the adapter to contentRecyclerView,
     * which initView looks up.
     */
    init {
        initView()
        initAdapter()
    }

    private fun initView() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35925, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35925, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        LayoutInflater.from(context).inflate(R.layout.layout_single_select_view, this, true)
        titleTv = findViewById(R.id.titleTv)
        triangeImageView = findViewById(R.id.triangeImageView)
        triangeImageView.rotation = 180f    //三角形图片旋转180度
        // Tapping the title row toggles the list: visible means fold, anything else means expand.
        findViewById<ConstraintLayout>(R.id.titleLayout).setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35943, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 35943, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                if (bottomLayout.visibility == View.VISIBLE) {
                    fold()
                } else {
                    expand()
                }
            }

        })
        bottomLayout = findViewById(R.id.bottomLayout)
        // The list starts hidden, so the first tap goes to expand.
        bottomLayout.visibility = View.INVISIBLE
        val layoutManager = LinearLayoutManager(context)
        contentRecyclerView = findViewById(R.id.contentRecyclerView)
        contentRecyclerView.layoutManager = layoutManager
    }

    private fun initAdapter() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35926, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35926, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        val adapter = SingleContentAdapter(context)
        singleContentAdapter = adapter
        adapter.clickListener = object : BaseSelectAdapter.ItemClickListener {
            override fun onItemClick(position: Int, view: View) {
                if (PatchProxy.isSupport(arrayOf<Any>(position, view), this, changeQuickRedirect, false, 35942, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(position, view), this, changeQuickRedirect, false, 35942, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, View::class.java), Void.TYPE)
                    return
                }
                // The listener hears the chosen index before the title text changes and before the
                // fold starts.
                onChooseItemListener?.onChooseItem(position)

                titleTv.text = singleContentAdapter.items[position]
                fold()
            }
        }
        contentRecyclerView.adapter = adapter
    }

    //展开下拉选择列表；如果已经是显示的状态则直接返回
    fun expand() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35927, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35927, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        // A second expand while already visible does nothing, so the rotation and slide do not
        // restart.
        if (bottomLayout.visibility == View.VISIBLE) {
            return
        }
        rotate(0f, 180f)
        // The list is made visible before its animations start, so the fade-in and slide-down can
        // be seen from their first frame.
        bottomLayout.visibility = View.VISIBLE
        animBottomLayout(true)
    }

    /**
     * Folds the list if it is visible; it does not hide the view here, since the slide listener
     * sets INVISIBLE only once the slide ends or is cancelled.
     */
    fun fold() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35928, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35928, emptyArray<Class<*>>(), Void.TYPE)
            return
        }
        if (bottomLayout.visibility != View.VISIBLE) {
            return
        }
        rotate(180f, 0f)
        animBottomLayout(false)
    }

    /**
     * Hold the most recently started animators so a new toggle can cancel them and start fresh
     * ones from the view's current state.
     */
    var alphaAnim: ObjectAnimator? = null
    var translationYAnim: ObjectAnimator? = null

    private fun animBottomLayout(isExpand: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(isExpand), this, changeQuickRedirect, false, 35929, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(isExpand), this, changeQuickRedirect, false, 35929, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        val duration: Long
        // 取消正在运行的透明度动画
        alphaAnim?.cancel()
        // Expanding fades from 0 to 1 and folding from 1 to 0, both over 120 ms.
        var fromAlpha = 0f
        var toAlpha = 1f
        if (!isExpand) {
            fromAlpha = 1f
            toAlpha = 0f
        }
        val objectAnimator = ObjectAnimator.ofFloat(bottomLayout, "alpha", fromAlpha, toAlpha)
        objectAnimator.duration = 120
        objectAnimator.start()
        alphaAnim = objectAnimator

        val layoutParams = bottomLayout.layoutParams
        // The slide distance is the list's top margin, or 0 when its layout params carry no
        // margins, in which case only the fade shows.
        val type = (layoutParams as? MarginLayoutParams)?.topMargin?.toFloat() ?: 0f
        // For example, with a top margin of 40 px, expanding slides translationY from -40 to 0 and
        // folding slides it from 0 to -40.
        var fromY = type * -1
        var toY = 0f
        if (!isExpand) {
            fromY = 0f
            toY = type * -1
        }

        // Expanding takes 452 ms with factor 0.951; folding takes 384 ms with factor 1.696. Both
        // values go to ElasticInterpolator.
        var factor = 0.951f
        if (isExpand) {
            duration = 452
        } else {
            duration = 384
            factor = 1.696f
        }
        // 取消正在运行的位移动画
        translationYAnim?.cancel()
        // Cancelling the previous slide first calls the old listener's end(), which still holds
        // the isExpand value it was created with.
        val slideAnimator = ObjectAnimator.ofFloat(bottomLayout, "translationY", fromY, toY)
        slideAnimator.duration = duration
        slideAnimator.interpolator = ElasticInterpolator(factor)
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                if (PatchProxy.isSupport(arrayOf<Any>(animator), this, changeQuickRedirect, false, 35939, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(animator), this, changeQuickRedirect, false, 35939, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                    return
                }
                end()
            }

            override fun onAnimationCancel(animation: Animator) {
                if (PatchProxy.isSupport(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35940, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any>(animation), this, changeQuickRedirect, false, 35940, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                    return
                }
                end()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            fun end() {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35941, emptyArray<Class<*>>(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35941, emptyArray<Class<*>>(), Void.TYPE)
                    return
                }
                // Only a fold hides the list, once its slide has finished or been cancelled; an
                // expand leaves the list visible.
                if (!isExpand) {
                    // 收起的情况下
                    bottomLayout.visibility = View.INVISIBLE
                }
            }
        })
        slideAnimator.start()
        translationYAnim = slideAnimator
    }

    /**
     * 三角形进行旋转
     */
    private fun rotate(fromDegree: Float, toDegree: Float) {
        if (PatchProxy.isSupport(arrayOf<Any>(fromDegree, toDegree), this, changeQuickRedirect, false, 35930, arrayOf<Class<*>>(java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(fromDegree, toDegree), this, changeQuickRedirect, false, 35930, arrayOf<Class<*>>(java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE)
            return
        }
        // The triangle pivots about its own centre, at half its width and half its height.
        val rotateAnimation = RotateAnimation(fromDegree, toDegree, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator
        // The spin length comes from DupSelectView.ROTATE_DURATION, so this view turns its
        // triangle at the same speed as that one.
        rotateAnimation.duration = DupSelectView.ROTATE_DURATION.toLong()
        // fillAfter keeps the triangle at its end angle once the animation stops, instead of
        // snapping back.
        rotateAnimation.fillAfter = true
        triangeImageView.startAnimation(rotateAnimation)
    }

    fun setData(items: List<String>) {
        if (PatchProxy.isSupport(arrayOf<Any>(items), this, changeQuickRedirect, false, 35931, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(items), this, changeQuickRedirect, false, 35931, arrayOf<Class<*>>(MutableList::class.java), Void.TYPE)
            return
        }
        // The title shows the first item, so this overload expects items to hold at least one
        // element.
        titleTv.text = items[0]
        singleContentAdapter.setData(items)
    }

    fun setData(items: List<String>, selectedIndex: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(items, selectedIndex), this, changeQuickRedirect, false, 35932, arrayOf<Class<*>>(MutableList::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(items, selectedIndex), this, changeQuickRedirect, false, 35932, arrayOf<Class<*>>(MutableList::class.java, Integer.TYPE), Void.TYPE)
            return
        }
        // An out-of-range index leaves the title as it was, but the index is still handed to the
        // adapter as given.
        if (selectedIndex < items.size) {
            titleTv.text = items[selectedIndex]
        }
        singleContentAdapter.setData(items, selectedIndex)
    }

    /**
     * Replaces any listener set earlier; only one is kept.
     */
    fun setOnChooseItemListener(listener: OnChooseItemListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35933, arrayOf<Class<*>>(OnChooseItemListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 35933, arrayOf<Class<*>>(OnChooseItemListener::class.java), Void.TYPE)
            return
        }
        onChooseItemListener = listener
    }

    /**
     * Receives the position of the tapped item in the list passed to setData.
     */
    interface OnChooseItemListener {

        fun onChooseItem(index: Int)
    }
}
