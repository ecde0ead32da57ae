/*
 * Shows an entrance screen with two course cards and a back button, and opens one of two course
 * screens when a card is clicked. Lazy creation wires the clicks and starts, for each card, a
 * looping Lottie animation, a press-scale touch handler and a ShakeAnimator. Lazy destroy cancels
 * both shakers. Lazy start and stop bracket a stay-time report under the "minor_course" category.
 * Every method first asks PatchProxy whether it handles that method's number; if so, the arguments
 * go to accessDispatch and the method returns without running its own body.
 */
package com.ss.android.ex.home.entrance

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.h
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.minorcourse.api.MinorCourseApi
import com.ss.android.ex.monitor.slardar.classroom.event.TabStayTracker
import com.ss.android.ex.monitor.slardar.classroom.event.TaskEventLogger
import com.ss.android.ex.publiccourse.api.PublicCourseApi
import com.ss.android.ex.ui.BaseSafeActivity
import com.ss.android.ex.ui.animation.BounceScaleAnimator
import com.ss.android.ex.ui.animation.ShakeAnimator
import com.ss.android.ex.ui.card.animation.PressTouchListener
import com.ss.android.exo.kid.R

/**
 * The layout named in getLayoutId must hold the goBack, specialCourseLav, specialCourseFl,
 * publicCourseLav and publicCourseFl ids, since onLazyCreate looks each one up without a null
 * check.
 */
class MinorCourseEntranceActivity : BaseSafeActivity(), View.OnClickListener {

