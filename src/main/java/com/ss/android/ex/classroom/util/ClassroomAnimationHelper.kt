/*
 * Runs the classroom's one-shot reward and feedback animations: each function inflates a layout
 * into a caller-supplied container, starts Lottie playback or ObjectAnimator sets, and removes the
 * inflated view when the animation ends. Several entry points look up a known root id and return
 * early while one is showing, so repeated triggers don't stack. The Unee hat and wand rewards
 * instead use the shared magicHatPlayed and magicWandPlayed flags, and microphone state is tracked
 * in microphoneActive. The nested classes are the listeners these functions attach, including
 * DiamondAnimationBinder, which moves the diamond layers onto a target view and scales them to its
 * width once the composition loads. Each top-level function of the object first asks PatchProxy
 * whether the call is redirected and, if so, returns the dispatched result without running its
 * body.
 */
package com.ss.android.ex.classroom.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.ScaleXY
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.media.audio.view.NewMicroPhoneView
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.utils.addAnimatorListener
import com.ss.android.ex.ui.utils.addListener
import com.ss.android.ex.ui.utils.addOneTimeOnLayoutChangeListener
import com.ss.android.ex.ui.utils.getLocationInParent
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationStart
import com.ss.android.ex.ui.utils.onFrame
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.exo.kid.R
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * As a Kotlin object it holds one process-wide copy of microphoneActive, changeQuickRedirect and
 * the two played flags, shared by every container it animates.
 */
object ClassroomAnimationHelper {

    // 动画结束后移除 view 并回调
    class UserViewRemoveAction(
        private val view: View,
        private val userName: String,
        private val userAvatar: String,
        private val context: Context,
        private val rootView: ViewGroup,
        private val onAnimationEnd: () -> Unit
    ) : (Animator) -> Unit {

        /**
         * Removes the inflated gift root from rootView before running the caller's callback, so
         * the root is gone by the time the caller reacts and a following showGiftAnimation call
         * inflates a fresh one.
         */
        override fun invoke(animator: Animator) {
            rootView.removeView(view)
            onAnimationEnd()
        }
    }

    // 显示背景，播放文字动画和音效
    class TextBackgroundShowAction(
        private val viewBg: View,
        private val llTextContainer: View
    ) : (Animator) -> Unit {

        /**
         * The background is made visible first because the wave set only animates its alpha from 0
         * to 0.8, which would have no visible effect on a hidden view. A sound starts at the same
         * moment.
         */
        override fun invoke(animator: Animator) {
            viewBg.visibility = View.VISIBLE
            ClassroomAnimationHelper.createWaveAnimatorSet(viewBg, llTextContainer).start()
            com.ss.android.ex.ui.sound.SoundPlayer.playSound(15, false)
        }
    }

    // 动画结束后移除动画 view
    class AnimateViewRemoveAction(
        private val contentView: ViewGroup,
        private val animateView: View
    ) : (Animator) -> Unit {

        /**
         * showThumbUpAnimation looks up R.id.classroomThumpUpViewRoot before playing, so another
         * thumb-up can only play once this removal has taken the view out of contentView.
         */
        override fun invoke(animator: Animator) {
            contentView.removeView(animateView)
        }
    }

    /**
     * Plays a Lottie animation over a dimmed background that fades in at once and fades out so
     * that it finishes with the Lottie animation, then removes the whole root from the container.
     * Being a () -> Unit, it can be passed as a one-time layout-change callback, which defers
     * playback until the root has been laid out.
     */
    class LottieRewardStarter(
        private val animationViewRoot: View,
        private val animationView: LottieAnimationView,
        private val bgExitAnimator: ObjectAnimator,
        private val bgEnterAnimator: ObjectAnimator,
        private val container: ViewGroup
    ) : () -> Unit {

        override fun invoke() {
            startAnimation()
        }

        /**
         * Timing example: with a 2500 ms Lottie animator and the 200 ms exit fade from
         * showUneeCryAnimation, the first listener sets startDelay to 2300, so the fade ends when
         * the Lottie animation does. The enter fade starts immediately.
         */
        private fun startAnimation() {
            // This runs after the root's first layout, so the root only becomes visible once it
            // has a size.
            animationViewRoot.visibility = View.VISIBLE
            // 监听动画执行状态 开始
            animationView.addAnimatorListener(
                { animator ->
                    bgExitAnimator.startDelay = animator.duration - bgExitAnimator.duration
                    bgEnterAnimator.start()
                    bgExitAnimator.start()
                },
                {
                    // The second listener only removes animationViewRoot from the container; no
                    // caller callback is run.
                    container.removeView(animationViewRoot)
                })
            // 监听动画执行状态 结束

            animationView.playAnimation()
        }
    }

    /**
     * Plays the gem-show sound when its frame is reached. The count argument required by the (Int)
     * -> Unit type is ignored, so one shared instance serves every call.
     */
    object StarGemShowAction : (Int) -> Unit {
        override fun invoke(count: Int) {
            SoundPlayer.playRawSound(R.raw.classroom_reward_star4_gem_show)
        }
    }

