/*
 * Shows course cards in a DiscreteScrollView laid over a blurred image of the window behind it. It
 * owns a CourseDetailAdapter, and setData and addData only forward to it. Callers load data first,
 * then call showItem. showItem blurs the window into the background image, fades the view in,
 * scrolls to the requested card and stores the hide listener. hide can be called directly or
 * through the close button. It fades the view out, sets it GONE when the fade ends, and notifies
 * the stored listener straight away.
 */
package com.ss.android.ex.card.map.common.detail

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.card.listener.HideListener
import com.ss.android.ex.card.model.CourseClassInfo
import com.ss.android.ex.ui.animation.FadeAnimation
import com.ss.android.ex.ui.discrete.DiscreteScrollView
import com.ss.android.ex.ui.discrete.transform.ScaleTransformer
import com.ss.android.ex.ui.utils.BackgroundBlur
import com.ss.android.exo.kid.R

class CourseDetailsView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {

    /**
     * Both secondary constructors chain to the three-argument one with null attrs and a defStyle
     * of 0, so init runs once per instance whichever constructor is used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var detailAdapter: CourseDetailAdapter
    private lateinit var detailRecyclerView: DiscreteScrollView

    /**
     * Built once in init and reused by every showItem and hide call.
     */
    private var showAnim: Animator? = null
    private var dismissAnim: Animator? = null

    /**
     * Set only by showItem. Until then, hide still runs the fade but notifies no one.
     */
    private var onHideListener: HideListener? = null

    init {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.course_details_view_layout, this, true)

        detailRecyclerView = findViewById(R.id.detailRecyclerView)
        // The two animators use mirrored 0f/1f and 1f/0f bounds with the same 200 argument.
        showAnim = FadeAnimation(this, 200, 0f, 1f).createAnimator()
        dismissAnim = FadeAnimation(this, 200, 1f, 0f).createAnimator()

        // Sets the duration of item transitions and renders items through a ScaleTransformer with
        // the given minimum scale.
        detailRecyclerView.setItemTransitionTimeMillis(150)
        detailRecyclerView.setItemTransformer(ScaleTransformer.Builder()
                .setMinScale(0.8595f)
                .build())
        detailAdapter = CourseDetailAdapter()
        detailRecyclerView.setAdapter(detailAdapter)

        val closeIv = findViewById<ImageView>(R.id.closeIv)

        closeIv.setOnClickListener(object : View.OnClickListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onClick(v: View?) {
                if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 19058, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 19058, arrayOf(View::class.java), Void.TYPE)
                    return
                }
                // Routing the close button to hide means it shares the fade-out and the listener
                // notification.
                hide()
            }
        })

    }

    fun setData(classInfos: List<CourseClassInfo>, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19052, arrayOf(List::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19052, arrayOf(List::class.java, String::class.java), Void.TYPE)
            return
        }
        // Forwarding only; the adapter owns the list and the event tag.
        detailAdapter.setData(classInfos, eventTag)
    }

    fun addData(classInfos: List<CourseClassInfo>, eventTag: String) {
        if (PatchProxy.isSupport(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19053, arrayOf(List::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(classInfos, eventTag), this, changeQuickRedirect, false, 19053, arrayOf(List::class.java, String::class.java), Void.TYPE)
            return
        }
        detailAdapter.addData(classInfos, eventTag)
    }

    fun showItem(window: Window?, i: Int, hideListener: HideListener) {

        if (PatchProxy.isSupport(arrayOf(window, i, hideListener), this, changeQuickRedirect, false, 19054, arrayOf(Window::class.java, Int::class.java, HideListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(window, i, hideListener), this, changeQuickRedirect, false, 19054, arrayOf(Window::class.java, Int::class.java, HideListener::class.java), Void.TYPE)
            return
        }


        val bgView = findViewById<ImageView>(R.id.bgImageView)

        // The blur happens before the view becomes visible. window is nullable and is passed
        // through unchanged.
        BackgroundBlur.blurBackground(context, window, bgView)

        visibility = View.VISIBLE
        // Alpha is forced to 0 first, so the fade-in starts from transparent whatever alpha the
        // previous hide left behind.
        alpha = 0f
        showAnim?.start()

        // Any exception thrown by the scroll is caught and ignored, so the view stays shown and
        // the listener is still stored.
        try {
            detailRecyclerView.smoothScrollToPosition(i)
        } catch (e: Exception) {

        }

        // Stored last, and replaced by each later showItem call.
        this.onHideListener = hideListener


    }

    fun hide() {

        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 19055, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 19055, arrayOf(), Void.TYPE)
            return
        }

        // Each hide call attaches a new listener to the shared dismissAnim. Each listener removes
        // itself in onAnimationEnd, so listeners do not build up across calls.
        dismissAnim?.addListener(object : Animator.AnimatorListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 19059, arrayOf(Animator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 19059, arrayOf(Animator::class.java), Void.TYPE)
                    return
                }
                // The view becomes GONE only once the fade has run, so the fade-out stays visible
                // until it finishes.
                visibility = View.GONE
                animation?.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {

            }

        })
        dismissAnim?.start()
        // This runs right after start, not when the fade ends, so the listener is told about the
        // hide while the view is still fading out.
        onHideListener?.onHide()
    }

}
