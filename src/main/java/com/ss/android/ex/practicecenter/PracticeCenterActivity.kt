/*
 * Shows the practice centre screen: two animated entry tiles, one for word reading and one for
 * situational dialogue, plus a back button. onCreate starts a looping Lottie animation and a
 * press-scale effect on each tile through bindTouchAnimation. It also starts a ShakeAnimator per
 * tile and routes both tile clicks into onIconClick, which debounces taps, opens the matching
 * practice route and logs the choice. onStart and onStop mark and report the time spent under the
 * practice_center category, and onDestroy cancels both shake animators. AnimationCallback switches
 * a tile to a static image while it is pressed and restores its Lottie animation on release.
 */
package com.ss.android.ex.practicecenter

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.Router
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.monitor.slardar.classroom.event.PracticeTracker
import com.ss.android.ex.monitor.slardar.classroom.event.TabStayTracker
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.animation.BounceScaleAnimator
import com.ss.android.ex.ui.animation.ShakeAnimator
import com.ss.android.ex.ui.card.animation.PressTouchListener
import com.ss.android.ex.ui.sound.ExLottieAnimationView
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.exo.kid.R

class PracticeCenterActivity : BaseActivity() {

    /**
     * Time in milliseconds of the last click that onIconClick accepted. 0 means no click has been
     * accepted yet.
     */
    var lastIconClickTime = 0L
    /**
     * Created and started in onCreate and cancelled in onDestroy. Both are nullable, so cancelling
     * before creation is a no-op.
     */
    private var wordAnimator: ShakeAnimator? = null
    private var conversationAnimator: ShakeAnimator? = null