    /**
     * Both stay null until onLazyCreate assigns them, so onLazyDestroy reaches them only through
     * ?. calls.
     */
    private var specialCourseAnimator: ShakeAnimator? = null
    private var publicCourseAnimator: ShakeAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The argument array and the class array describe this method's signature to PatchProxy,
        // along with its number and the shared changeQuickRedirect field; the same guard opens
        // every method below.
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 26856, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 26856, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // The true and false trace calls mark entry to and exit from the base onCreate.
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onCreate", true)
        // Called before super.onCreate, so the flag is already set while the base class's creation
        // code runs.
        setSlideable(true)
        super.onCreate(savedInstanceState)
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onCreate", false)
    }

    override fun onLazyCreate(bundle: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 26857, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 26857, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // Each card is a Lottie view inside a frame; the frame gets a touch listener from
        // startTouchAnimation and a click listener just below.
        findViewById<View>(R.id.goBack).setOnClickListener(this)
        startTouchAnimation(findViewById(R.id.specialCourseLav), findViewById(R.id.specialCourseFl))
        startTouchAnimation(findViewById(R.id.publicCourseLav), findViewById(R.id.publicCourseFl))
        findViewById<View>(R.id.publicCourseFl).setOnClickListener(this)
        findViewById<View>(R.id.specialCourseFl).setOnClickListener(this)
        // The two shakers get the same 2500 and 30f arguments and differ only in the boolean flag.
        specialCourseAnimator = ShakeAnimator(findViewById(R.id.specialCourseFl), true, 2500, 30f)
        specialCourseAnimator?.start()
        publicCourseAnimator = ShakeAnimator(findViewById(R.id.publicCourseFl), false, 2500, 30f)
        publicCourseAnimator?.start()
    }

    override fun onClick(view: View) {
        if (PatchProxy.isSupport(arrayOf<Any>(view), this, changeQuickRedirect, false, 26858, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view), this, changeQuickRedirect, false, 26858, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // Clicks from any other view match no branch and do nothing.
        when (view.id) {
            R.id.goBack -> finish()
            R.id.specialCourseFl -> {
                // FakeFactory.obtain supplies an object for the API interface, which starts the
                // course screen with this activity as its context; the entry is logged after the
                // launch call.
                FakeFactory.obtain(MinorCourseApi::class.java).launchMinorCourseActivity(this)
                TaskEventLogger.reportEnterMinorCourse("special_course")
            }
            R.id.publicCourseFl -> {
                FakeFactory.obtain(PublicCourseApi::class.java).launchPublicCourseActivity(this)
                // The public card logs "open_course", not "public_course", so anything reading
                // these events must match these exact strings.
                TaskEventLogger.reportEnterMinorCourse("open_course")
            }
        }
    }

    /**
     * Loops the card's Lottie animation without end, restarting each cycle, and hands the frame a
     * PressTouchListener. That listener gets the scale set built by BounceScaleAnimator and
     * callbacks that swap the Lottie view between a still pressed image and its animation.
     */
    private fun startTouchAnimation(lottieAnimationView: LottieAnimationView, view: View) {
        if (PatchProxy.isSupport(arrayOf<Any>(lottieAnimationView, view), this, changeQuickRedirect, false, 26859, arrayOf<Class<*>>(LottieAnimationView::class.java, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(lottieAnimationView, view), this, changeQuickRedirect, false, 26859, arrayOf<Class<*>>(LottieAnimationView::class.java, View::class.java), Void.TYPE)
            return
        }
        val buildScaleSet = BounceScaleAnimator(view).buildScaleSet()
        lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        lottieAnimationView.repeatMode = ValueAnimator.RESTART
        lottieAnimationView.playAnimation()
        view.setOnTouchListener(PressTouchListener(buildScaleSet, object : PressTouchListener.PressCallback() {
            override fun onPressDown() {
                if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26869, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26869, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }
                // Stops the loop first, then shows the still pressed picture. A view id other than
                // the two cards only stops the animation.
                lottieAnimationView.cancelAnimation()
                when (lottieAnimationView.id) {
                    R.id.specialCourseLav -> lottieAnimationView.setImageResource(R.drawable.hp_special_course_pressed)
                    R.id.publicCourseLav -> lottieAnimationView.setImageResource(R.drawable.hp_public_course_pressed)
                }
            }

            override fun onPressUp() {
                if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26871, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26871, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }
                // The pressed drawable has replaced the animation, so the matching raw Lottie file
                // is set again before playAnimation. For an unknown id, play simply resumes
                // whatever is loaded.
                when (lottieAnimationView.id) {
                    R.id.specialCourseLav -> lottieAnimationView.setAnimation(R.raw.home_specia_course_lottie)
                    R.id.publicCourseLav -> lottieAnimationView.setAnimation(R.raw.home_public_course_lottie)
                }
                lottieAnimationView.playAnimation()
            }

            override fun onPressCancel() {
                if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26870, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26870, arrayOfNulls<Class<*>>(0), Void.TYPE)
                    return
                }
                // Does the same restore as onPressUp, so a cancelled press also puts the card back
                // to its animation.
                when (lottieAnimationView.id) {
                    R.id.specialCourseLav -> lottieAnimationView.setAnimation(R.raw.home_specia_course_lottie)
                    R.id.publicCourseLav -> lottieAnimationView.setAnimation(R.raw.home_public_course_lottie)
                }
                lottieAnimationView.playAnimation()
            }
        }))
    }

    companion object {
        /**
         * Static and exposed as a plain Java field so that every PatchProxy check, both in
         * instances and here in the companion, reads the same value. It starts as null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Opens this screen from any Activity by passing the route string to h.q and calling
         * open() on the result.
         */
        fun openHomepage(context: Activity) {
            if (PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 26868, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 26868, arrayOf<Class<*>>(Activity::class.java), Void.TYPE)
                return
            }
            h.q(context, "//homepage_minor_entrance").open()
        }
    }

    override fun onLazyDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26860, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26860, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // The base teardown runs first, then both shakers are cancelled. If onLazyCreate never
        // ran, both are still null and are skipped.
        super.onLazyDestroy()
        publicCourseAnimator?.cancel()
        specialCourseAnimator?.cancel()
    }

    override fun onLazyStart() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26861, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26861, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        super.onLazyStart()
        // Paired with onLazyStop: the category set here matches the name reported there, with the
        // class's simple name added.
        TabStayTracker.setCategoryName("minor_course")
    }

    override fun onLazyStop() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26862, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26862, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        super.onLazyStop()
        TabStayTracker.reportTabStay("minor_course", javaClass.simpleName)
    }

    override fun getLayoutId(): Int {
        // The base activity uses this id to build the screen whose views onLazyCreate looks up.
        return R.layout.home_layout_entrance_activity
    }

    public override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26866, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26866, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Trace calls wrap super.onResume the same way as in onCreate.
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onResume", true)
        super.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onResume", false)
    }

    public override fun onStart() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26865, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 26865, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Trace calls wrap super.onStart the same way as in onCreate.
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onStart", false)
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The boolean is packed as a Byte, 1 or 0, for the argument array, while the class array
        // names the primitive boolean type.
        if (PatchProxy.isSupport(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 26867, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (hasFocus) 1 else 0).toByte()), this, changeQuickRedirect, false, 26867, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        ActivityAgent.onTrace("com.ss.android.ex.home.entrance.MinorCourseEntranceActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }
}
