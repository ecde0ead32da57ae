/*
 * Schedules and plays a Lottie check-in reward overlay during the minute before a class starts.
 * scheduleRewardAnimation works out delays from the synchronized clock and posts
 * showRewardAnimation and removeRewardAnimation onto one main-thread handler, then clears that
 * handler when the owner is destroyed. showRewardAnimation inflates the overlay and edits the raw
 * Lottie JSON so the flying gift ends scaled on gemView's center. It loops frames 0–89 until
 * finishLoop switches playback to a single pass from frame 90, after which the background animator
 * runs and the overlay is detached. The animating flag and the weak overlay reference are shared,
 * so clicks and finishLoop act on the overlay shown most recently.
 */
package com.ss.android.ex.classroom.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.dallaren.android.time.TimeSync
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.utils.getLocationInParent
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.widget.CountDownMinuteTextView
import com.ss.android.ex.ui.widget.CountDownTextView
import com.ss.android.exo.kid.R
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 签到礼物动效 Animator
 */
object CheckInRewardAnimator {

    /**
     * Shared by every scheduled callback, so one destroy can cancel all pending show and remove
     * messages together.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 当前动画 Root View
     */
    private var animationRootRef: WeakReference<View> = WeakReference(null)
    /**
     * 是否已响应点击
     */
    private var animating = false

    /**
     * Does nothing unless the owner is at least STARTED, no overlay is present, and the class has
     * not yet started. For a start at 10:00:00, if it is now 09:58:30, showDelay is 30 s and
     * hideDelay is 90 s; if it is now 09:59:40, the overlay shows at once and hideDelay is 20 s.
     */
    fun scheduleRewardAnimation(
        lifecycleOwner: LifecycleOwner,
        container: ViewGroup,
        startTimeMS: Long,
        gemView: View,
        gemId: Int,
        onClick: () -> Unit,
        onAllAnimationEnd: () -> Unit
    ) {
        val lifecycle = lifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        //如果已经有动效不再处理
        if (container.findViewById<View>(R.id.classroomCheckInAnimateRoot) != null) {
            return
        }

        //动图显示的起始时间，课开始前一分钟
        val aniStartTime = startTimeMS - TimeUnit.MINUTES.toMillis(1)
        //当前时间戳
        val curTimeMillis = TimeSync.now()
        //动画结束时间，课堂开始时间
        val aniEndTime = startTimeMS
        if (curTimeMillis >= aniEndTime) {
            //当前时间已在动画展示结束之后
            return
        }

        //动画显示延时
        val showDelay = Math.max(aniStartTime - curTimeMillis, 0)
        //动画移除延时
        val hideDelay = Math.max(aniEndTime - curTimeMillis, 0)
        if (hideDelay == 0L) {
            return
        }

        mainHandler.postDelayed({
            showRewardAnimation(container, startTimeMS, gemView, gemId, onClick, onAllAnimationEnd)
        }, showDelay)
        mainHandler.postDelayed({ removeRewardAnimation(container) }, hideDelay)
        // On destroy, every message queued on the shared handler is dropped, including those from
        // other schedules, and the overlay reference is cleared.
        lifecycleOwner.observeDestroy {
            mainHandler.removeCallbacksAndMessages(null)
            animationRootRef.clear()
        }
    }