    /**
     * Same shape as StarGemShowAction but plays the match sound. playUneeReward registers it once
     * per kept end frame, so a reward plays up to three match sounds.
     */
    object StarGemMatchAction : (Int) -> Unit {
        override fun invoke(count: Int) {
            SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
        }
    }

    /**
     * Once the Unee reward composition loads, rewires its layers through Lottie value callbacks.
     * The first diamondCount stone layers glide toward the center of targetView, and the remaining
     * stones are made fully transparent. The stones and the glow layer are scaled to match
     * targetView's width. Coordinates are converted from container pixels to composition units, so
     * targetView must already be laid out inside a container of non-zero width.
     */
    class DiamondAnimationBinder(
        private val classroomUneeMagicView: LottieAnimationView,
        private val targetView: View,
        private val container: ViewGroup,
        private val diamondCount: Int
    ) : LottieOnCompositionLoadedListener {

        /**
         * Opacity callback that always yields 0. It hides the stone layers beyond diamondCount,
         * and one instance is shared by every hidden layer.
         */
        object ZeroIntCallback : SimpleLottieValueCallback<Int> {
            override fun getValue(frameInfo: LottieFrameInfo<Int>) = resolveZero()

            private fun resolveZero(): Int {
                return 0
            }
        }

        override fun onCompositionLoaded(composition: LottieComposition) {
            classroomUneeMagicView.updateBitmap("image_8", null)

            // getLocationInParent gives targetView's position relative to container, which is the
            // same frame that container.width measures below.
            val targetLocation = targetView.getLocationInParent(container)
            val targetX = targetLocation.x
            val targetY = targetLocation.y

            // 把 View 坐标换算成动画画布坐标
            val ratio = composition.bounds.width().toFloat() / container.width
            // Example: composition bounds 1024 wide in a 512 px container give ratio 2. A 40 px
            // square target at x 100, y 60 then gives targetWidth 80 and a center of (240, 160) in
            // composition units. The vertical values reuse the width-based ratio, and the halved
            // sizes use integer division.
            val targetWidth = targetView.width * ratio
            val targetCenterX = (targetX + targetView.width / 2) * ratio
            val targetCenterY = (targetY + targetView.height / 2) * ratio

            // Only these three stone layers are targeted. For example, diamondCount 2 moves stones
            // 1 and 2 and hides stone 3; 0 hides all three; 5 moves all three and hides none. A
            // negative count makes take and drop throw.
            val stones = listOf(
                KeyPath("stone_CONTROL_1"),
                KeyPath("stone_CONTROL_2"),
                KeyPath("stone_CONTROL_3")
            )

            // 前 diamondCount 个宝石按进度飞向目标 View 的中心
            stones.take(diamondCount).forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, LottieProperty.TRANSFORM_POSITION, SimpleLottieValueCallback<PointF> { frameInfo ->
                    val pointInAnim = frameInfo.startValue
                    val origX = pointInAnim.x
                    val origY = pointInAnim.y
                    val stepX = targetCenterX - origX
                    val stepY = targetCenterY - origY

                    // The position is interpolated from the keyframe's start value toward the
                    // target. Start (100, 50), target (240, 160) and progress 0.5 give (170, 105).
                    // At progress 1 every moving stone sits on targetView's center, whatever path
                    // the composition defined.
                    val frame = frameInfo.interpolatedKeyframeProgress
                    PointF(
                        origX + stepX * frame,
                        origY + stepY * frame
                    )
                })
            }

            val glowDiamond = KeyPath("diamond_glow_1")
            val glowLocation = PointF(targetCenterX, targetCenterY)
            // The glow layer ignores its own keyframes and is pinned to the target center for the
            // whole animation; the same PointF is returned on every frame.
            classroomUneeMagicView.addValueCallback(glowDiamond, LottieProperty.TRANSFORM_POSITION, SimpleLottieValueCallback<PointF> {
                glowLocation
            })