    /**
     * Sets up the layout, tile animations and click handlers. setSlideable(true) is called before
     * super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 30755, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 30755, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        // Opens a trace span for onCreate. It is closed by the matching false call at the end of
        // the method.
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onCreate", true)
        setSlideable(true)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_center)
        // Each Lottie view is paired with the FrameLayout that receives its touches, so pressing
        // the tile drives both the scale effect and the image swap.
        bindTouchAnimation(findViewById<ExLottieAnimationView>(R.id.lottieWord), findViewById<FrameLayout>(R.id.flWord))
        bindTouchAnimation(findViewById<ExLottieAnimationView>(R.id.lottieConversation), findViewById<FrameLayout>(R.id.flConversation))
        // Both tiles use the same duration and amplitude arguments and differ only in the Boolean
        // flag.
        wordAnimator = ShakeAnimator(findViewById<FrameLayout>(R.id.flWord), true, 2500L, 30f)
        wordAnimator?.start()
        conversationAnimator = ShakeAnimator(findViewById<FrameLayout>(R.id.flConversation), false, 2500L, 30f)
        conversationAnimator?.start()
        // The back button simply finishes the activity. Inside these listeners, this refers to the
        // activity, so changeQuickRedirect is the activity's companion field.
        findViewById<View>(R.id.ivBack).setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30768, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30768, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            } else {
                finish()
            }
        })
        // Both tile listeners delegate to onIconClick, which tells the tiles apart by comparing
        // views.
        findViewById<FrameLayout>(R.id.flWord).setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30769, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30769, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            } else {
                this.onIconClick(view)
            }
        })
        findViewById<FrameLayout>(R.id.flConversation).setOnClickListener(View.OnClickListener { view ->
            if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30770, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 30770, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            } else {
                this.onIconClick(view)
            }
        })
        ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onCreate", false)
    }

    /**
     * Debounces clicks to at most one every 500 ms. For example, after an accepted click at t =
     * 1000, a click at t = 1300 is ignored (300 < 500) and one at t = 1500 is accepted. Ignored
     * clicks do not move the timestamp.
     */
    fun onIconClick(v: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 30756, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 30756, arrayOf<Class<*>>(View::class.java), Void.TYPE)
        } else if (this.lastIconClickTime == 0L || System.currentTimeMillis() - this.lastIconClickTime >= 500L) {
            // Updated before routing, so a second tap arriving while the next page opens is still
            // rejected.
            this.lastIconClickTime = System.currentTimeMillis()
            // The click sound plays for any accepted click, including one on a view that matches
            // neither tile.
            SoundPlayer.playSound(8)
            // Matches by view identity against the two tile containers. Any other view gets only
            // the sound and the timestamp update.
            if (v == this.findViewById<FrameLayout>(R.id.flWord)) {
                Router.buildRoute(this, "//practice_follow_read").open()
                PracticeTracker.reportClickPractice("word_read")
            } else if (v == this.findViewById<FrameLayout>(R.id.flConversation)) {
                Router.buildRoute(this, "//practice_conversation_list").open()
                PracticeTracker.reportClickPractice("situational_dialogue")
            }

        }
    }

    /**
     * Sets the stay-tracking category after super.onStart. onStop reports under the same category
     * name.
     */
    override fun onStart() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30757, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30757, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onStart", true)
            super.onStart()
            TabStayTracker.setCategoryName("practice_center")
            ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onStart", false)
        }
    }

    /**
     * Reports the time spent in practice_center, using the activity's simple class name as the
     * page name.
     */
    override fun onStop() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30758, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30758, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            super.onStop()
            TabStayTracker.reportTabStay("practice_center", PracticeCenterActivity::class.java.simpleName)
        }
    }

    /**
     * Stops both shake loops so they do not keep animating views of a destroyed activity.
     */
    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30759, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30759, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            super.onDestroy()
            wordAnimator?.cancel()
            conversationAnimator?.cancel()
        }
    }

    /**
     * Starts view's Lottie animation looping forever from the start, and makes touches on target
     * play the bounce-scale set. Press events are forwarded to AnimationCallback(view).
     */
    private fun bindTouchAnimation(view: LottieAnimationView, target: View) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view, target), this, changeQuickRedirect, false, 30760, arrayOf<Class<*>>(LottieAnimationView::class.java, View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, target), this, changeQuickRedirect, false, 30760, arrayOf<Class<*>>(LottieAnimationView::class.java, View::class.java), Void.TYPE)
        } else {
            val animatorSet = BounceScaleAnimator(target).buildScaleSet()
            view.repeatCount = LottieDrawable.INFINITE
            view.repeatMode = LottieDrawable.RESTART
            view.playAnimation()
            target.setOnTouchListener(PressTouchListener(animatorSet, AnimationCallback(view)))
        }
    }

    /**
     * Press callback bound to one Lottie view. It chooses the image or animation by the view's id,
     * so any view other than the two tiles only gets its animation stopped or replayed.
     */
    class AnimationCallback constructor(private val view: LottieAnimationView) : PressTouchListener.PressCallback() {


        override fun onPressDown() {
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30765, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30765, arrayOfNulls<Class<*>>(0), Void.TYPE)
            } else {
                // Stops playback before swapping in the still image, so the press shows a static
                // frame.
                view.cancelAnimation()
                when (view.id) {
                    R.id.lottieWord -> {
                        view.setImageResource(R.drawable.image_word)
                    }
                    R.id.lottieConversation -> {
                        view.setImageResource(R.drawable.image_conversation)
                    }
                }
            }
        }

        override fun onPressCancel() {
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30766, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30766, arrayOfNulls<Class<*>>(0), Void.TYPE)
            } else {
                // On cancel or release, the raw Lottie animation is reloaded and played, undoing
                // the still image set in onPressDown.
                when (view.id) {
                    R.id.lottieWord -> {
                        view.setAnimation(R.raw.lottie_word)
                    }
                    R.id.lottieConversation -> {
                        view.setAnimation(R.raw.lottie_conversation)
                    }
                }
                view.playAnimation()
            }
        }

        override fun onPressUp() {
            if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30767, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30767, arrayOfNulls<Class<*>>(0), Void.TYPE)
            } else {
                when (view.id) {
                    R.id.lottieWord -> {
                        view.setAnimation(R.raw.lottie_word)
                    }
                    R.id.lottieConversation -> {
                        view.setAnimation(R.raw.lottie_conversation)
                    }
                }
                view.playAnimation()
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Only wraps super.onResume in a trace span.
     */
    override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30763, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 30763, arrayOfNulls<Class<*>>(0), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onResume", true)
            super.onResume()
            ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onResume", false)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // hasFocus is passed to PatchProxy as a byte: 1 for true, 0 for false.
        if (PatchProxy.isSupport(arrayOf<Any?>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 30764, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(if (hasFocus) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 30764, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.practicecenter.PracticeCenterActivity", "onWindowFocusChanged", true)
            // The trace span is opened before super.onWindowFocusChanged runs.
            super.onWindowFocusChanged(hasFocus)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