    fun showRewardAnimation(
        rootView: ViewGroup,
        startTimeMS: Long,
        gemView: View,
        gemId: Int,
        onClick: () -> Unit,
        onAllAnimationEnd: () -> Unit
    ) {
        // Lets the newly shown overlay accept one click again.
        animating = false
        val context = rootView.context
        // The overlay is attached to contentLeftLayout rather than rootView; inflating with
        // attachToRoot false takes its layout params from that parent without adding the overlay
        // yet.
        val frameLayout = rootView.findViewById<FrameLayout>(R.id.contentLeftLayout)
        val animationViewRoot = LayoutInflater.from(context).inflate(
            R.layout.layout_classroom_checkin_reward_animation,
            frameLayout,
            false
        )
        val startCountDown = animationViewRoot.findViewById<CountDownMinuteTextView>(R.id.startCountDown)
        val rootWeakRef = WeakReference(frameLayout)
        this.animationRootRef = WeakReference(animationViewRoot)
        // Counts down the time left until class start; on finish it removes whichever overlay
        // animationRootRef points to at that moment.
        startCountDown.startTimerMillis(startTimeMS - TimeSync.now())
        startCountDown.setCountDownTimeListener(object : CountDownTextView.CountDownTimeListener {
            override fun onFinish() {
                rootWeakRef.get()?.removeView(animationRootRef.get())
            }
        })
        val bgView = animationViewRoot.findViewById<View>(R.id.classroomCheckInAnimateBg)
        val animationView =
            animationViewRoot.findViewById<LottieAnimationView>(R.id.lottieAnimationView)

        animationView.setImageAssetDelegate(LottieFileImageProvider(context))

        // Parsed anew on every call, so the in-place edits below change only this tree, which is
        // later serialized back to a string for Lottie.
        val root: JsonObject = context.resources.openRawResource(R.raw.classroom_check_in_reward).use { raw ->
            Gson().fromJson(
                InputStreamReader(raw, Charset.forName("UTF-8")),
                JsonObject::class.java
            )
        }
        /**
         * 设置礼物图片对应的文件名
         */
        root.getAsJsonArray("assets").get(1).asJsonObject.addProperty("p","count_$gemId.webp")
        // These index-based lookups depend on the fixed structure of the bundled JSON; the first
        // layer's transform supplies the scale keyframe and the end point of the first position
        // keyframe.
        val layers = root.getAsJsonArray("assets").get(26).asJsonObject.getAsJsonArray("layers");
        val flyRegionObj = layers.get(0).asJsonObject
        val transform = flyRegionObj.getAsJsonObject("ks")
        val scale = transform.getAsJsonObject("s").getAsJsonArray("k")
        val endPosition =
            transform.getAsJsonObject("p").getAsJsonArray("k").get(0).asJsonObject.getAsJsonArray("e")

        // 根据当前 View 在 lottie.json 的高度去设置缩放和终点位置
        val aniViewHeight = frameLayout.height.toFloat();
        val lottieJsonH = root.getAsJsonPrimitive("h")
        // Maps composition units to view pixels. If frameLayout is 540 px tall and the JSON h is
        // 1080, lottieScale is 0.5 and iconWidth is 28 px; a 56 px gemView then gives scaleRatio 2
        // and a layer scale of 200, since Lottie scale is in percent.
        val lottieScale = aniViewHeight / lottieJsonH.asFloat
        val iconWidth = (56 * lottieScale).toFloat()
        val scaleRatio = gemView.width / iconWidth

        // The target is the gem's center in rootView coordinates, divided by lottieScale to get
        // composition units; for example, a center of (300,100) at scale 0.5 becomes (600,200).
        val vRect = gemView.getLocationInParent(rootView);
        val viewEndX = vRect.x + gemView.width / 2
        val viewEndY = vRect.y + gemView.height / 2

        val transLate = (scaleRatio * 100).toFloat()
        scale.set(0, JsonPrimitive(transLate))
        scale.set(1, JsonPrimitive(transLate))
        endPosition.set(0, JsonPrimitive(viewEndX.toFloat() / lottieScale))
        endPosition.set(1, JsonPrimitive(viewEndY.toFloat() / lottieScale))

        // Loops the frames before 90 without end until finishLoop changes the range.
        animationView.setMinAndMaxFrame(0, 89)
        animationView.repeatCount = ValueAnimator.INFINITE

        // Fades the background from 0 to 1 over 100 ms; the end of this animator is what removes
        // the overlay and calls onAllAnimationEnd.
        val bgExitAnimator = ObjectAnimator.ofFloat(bgView, View.ALPHA, 0.0f, 1.0f)
        bgExitAnimator.duration = 100
        // Only the first tap counts until finishLoop(-1) resets the flag, and onClick fires only
        // while playback is at or before frame 90.
        animationView.setOnClickListener {
            //截止 90 为倒计时时间
            if (animating) {
                return@setOnClickListener
            }
            animating = true
            if (animationView.frame <= 90) {
                onClick()
            }
        }

        var startReminder = animationViewRoot.findViewById<LinearLayout>(R.id.startReminder)
        // Once playback reaches frame 90, the listener removes itself so the slide runs only once;
        // the reminder then moves left by its right edge plus 20 px over 300 ms.
        animationView.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                //事件触发后回调 onUpdate 会触发多次
                if (animationView.frame >= 90) {
                    animationView.removeUpdateListener(this)
                    val ani = ObjectAnimator.ofFloat( startReminder, View.TRANSLATION_X, 0f, -(20 + startReminder.right).toFloat())
                    ani.interpolator = CubicBezierInterpolator(0.4f, 0.8f, 0.74f, 1f)
                    ani.duration = 300
                    ani.start()
                }
            }
        })

        bgExitAnimator.onAnimationEnd {
            frameLayout.removeView(animationViewRoot)
            onAllAnimationEnd()
        }

        // Under INFINITE repeat this end arrives only after finishLoop sets repeatCount to 0,
        // giving the chain Lottie end, then the background animator, then removal and the
        // callback.
        animationView.onAnimationEnd {
            bgExitAnimator.start()
        }

        // 解析并播放 lottie
        LottieCompositionFactory.fromJsonString(root.toString(), null).addListener { composition ->
            animationView.setComposition(composition)
            animationView.playAnimation()
        }

        // The -1 values are MATCH_PARENT for width and height.
        frameLayout.addView(animationViewRoot, -1, -1)
    }

    /**
     * 结束循环动画，传入 -1 时只重置点击状态
     */
    fun finishLoop(loopCount: Int) {
        // Any value other than -1 plays the frames from 90 once, which ends the animation and
        // starts the exit chain; nothing happens if the overlay is gone.
        if (loopCount == -1) {
            animating = false
            return
        }
        animationRootRef.get()?.run {
            //从第 90 帧开始，只播放 1 次
            val aniView = findViewById<LottieAnimationView>(R.id.lottieAnimationView)
            aniView.repeatCount = 0
            aniView.setMinAndMaxFrame(90, Int.MAX_VALUE)
        }
    }

    /**
     * Returns quietly when the content layout or the overlay is absent; removing the overlay this
     * way bypasses the background animator, so onAllAnimationEnd is not called.
     */
    fun removeRewardAnimation(rootView: ViewGroup) {
        val contentLeftLayout = rootView.findViewById<FrameLayout>(R.id.contentLeftLayout)
        val animationRoot = contentLeftLayout?.findViewById<View>(R.id.classroomCheckInAnimateRoot)
        animationRoot ?: return
        contentLeftLayout.removeView(animationRoot)
    }
}