            // 其余宝石隐藏
            stones.drop(diamondCount).forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, LottieProperty.TRANSFORM_OPACITY, ZeroIntCallback)
            }

            // 按目标 View 的宽度缩放宝石和光效
            val CANVAS_WIDTH = 2048f
            val STONE_ORIGIN_WIDTH = 150f
            // Example: bounds 1024 wide give a stone base width of 1024 / 2048 * 150 = 75 units,
            // so a targetWidth of 80 yields a scale of about 1.07. The same factor is applied to
            // all three stones, including the hidden ones.
            val diamondStoneScalePercentage = targetWidth / (composition.bounds.width() / CANVAS_WIDTH * STONE_ORIGIN_WIDTH)
            val stoneScale = ScaleXY(diamondStoneScalePercentage, diamondStoneScalePercentage)
            stones.forEach { stoneLayer ->
                classroomUneeMagicView.addValueCallback(stoneLayer, LottieProperty.TRANSFORM_SCALE, SimpleLottieValueCallback<ScaleXY> {
                    stoneScale
                })
            }

            val DIAMOND_GLOW_ORIGIN_WIDTH = 100f
            // With the same numbers, the glow base is 1024 / 2048 * 100 = 50 units, so its scale
            // is 80 / 50 = 1.6.
            val diamondGlowScalePercentage = targetWidth / (composition.bounds.width() / CANVAS_WIDTH * DIAMOND_GLOW_ORIGIN_WIDTH)
            val diamondScale = ScaleXY(diamondGlowScalePercentage, diamondGlowScalePercentage)
            classroomUneeMagicView.addValueCallback(glowDiamond, LottieProperty.TRANSFORM_SCALE, SimpleLottieValueCallback<ScaleXY> {
                diamondScale
            })
        }
    }


    /**
     * Set to true by showMicrophoneAnimation after it adds the microphone view, and to false by
     * hideMicrophone.
     */
    var microphoneActive = false

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val bezierInterpolator = CubicBezierInterpolator(0.32f, 0.94f, 0.6f, 1.0f)

    /**
     * Separate running flags for the magic hat and magic wand rewards. A Ref.BooleanRef is a
     * mutable holder, so playUneeReward and the listeners it creates can set and clear the same
     * flag by reference.
     */
    private val magicHatPlayed = Ref.BooleanRef()
    private val magicWandPlayed = Ref.BooleanRef()

    /**
     *  显示礼物动画
     *  return 是否是新创建的View
     */
    fun showGiftAnimation(userName: String, userAvatar: String, rootView: ViewGroup, onAnimationEnd: () -> Unit): Boolean {
        // When PatchProxy reports a redirect for this call, the dispatched result is returned and
        // the body below is skipped. The same pattern opens every function in this object.
        if (PatchProxy.isSupport(arrayOf(userName, userAvatar, rootView, onAnimationEnd), this, changeQuickRedirect, false, 25401, arrayOf(String::class.java, String::class.java, ViewGroup::class.java, Function0::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(userName, userAvatar, rootView, onAnimationEnd), this, changeQuickRedirect, false, 25401, arrayOf(String::class.java, String::class.java, ViewGroup::class.java, Function0::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        val context = rootView.context

        // added starts true and flips to false only when a new root is inflated. The function
        // returns !added, so true means this call created and started the animation, and false
        // means one was already showing.
        var added = true

        //如果容器中已经有礼物动画了，不再添加
        if (rootView.findViewById<View>(R.id.classroomGiftAnimationRoot) == null) {
            added = false

            // With attachToRoot true, inflate adds the layout to rootView and returns rootView
            // itself, which is why the inflated root is found again by id just below.
            LayoutInflater.from(context).inflate(R.layout.layout_classroom_gift_animation, rootView, true)

            rootView.findViewById<View>(R.id.classroomGiftAnimationRoot)?.apply {
                val bgView = findViewById<View>(R.id.viewBg)
                val textContainer = findViewById<View>(R.id.llTextContainer)
                val laGiftAnimation = findViewById<LottieAnimationView>(R.id.laGiftAnimation)

                //头像显示
                val ivUserAvatar = findViewById<ImageView>(R.id.ivUserAvatar)
                val tvUserName = findViewById<TextView>(R.id.tvUserName)

                tvUserName.text = userName
                GlideHelper.with(ivUserAvatar).load(userAvatar)
                        .override(DisplayUtils.dpToPxDeprecated(context, 40f))
                        .placeholder(R.drawable.avatar_icon_student)
                        .into(ivUserAvatar)

                // Clearing existing listeners first means only the two actions added next respond
                // to this playback.
                laGiftAnimation.removeAllAnimatorListeners()
                // UserViewRemoveAction runs onAnimationEnd after removing the root, so the
                // callback is only wired up when this call created the view. When a gift animation
                // is already showing, this call never invokes it.
                laGiftAnimation.addAnimatorListener(
                        TextBackgroundShowAction(bgView, textContainer),
                        UserViewRemoveAction(this, userName, userAvatar, context, rootView, onAnimationEnd)
                )
                laGiftAnimation.playAnimation()
            }

        }

        return !added
    }

    fun showGiftGroupAnimation(holeView: ViewGroup, container: ViewGroup, rewardCount: Int, targetView: View, onAnimationEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(holeView, container, rewardCount, targetView, onAnimationEnd), this, changeQuickRedirect, false, 25402, arrayOf(ViewGroup::class.java, ViewGroup::class.java, Int::class.javaPrimitiveType, View::class.java, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holeView, container, rewardCount, targetView, onAnimationEnd), this, changeQuickRedirect, false, 25402, arrayOf(ViewGroup::class.java, ViewGroup::class.java, Int::class.javaPrimitiveType, View::class.java, Function0::class.java), Void.TYPE)
            return
        }


        // Zero rewards skip the animation but still report completion. Negative counts are not
        // caught here and are displayed as they are.
        if (rewardCount == 0) {
            onAnimationEnd()
            return
        }

        // If a gift root already exists in container, the call does nothing and onAnimationEnd is
        // not invoked for it.
        val context = container.context

        //如果容器中已经有礼物动画了，不再添加
        if (container.findViewById<View>(R.id.classroomGiftAnimationRoot) == null) {
            LayoutInflater.from(context).inflate(R.layout.layout_classroom_gift_animation_group, container, true)

            container.findViewById<View>(R.id.classroomGiftAnimationRoot)?.apply {
                val bgView = findViewById<View>(R.id.viewBg)
                val textContainer = findViewById<View>(R.id.llTextContainer)
                val laGiftAnimation = findViewById<LottieAnimationView>(R.id.laGiftAnimation)
                val rewardCountTextView = findViewById<TextView>(R.id.rewardCountTextView)

                rewardCountTextView.text = rewardCount.toString()

                laGiftAnimation.removeAllAnimatorListeners()
                // BgShowAction and ContainerRemoveAction receive holeView, targetView and
                // onAnimationEnd, so completion is reported from inside those listeners rather
                // than from here.
                laGiftAnimation.addAnimatorListener(
                        BgShowAction(bgView, textContainer),
                        ContainerRemoveAction(this, rewardCount, container, holeView, targetView, onAnimationEnd)

                )
                laGiftAnimation.playAnimation()
            }
        }
    }

    /**
     * 创建光波的动画
     */
    fun createWaveAnimatorSet(bgView: View, waveView: View): AnimatorSet {
        if (PatchProxy.isSupport(arrayOf(bgView, waveView), this, changeQuickRedirect, false, 25403, arrayOf(View::class.java, View::class.java), AnimatorSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(bgView, waveView), this, changeQuickRedirect, false, 25403, arrayOf(View::class.java, View::class.java), AnimatorSet::class.java) as AnimatorSet
        }

        val floatInterpolator0 = CubicBezierInterpolator(0.44500000f, 0.05000000f,
                0.05000000f, 0.95000000f)
        val floatInterpolator = CubicBezierInterpolator(0.44500000f, 0.05000000f, 0.05000000f, 0.95000000f)
        // translationY values are raw pixels rather than dp, so the travel distance looks
        // different across screen densities.
        val waveUp = ObjectAnimator.ofFloat(waveView, "translationY", 42f, 246f).apply {
            interpolator = floatInterpolator0
            duration = 150
        }
        val waveDown = ObjectAnimator.ofFloat(waveView, "translationY", 246f, 234f).apply {
            interpolator = floatInterpolator
            duration = 200
            startDelay = 150
        }
        val waveMaxValueDown = ObjectAnimator.ofFloat(waveView, "translationY", 234f, 237f).apply {
            interpolator = floatInterpolator0
            duration = 200
            startDelay = 350
        }
        val waveAlphaShow = ObjectAnimator.ofFloat(waveView, "alpha", 0f, 1f).apply {
            duration = 80
        }
        val waveAlphaHide = ObjectAnimator.ofFloat(waveView, "alpha", 1f, 0f).apply {
            duration = 200
            startDelay = 1500
        }
        val bgAlphaShow = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 0.8f).apply {
            duration = 80
        }
        val bgAlphaHide = ObjectAnimator.ofFloat(bgView, "alpha", 0.8f, 0f).apply {
            duration = 200
            startDelay = 1500
        }

        // All seven animators start together and are sequenced only by startDelay. waveView moves
        // 42→246 px over 0–150 ms, settles to 234 over 150–350 ms, then to 237 over 350–550 ms.
        // Both views fade in within 80 ms and fade out between 1500 and 1700 ms, so the set lasts
        // 1700 ms. The background peaks at alpha 0.8, not 1.
        return AnimatorSet().apply {
            playTogether(waveUp, waveDown, waveMaxValueDown, waveAlphaShow, waveAlphaHide, bgAlphaShow, bgAlphaHide)
        }
    }

    /**
     * 显示点赞动画
     */
    fun showThumbUpAnimation(contentView: ViewGroup) {
        if (PatchProxy.isSupport(arrayOf(contentView), this, changeQuickRedirect, false, 25404, arrayOf(ViewGroup::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(contentView), this, changeQuickRedirect, false, 25404, arrayOf(ViewGroup::class.java), Void.TYPE)
            return
        }
        //已经添加动画了， 先不播放
        if (contentView.findViewById<View>(R.id.classroomThumpUpViewRoot) != null) {
            return
        }
        // Inflated without attaching so that the returned value is the layout root itself, which
        // is added next and later removed as a single unit.
        val view = LayoutInflater.from(contentView.context).inflate(R.layout.layout_classroom_animate_thump_up, contentView, false)
        contentView.addView(view)
        val lottieView = view.findViewById<LottieAnimationView>(R.id.classroomThumpUpView)
        // One of the two raw Lottie files is picked at random on each call.
        val animFile = intArrayOf(R.raw.classroom_thump_up_1, R.raw.classroom_thump_up_2).random()
        lottieView.setAnimation(animFile)
        // Only an end listener is set, so the view stays attached, and further calls stay blocked,
        // until playback finishes.
        lottieView.addAnimatorListener(onEnd = AnimateViewRemoveAction(contentView, view))
        lottieView.playAnimation()
    }

    /**
     * 显示钻石奖励
     */
    fun showDiamondReward(holeView: ViewGroup, startView: View, targetView: View, rewardCount: Int, onAllAnimationEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(holeView, startView, targetView, rewardCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25405, arrayOf(ViewGroup::class.java, View::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holeView, startView, targetView, rewardCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25405, arrayOf(ViewGroup::class.java, View::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)
            return
        }
        val context = holeView.context
        val diamondAnimate = LayoutInflater.from(context).inflate(
                R.layout.layout_classroom_diamond_move_layout, holeView, false)

        //共享资源包根据不同数量显示不同icon
        val countFileName = when {
            // Counts are clamped to the available images: 0 or a negative count uses count_1, 5
            // uses count_5, and 12 uses count_9.
            rewardCount <= 1 -> "count_1.webp"
            rewardCount >= 9 -> "count_9.webp"
            else -> "count_$rewardCount.webp"
        }
        val countFilePath = "classroom_animation_public/$countFileName"
        val countImageView = diamondAnimate.findViewById<ImageView>(R.id.rewardCount)
        //数字图片加载失败时忽略
        kotlin.runCatching {
            // use closes the asset stream even if decoding throws. A missing file's exception is
            // absorbed by runCatching, and the ImageView keeps whatever image the layout gave it.
            countImageView.setImageBitmap(context.assets.open(countFilePath).use { BitmapFactory.decodeStream(it) })
        }

        val groupLead = diamondAnimate.findViewById<FrameLayout>(R.id.diamond_lead_group)
        // The lead group takes targetView's current size, so targetView must already be measured.
        // flyDiamondToTarget centers the flight horizontally using this same width.
        groupLead.layoutParams.width = targetView.width
        groupLead.layoutParams.height = targetView.height

        holeView.addView(diamondAnimate)

        // The flight is computed only after holeView's next layout, because flyDiamondToTarget
        // reads diamondAnimate.height, which stays 0 until the newly added view is laid out.
        holeView.addOneTimeOnLayoutChangeListener {
            flyDiamondToTarget(startView, holeView, targetView, diamondAnimate, onAllAnimationEnd)
        }
    }

    /**
     * 钻石飞向头像金币框的动画
     * @param startView 钻石的资源图片
     * @param targetView 头像金币框
     * @param animateView 节点上的棒棒糖动画集合
     */
    fun flyDiamondToTarget(startView: View, parent: ViewGroup, targetView: View, animateView: View, onEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(startView, parent, targetView, animateView, onEnd), this, changeQuickRedirect, false, 25406, arrayOf(View::class.java, ViewGroup::class.java, View::class.java, View::class.java, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(startView, parent, targetView, animateView, onEnd), this, changeQuickRedirect, false, 25406, arrayOf(View::class.java, ViewGroup::class.java, View::class.java, View::class.java, Function0::class.java), Void.TYPE)
            return
        }

        val start = startView.getLocationInParent(parent)
        // Example: startView at (200, 400) sized 60×60, targetView 40 wide and animateView 100
        // high give startX = 200 + 30 − 20 = 210 and startY = 400 + 30 − 50 = 380. This centers
        // the lead group over startView. The halved sizes use integer division.
        val startX = (start.x + startView.width / 2 - targetView.width / 2).toFloat()
        val startY = (start.y + startView.height / 2 - animateView.height / 2).toFloat()

        val end = targetView.getLocationInParent(parent)
        val endX = (end.x).toFloat()
        // endY centers animateView vertically on targetView: a target at y 30 that is 40 high,
        // with a 100-high animateView, gives 30 − 30 = 0. endX places animateView's left edge on
        // targetView's left edge, matching startX, which offsets by half of targetView's width.
        val endY = (end.y - (animateView.height - targetView.height) / 2).toFloat()

        val floatInterpolator = CubicBezierInterpolator.DEFAULT_INTERPOLATOR

        // Translation is relative to animateView's layout position, so these values equal parent
        // coordinates only while the view is laid out at the parent's top-left.
        val diamondMoveX = ObjectAnimator.ofFloat(animateView, "translationX", startX, endX).apply {
            duration = 1000
            interpolator = floatInterpolator
        }
        val diamondMoveY = ObjectAnimator.ofFloat(animateView, "translationY", startY, endY).apply {
            duration = 1000
            interpolator = floatInterpolator
        }

        val laDiamondLead = animateView.findViewById<LottieAnimationView>(R.id.classroom_diamond_lead)
        val rewardCount = animateView.findViewById<View>(R.id.rewardCount)
        val laGiftAnimation = animateView.findViewById<LottieAnimationView>(R.id.laGiftAnimation)

        // The two movers are not started here. They are handed, together with the views and onEnd,
        // to LeadTransAnimAction, which is registered to run when laGiftAnimation starts.
        laGiftAnimation.onAnimationStart(LeadTransAnimAction(diamondMoveY, diamondMoveX, rewardCount, laDiamondLead, parent, animateView, onEnd))

        laGiftAnimation.playAnimation()
    }

    /**
     * 显示Unee哭泣动画
     * @param container 动画容器
     */
    fun showUneeCryAnimation(container: ViewGroup) {
        if (PatchProxy.isSupport(arrayOf(container), this, changeQuickRedirect, false, 25407, arrayOf(ViewGroup::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container), this, changeQuickRedirect, false, 25407, arrayOf(ViewGroup::class.java), Void.TYPE)
            return
        }
        // This function has no duplicate guard: each call inflates and adds another cry root.
        val root = LayoutInflater.from(container.context).inflate(R.layout.layout_classroom_animate_unee_cry, container, false)
        val laUneeCry = root.findViewById<LottieAnimationView>(R.id.classroomUneeCryView)

        val bgAnimUp = ObjectAnimator.ofFloat(root.findViewById<View>(R.id.classroomUneeCryAnimationBg), "alpha", 0f, 0.3f).apply {
            duration = 120
        }
        val bgAnimDown = ObjectAnimator.ofFloat(root.findViewById<View>(R.id.classroomUneeCryAnimationBg), "alpha", 0.3f, 0f).apply {
            duration = 200
        }

        // Argument order matters: bgAnimDown is passed as the exit animator and bgAnimUp as the
        // enter one. The starter is registered before addView, so it runs on the root's first
        // layout.
        root.addOneTimeOnLayoutChangeListener(LottieRewardStarter(root, laUneeCry, bgAnimDown, bgAnimUp, container))

        container.addView(root)

        //播放音频
        SoundPlayer.playRawSound(R.raw.classroom_unee_reward_cry)
    }

    /**
     * 显示魔术帽动画
     * @param container 动画容器
     */
    fun showUneeMagicHat(container: ViewGroup, diamondView: View, diamondCount: Int, onAllAnimationEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(container, diamondView, diamondCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25408, arrayOf(ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container, diamondView, diamondCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25408, arrayOf(ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)
            return
        }

        // copyOf keeps one end frame per diamond: a count of 2 gives [191, 196], 0 gives an empty
        // array, and counts above 3 keep all three frames.
        val diamondAnimList = intArrayOf(191, 196, 203)
        // The hat reward starts at frame 120 and is guarded by magicHatPlayed, so a second call is
        // ignored while one is running. With diamondCount 1, only frame 191 triggers a match
        // sound.
        playUneeReward(magicHatPlayed, container, diamondView, R.raw.classroom_animate_unee_magic_hat, diamondCount, onAllAnimationEnd, 120, diamondAnimList.copyOf(min(diamondCount, diamondAnimList.size)))

        //播放魔术帽出现音频
        SoundPlayer.playRawSound(R.raw.classroom_unee_reward_magic_hat_show)
    }

    /**
     * 显示魔术棒动画
     * @param container 动画容器
     */
    fun showUneeMagicWand(container: ViewGroup, diamondView: View, diamondCount: Int, onAllAnimationEnd: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(container, diamondView, diamondCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25409, arrayOf(ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container, diamondView, diamondCount, onAllAnimationEnd), this, changeQuickRedirect, false, 25409, arrayOf(ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Function0::class.java), Void.TYPE)
            return
        }

        val diamondAnimList = intArrayOf(181, 187, 193)
        // Same flow as showUneeMagicHat, but with the wand file, start frame 110, end frames 181,
        // 187 and 193, and its own magicWandPlayed flag. Because the flags are separate, a hat and
        // a wand reward can run at the same time.
        playUneeReward(magicWandPlayed, container, diamondView, R.raw.classroom_animate_unee_magic_wand, diamondCount, onAllAnimationEnd, 110, diamondAnimList.copyOf(min(diamondCount, diamondAnimList.size)))

        //播放魔术棒出现音频
        SoundPlayer.playRawSound(R.raw.classroom_unee_reward_magic_wand_show)
    }

    /**
     * UNEE奖励动画（通用）
     * @param isPlayFlag 是否正在播放
     * @param startFrame 动画开始帧
     * @param container 动画容器
     * @param diamondView 钻石动画view
     * @param animRes 动画资源文件
     * @param diamondCount 帽子动画中的钻石数量
     * @param onAllAnimationEnd 动画结束监听器
     * @param animEndFrame 需要监听的帧列表
     */
    private fun playUneeReward(isPlayFlag: Ref.BooleanRef, container: ViewGroup, diamondView: View, animRes: Int, diamondCount: Int, onAllAnimationEnd: () -> Unit, startFrame: Int, animEndFrame: IntArray) {
        if (PatchProxy.isSupport(arrayOf(isPlayFlag, container, diamondView, animRes, diamondCount, onAllAnimationEnd, startFrame, animEndFrame), this, changeQuickRedirect, false, 25410, arrayOf(Ref.BooleanRef::class.java, ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Function0::class.java, Int::class.javaPrimitiveType, IntArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isPlayFlag, container, diamondView, animRes, diamondCount, onAllAnimationEnd, startFrame, animEndFrame), this, changeQuickRedirect, false, 25410, arrayOf(Ref.BooleanRef::class.java, ViewGroup::class.java, View::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Function0::class.java, Int::class.javaPrimitiveType, IntArray::class.java), Void.TYPE)
            return
        }
        // The flag is set before any view work. It is cleared only through the listeners that
        // receive isPlayFlag below, namely AnimationEndAction and RunningFlagResetListener.
        if (isPlayFlag.element) {
            return
        }
        isPlayFlag.element = true

        val context = container.context
        val uneeAnimationRoot = LayoutInflater.from(context).inflate(R.layout.layout_classroom_animate_unee_public, container, false)
        val laUneeAnimation = uneeAnimationRoot.findViewById<LottieAnimationView>(R.id.classroomUneeMagicView)
        val bgAnim = uneeAnimationRoot.findViewById<View>(R.id.classroomAnimationBg)

        val showCountView = LottieFileImageProvider(context).apply {
            // The count image is clamped to 1..3: diamondCount 0 maps to count_x1.webp and 7 maps
            // to count_x3.webp, in the same classroom_animation_public folder that
            // showDiamondReward uses.
            val diamondCountFile = "count_x${min(3, max(1, diamondCount))}.webp"
            val diamondCountPath = "classroom_animation_public/$diamondCountFile"
            putAssetPath("image_8", diamondCountPath)
        }

        // The frame callbacks play the show sound at startFrame and one match sound per entry of
        // animEndFrame. An empty array registers no match sounds.
        laUneeAnimation.onFrame(startFrame, StarGemShowAction)
        for (frameIndex in animEndFrame) {
            laUneeAnimation.onFrame(frameIndex, StarGemMatchAction)
        }

        // The image delegate and the composition listener are attached before setAnimation, so
        // both are in place whenever the composition arrives and DiamondAnimationBinder can
        // install its value callbacks.
        laUneeAnimation.setImageAssetDelegate(showCountView)
        laUneeAnimation.addLottieOnCompositionLoadedListener(DiamondAnimationBinder(laUneeAnimation, diamondView, container, diamondCount))

        //动画背景透明度变化
        val bgAnimUp = ObjectAnimator.ofFloat(bgAnim, "alpha", 0f, 0.3f).apply {
            duration = 120
        }
        val bgAnimDown = ObjectAnimator.ofFloat(bgAnim, "alpha", 0.3f, 0f).apply {
            duration = 200
        }

        //lottie动画开始播，就开始显示背景动画
        laUneeAnimation.addAnimatorListener(
                onStart = MagicBgStartAction
                (bgAnim, bgAnimDown, bgAnimUp),
                onEnd = AnimationEndAction
                (isPlayFlag, container, uneeAnimationRoot, onAllAnimationEnd)
        )

        //绑定动画资源文件，
        laUneeAnimation.setAnimation(animRes)
        // Playback is deferred to the root's first layout through LottiePlayAction, which is why
        // that listener is added before the root joins container.
        uneeAnimationRoot.addOneTimeOnLayoutChangeListener(LottiePlayAction(laUneeAnimation))

        container.addView(uneeAnimationRoot)

        // Load failures are routed to RunningFlagResetListener, which is given the same flag as
        // the end action.
        laUneeAnimation.setFailureListener(RunningFlagResetListener(isPlayFlag))
    }

    /**
     * 显示麦克风动画
     */
    fun showMicrophoneAnimation(container: ViewGroup, hideDurationInSecond: Long, onAnimEnd: (() -> Unit)? = null)
            : WeakReference<NewMicroPhoneView> {
        if (PatchProxy.isSupport(arrayOf(container, hideDurationInSecond, onAnimEnd), this, changeQuickRedirect, false, 25411, arrayOf(ViewGroup::class.java, Long::class.javaPrimitiveType, Function0::class.java), WeakReference::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(container, hideDurationInSecond, onAnimEnd), this, changeQuickRedirect, false, 25411, arrayOf(ViewGroup::class.java, Long::class.javaPrimitiveType, Function0::class.java), WeakReference::class.java) as WeakReference<NewMicroPhoneView>
        }
        // Any view with classroomMicroPhoneViewRoot in container is removed first, which also sets
        // microphoneActive to false until it is set again below.
        hideMicrophone(container)
        val root = LayoutInflater.from(container.context).inflate(R.layout.layout_classroom_animate_microphone_new, container, false)
        val microPhoneView: NewMicroPhoneView = root.findViewById(R.id.microPhoneView)
        // Callers receive only a WeakReference, so holding the result does not by itself keep the
        // view alive once it leaves the hierarchy.
        val microPhoneWeak = WeakReference(microPhoneView)
        // A positive duration starts the countdown display through CountDownStartAction, which
        // also receives onAnimEnd and root. A value of 0 or less just shows the view at progress
        // 0, and onAnimEnd is never passed on.
        if (hideDurationInSecond > 0) {
            microPhoneView.showAnimCompat(
                    CountDownStartAction
                    (onAnimEnd, microPhoneView, hideDurationInSecond, root)
            )
        } else {
            microPhoneView.setProgress(0F)
        }
        container.addView(root)
        microphoneActive = true
        return microPhoneWeak
    }

    /**
     * 移除麦克风动画
     */
    fun hideMicrophone(container: ViewGroup) {
        if (PatchProxy.isSupport(arrayOf(container), this, changeQuickRedirect, false, 25413, arrayOf(ViewGroup::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(container), this, changeQuickRedirect, false, 25413, arrayOf(ViewGroup::class.java), Void.TYPE)
            return
        }
        // The flag is cleared even when no microphone view is found.
        microphoneActive = false
        val microphoneView = container.findViewById<View>(R.id.classroomMicroPhoneViewRoot)
        microphoneView?.apply {
            this.removeFromParent()
        }
    }

    /**
     * 同学们集体点赞动画
     */
    fun showGroupThumbsUp(userName: String, rootView: ViewGroup) {
        if (PatchProxy.isSupport(arrayOf(userName, rootView), this, changeQuickRedirect, false, 25414, arrayOf(String::class.java, ViewGroup::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(userName, rootView), this, changeQuickRedirect, false, 25414, arrayOf(String::class.java, ViewGroup::class.java), Void.TYPE)
            return
        }
        val context = rootView.context

        // The guard runs before inflation, so while a group thumbs-up is on screen, further calls
        // do nothing, not even updating the name.
        if (rootView.findViewById<View>(R.id.groupThumpsUpAnimationRoot) == null) {
            LayoutInflater.from(context).inflate(R.layout.layout_classroom_group_thumbs_up, rootView, true)
            rootView.findViewById<View>(R.id.groupThumpsUpAnimationRoot)?.apply groupRoot@{

                val bgView = findViewById<View>(R.id.viewBg)
                val thumbUpAnimation = findViewById<LottieAnimationView>(R.id.thumbUpAnimation)
                val thumbUpTips = findViewById<TextView>(R.id.thumbUpTips)

                thumbUpTips.text = "$userName，老师给你点个赞"
                //推动渐变色效果
                val bgShader = LinearGradient(
                        0f,
                        0f,
                        thumbUpTips.paint.measureText(thumbUpTips.text.toString()),
                        0f,
                        intArrayOf(Color.parseColor("#FFF8C0"), Color.parseColor("#FFEE66")),
                        null,
                        Shader.TileMode.CLAMP
                )
                // The gradient runs horizontally from x 0 to the measured text width, with the two
                // colors spread evenly (null positions) and clamped past the ends. Set on the
                // TextView's paint, it colors the glyphs, not the background. The text is measured
                // before layout, so the result depends only on the text and the paint.
                val tipsPaint = thumbUpTips.paint
                tipsPaint.shader = bgShader

                // The background dims to alpha 0.7 over 120 ms. This animator is handed to
                // BgEnterAction below rather than started here.
                val bgAlphaShow = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 0.7f).apply {
                    duration = 120
                }

                //消失动画
                val hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {
                    this.duration = 120
                    this.interpolator = LinearInterpolator()
                }

                // outterHideAction keeps the whole root visible for 2000 ms, then fades it to 0
                // over 120 ms, and runs ViewRemoveOnEndAction with the root, the animator,
                // userName and rootView when it ends. It is not started here; it is passed to
                // DismissAnimAction below.
                val outterHideAction = AnimatorSet().apply {
                    addListener(onEnd = ViewRemoveOnEndAction(this@groupRoot, hideAnimator, userName, rootView))
                    startDelay = 2000
                    play(hideAnimator)
                }

                //小盒子弹起动画
                val tipsShowAnimatorX = ObjectAnimator.ofFloat(thumbUpTips, "scaleX", 0f, 1f)
                val tipsShowAnimatorY = ObjectAnimator.ofFloat(thumbUpTips, "scaleY", 0f, 1f)
                // A duration and interpolator set on an AnimatorSet override those of its
                // children, so both scale animators run for 589 ms on the elastic curve.
                val tipsShowAnimatorScale = AnimatorSet().apply {
                    duration = 589
                    interpolator = ElasticInterpolator(1.057f)

                    play(tipsShowAnimatorX).with(tipsShowAnimatorY)
                }

                val tipsShowAnimatorAlpha = ObjectAnimator.ofFloat(thumbUpTips, "alpha", 0f, 1f).apply {
                    duration = 100
                    interpolator = LinearInterpolator()
                }

                // Scale and alpha run together: the tips fade in within 100 ms while the elastic
                // pop takes the full 589 ms. When the set ends, it hands outterHideAction to
                // DismissAnimAction, chaining the dismiss after the pop.
                val tipsShowAnimatorSet = AnimatorSet().apply {
                    onAnimationEnd(DismissAnimAction(outterHideAction, tipsShowAnimatorScale, tipsShowAnimatorAlpha))
                    play(tipsShowAnimatorScale).with(tipsShowAnimatorAlpha)
                }

                // Clearing the update listeners before adding LottieFrameListener leaves only one
                // frame-driven listener on this view.
                thumbUpAnimation.removeAllUpdateListeners()

                //大手点赞动画
                thumbUpAnimation.addAnimatorListener(
                        BgEnterAction(bgView, bgAlphaShow)
                )
                // tipsShowAnimatorSet is not started in this function; it is passed to
                // LottieFrameListener together with the Lottie view and the tips view.
                thumbUpAnimation.addAnimatorUpdateListener(
                        LottieFrameListener(thumbUpAnimation, thumbUpTips, tipsShowAnimatorSet)
                )
                thumbUpAnimation.playAnimation()
            }
        }
    }
}
