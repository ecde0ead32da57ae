/*
 * A full-screen overlay that walks a new user through three highlighted spots on the home page by
 * dimming everything and drawing a highlight over each target in turn. startGuide must be called
 * first: it stores the three target views and a finish callback, then fades a black background
 * from alpha 0 to 192, and the end of that fade calls onClick(null) to show the first step. mStep
 * is the shared state, and both onDraw and onClick read it. onDraw uses it to pick between a
 * cleared circle, a card icon bitmap or nothing. onClick uses it to pick the next config step. A
 * step advances on a user tap, once the view is re-enabled, or on an AutoNextTask posted 5 seconds
 * after each step appears. After the last step the overlay fades out, removes itself from its
 * parent and invokes the callback.
 */
package com.ss.android.ex.home.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.discrete.DiscreteScrollView
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

/**
 * Guide overlay that handles its own clicks; each click advances one step of the tour.
 */
class HomePageGuideNewGuyLayout : ConstraintLayout, View.OnClickListener {

    private var mFirstGuideView: View? = null
    private var mSecondGuideView: DiscreteScrollView? = null
    private var mThirdGuideView: View? = null

    /**
     * Runs from 0 to 4. Steps 1 and 3 draw a cleared circle, step 2 draws the card icon, and steps
     * 0 and 4 draw only the dimmed background.
     */
    var mStep: Int = 0

    /**
     * Filled by getGlobalVisibleRect, so it holds screen coordinates, and onDraw uses them
     * directly as canvas coordinates.
     */
    private var mHighLightRect = Rect()
    /**
     * Paired with a CLEAR xfermode, so drawing with this paint erases the dimmed pixels rather
     * than painting over them.
     */
    private val mHighLightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mBackGroundColor = Color.argb(0, 0, 0, 0) //透明的背景
    private var mRadius: Float = 0f //高亮圆圈半径

    private var mHomeCardIcon: Bitmap? = null //第二个讲解信息里的高亮图片
    private var mHomeCardIconRect: Rect? = null //第二个讲解信息里的高亮图片
    val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var mSecondContent: ViewGroup? = null
    private var mThirdContent: View? = null

    var mAutoNextTask: AutoNextTask? = null

    var mGuideFinishCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.home_layout_guide_new_guy, this)
        setOnClickListener(this)
        setWillNotDraw(false)

        // The hardware layer keeps the CLEAR circle inside this view's own layer, so the hole
        // shows the views beneath instead of a black gap.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        mHighLightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The card icon stays invisible until step two fades it in from alpha 0.
        mBitmapPaint.alpha = 0
        // A disabled view does not fire onClick, so taps are swallowed until the first step. Each step
        // also disables it for a while so a tap cannot interrupt its animations.
        isEnabled = false

        // Lets the bubble tips scale past their parents' bounds without being cut off.
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.home_layout_guide_new_guy, this)
        setOnClickListener(this)
        setWillNotDraw(false)

        setLayerType(LAYER_TYPE_HARDWARE, null)
        mHighLightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mBitmapPaint.alpha = 0
        isEnabled = false

        clipChildren = false
    }

    fun startGuide(firstGuideView: View, secondGuideView: DiscreteScrollView,
                   thirdGuideView: View,
                   guideFinishCallback: () -> Unit) {
        mFirstGuideView = firstGuideView
        mSecondGuideView = secondGuideView
        mThirdGuideView = thirdGuideView
        mGuideFinishCallback = guideFinishCallback
        // The fade-in runs from 0 to 192 over 100 ms. Its end calls onClick directly, which works
        // even while the view is disabled.
        isEnabled = false

        ValueAnimator.ofInt(0, 192).apply {
            duration = 100
            interpolator = LinearInterpolator()
            addUpdateListener {
                mBackGroundColor = Color.argb(it.animatedValue as Int, 0, 0, 0)
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    onClick(null)
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //画背景
        canvas.drawColor(mBackGroundColor)

        when (mStep) {
            0 -> {
                //do nothing
            }
            1, 3 -> {
                //画圆圈
                canvas.drawCircle(mHighLightRect.centerX().toFloat(),
                    mHighLightRect.centerY().toFloat(), mRadius, mHighLightPaint)
            }
            2 -> {
                //画图标
                mHomeCardIconRect?.let {
                    // mHomeCardIconRect is set only after a successful decode, so the let also
                    // guards the !!. The whole bitmap is scaled into the highlight rect.
                    canvas.drawBitmap(mHomeCardIcon!!, it, mHighLightRect, mBitmapPaint)
                }
            }
        }
    }

    /**
     * At step 2 the counter is not bumped here; configThirdGuideShow bumps it after a 330 ms
     * delay, once the step-three highlight is in place.
     */
    override fun onClick(v: View?) {
        when (mStep) {
            0 -> {
                configFirstGuideShow()
                mStep++
            }
            1 -> {
                configSecondGuideShow()
                mStep++
            }
            2 -> {
                configThirdGuideShow()
            }
            3 -> {
                configGuideEnd()
            }
        }
        invalidate()
    }

    private fun configFirstGuideShow() {
        isEnabled = false
        postDelayed({
            isEnabled = true
        }, 1000)
        //设置遮罩
        mFirstGuideView?.getGlobalVisibleRect(mHighLightRect)
        // The circle covers the larger side of the target; for example, a 100x60 rect gives a
        // radius of 50.
        mRadius = Math.max(mHighLightRect.width(), mHighLightRect.height()) / 2f
        val first = findViewById<View>(R.id.firstGuideContent)
        // Places the content just past the circle's right edge; a centerX of 200 with a radius of
        // 50 gives translationX 250.
        first.translationX = mHighLightRect.centerX() + mRadius
        val tip = first.findViewById<View>(R.id.guideTipLl)
        animateShowBubbleTips(tip, true)
        findViewById<View>(R.id.firstGuideContent).visibility = View.VISIBLE

        val lottieView = findViewById<LottieAnimationView>(R.id.uneeLottieLav)
        val lottieDrawable = LottieDrawable()
        lottieDrawable.setImagesAssetsFolder("home_guide_first")

        // The composition loads asynchronously. When it is ready, the listener scales the drawable
        // into lottieView and starts it playing, because autoPlay is true.
        val composition = LottieCompositionFactory.fromRawRes(context, R.raw.hp_home_guide_first_lottie)
        composition.addListener(LottieResultListener(lottieView, lottieDrawable, true))

        addAutoNextTask()
    }

    private fun configSecondGuideShow() {
        // Drops the pending auto-advance so it cannot fire a second step on top of this one.
        removeAutoNextTask()
        isEnabled = false
        postDelayed({
            isEnabled = true
        }, 1700)

        val firstGuideTip = findViewById<View>(R.id.firstGuideContent).findViewById<View>(R.id.guideTipLl)
        animateHideBubbleTips(firstGuideTip)

        val rect = Rect()
        // The first step's lottie position anchors both the second lottie and its tip, so the
        // character appears to stay in place.
        findViewById<LottieAnimationView>(R.id.uneeLottieLav).getGlobalVisibleRect(rect)
        //切换内容
        mSecondContent = findViewById<ViewStub>(R.id.secondGuideContent).inflate() as ViewGroup
        mSecondContent?.clipChildren = false
        val tip = mSecondContent?.findViewById<View>(R.id.guideTipLl)
        val lottieView = mSecondContent?.findViewById<LottieAnimationView>(R.id.uneeLottieLav)

        tip?.let {
            it.visibility = View.INVISIBLE
            // With UNSPECIFIED, the size is only a hint; measuring now gives measuredWidth before
            // layout has run.
            val spec = MeasureSpec.makeMeasureSpec(32767, MeasureSpec.UNSPECIFIED)
            it.measure(spec, spec)
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            // Puts the tip's right edge 122 dp past the lottie's left. For example, left 40 px,
            // 122 dp as 366 px and a tip width of 300 px give a margin of 106 px.
            params.marginStart = (rect.left
                    + DisplayUtils.dpToPxDeprecated(AppContext.getContext(), 122f)
                    - it.measuredWidth)
        }
        val params = lottieView?.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = rect.left

        val lottieDrawable = LottieDrawable()
        lottieDrawable.setImagesAssetsFolder("home_guide_first")

        val composition = LottieCompositionFactory.fromRawRes(context, R.raw.hp_home_guide_second_lottie)
        // autoPlay is false, so the drawable holds frame 0 until realConfigSecondGuideShow calls
        // playAnimation.
        composition.addListener(LottieResultListener(lottieView!!, lottieDrawable, false))

        // The 330 ms wait matches the hide bubble's scale duration, so the first content is
        // removed only after its tip has shrunk away.
        AppUtil.getMainHandler().postDelayed({
            realConfigSecondGuideShow(lottieDrawable)
        }, 330)
    }

    fun realConfigSecondGuideShow(lottieDrawable: LottieDrawable) {
        removeView(findViewById<View>(R.id.firstGuideContent))
        // The highlight is the card at the scroll view's current item; without a scroll view, it
        // falls back to this overlay's own visible area.
        if (mSecondGuideView != null) {
            val viewHolder = mSecondGuideView?.getViewHolder(
                mSecondGuideView!!.getCurrentItem())
            viewHolder?.itemView?.getGlobalVisibleRect(mHighLightRect)
        } else {
            getGlobalVisibleRect(mHighLightRect)
        }

        //计算icon
        try {
            val res = resources
            // Decodes the icon at a reduced size near the highlight. On any failure
            // mHomeCardIconRect stays unset, and onDraw skips the icon.
            val bitmap = decodeSampledBitmapFromResource(res, R.drawable.hp_home_guide_card_icon,
                mHighLightRect.width(), mHighLightRect.height())
            mHomeCardIcon = bitmap
            val width = bitmap.width
            val height = bitmap.height
            mHomeCardIconRect = Rect(0, 0, width, height)
        } catch (e: Throwable) {
            //ignore
        }

        // After 1 s the second tip pops up, and the icon fades in from alpha 0 to 255 over 120 ms.
        postDelayed({
            //显示提示，然后显示图片
            mSecondContent?.let {
                val tip = it.findViewById<View>(R.id.guideTipLl)
                tip?.visibility = View.VISIBLE
                tip?.let { animateShowBubbleTips(it, false) }
            }
            //图片慢慢出来
            ValueAnimator.ofInt(0, 255).apply {
                duration = 120
                interpolator = LinearInterpolator()
                addUpdateListener {
                    mBitmapPaint.alpha = it.animatedValue as Int
                    invalidate()
                }
                start()
            }
        }, 1000)

        lottieDrawable.playAnimation()
        addAutoNextTask()
    }

    private fun configThirdGuideShow() {
        removeAutoNextTask()
        isEnabled = false
        postDelayed({
            isEnabled = true
        }, 600)
        //块状内容消失
        val block = mSecondContent?.findViewById<View>(R.id.uneeLottieLav)
        // Slides the second lottie down by its own height, moving it out of the way over 300 ms.
        val animator = ObjectAnimator.ofFloat(block, "translationY", 0f, block!!.height.toFloat())
        animator.duration = 300
        animator.start()
        animator.interpolator =
            CubicBezierInterpolator(0.4f, 0.8f, 0.74f, 1.0f)

        //气泡消失
        val tip = mSecondContent?.findViewById<View>(R.id.guideTipLl)
        animateHideBubbleTips(tip!!)
        //图片慢慢消失
        ValueAnimator.ofInt(255, 0).apply {
            duration = 120
            interpolator = LinearInterpolator()
            addUpdateListener {
                mBitmapPaint.alpha = it.animatedValue as Int
                invalidate()
            }
            start()
        }
        // After the 330 ms exit animations, the step-three content is swapped in, and mStep
        // becomes 3 so onDraw switches to the circle.
        postDelayed({
            realConfigThirdGuideShow()
            mStep++
        }, 330)
    }

    fun realConfigThirdGuideShow() {
        //高光换位置
        removeView(mSecondContent)
        // Once inflated, the stub is gone from the tree, so a repeated call returns here instead
        // of inflating again.
        findViewById<ViewStub>(R.id.thirdGuideContent) ?: return
        mThirdContent = findViewById<ViewStub>(R.id.thirdGuideContent).inflate()
        mThirdGuideView?.getGlobalVisibleRect(mHighLightRect)
        val height10 = resources.getDimension(R.dimen.size_10_dp).toInt()
        //计算高光上移
        mHighLightRect.offset(0, -height10)
        mRadius = Math.max(mHighLightRect.width(), mHighLightRect.height()) / 2f
        //计算气泡
        val layoutParams = mThirdContent?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // Measured from the screen's right and bottom edges. For example, a 1080 px screen
            // width with a rect left of 900 gives marginEnd 180, so the bubble's end lines up with
            // the highlight's left.
            layoutParams.marginEnd = (DisplayUtils.getScreenWidth() - mHighLightRect.left)
            layoutParams.bottomMargin = (DisplayUtils.getScreenHeight() - mHighLightRect.top)
        } else {
            // Without constraint params, the same distances are applied as negative translations.
            mThirdContent?.translationX = -(DisplayUtils.getScreenWidth() - mHighLightRect.left).toFloat()
            mThirdContent?.translationY = -(DisplayUtils.getScreenHeight() - mHighLightRect.top).toFloat()
        }

        val tip = mThirdContent!!.findViewById<View>(R.id.guideTipLl)
        animateShowBubbleTips(tip, true)
        addAutoNextTask()
    }

    private fun addAutoNextTask() {
        mAutoNextTask = AutoNextTask()
        // Advances the guide by itself after 5 s if the user does not tap.
        postDelayed(mAutoNextTask, 5000)
    }

    override fun onDetachedFromWindow() {
        // Cancels the pending auto-advance so it cannot call onClick after the view has left the
        // window.
        removeAutoNextTask()
        super.onDetachedFromWindow()
    }

    private fun removeAutoNextTask() {
        mAutoNextTask?.let {
            removeCallbacks(it)
        }
        mAutoNextTask = null
    }

    /**
     * Auto-advance runnable; it calls onClick directly, so it bypasses the disabled state. It
     * clears its own reference first, so the removal in the next step finds nothing pending.
     */
    inner class AutoNextTask : Runnable {
        override fun run() {
            mAutoNextTask = null
            this@HomePageGuideNewGuyLayout.onClick(this@HomePageGuideNewGuyLayout)
        }
    }

    private fun configGuideEnd() {
        removeAutoNextTask()
        // mStep becomes 4, which matches no highlight case, so onDraw paints only the fading
        // background.
        mStep++
        mThirdContent?.visibility = View.INVISIBLE

        ValueAnimator.ofInt(192, 0).apply {
            duration = 100
            interpolator = LinearInterpolator()
            addUpdateListener {
                mBackGroundColor = Color.argb(it.animatedValue as Int, 0, 0, 0)
                invalidate()
            }
            start()
        }

        // Waits out the 100 ms fade-out, then detaches. This needs the overlay to still have a
        // ViewGroup parent.
        postDelayed({
            (parent as ViewGroup).removeView(this)
            mGuideFinishCallback?.invoke()
        }, 100)
    }

    /**
     * The pivot sits 20 px in from the bubble's bottom-right corner, so the bubble shrinks toward
     * that corner. fillAfter keeps it hidden after the 330 ms scale ends.
     */
    private fun animateHideBubbleTips(bubbleTips: View) {
        //汽泡消失
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f,
            bubbleTips.measuredWidth.toFloat() - 20f,
            bubbleTips.measuredHeight.toFloat() - 20f
        )
        scaleAnimation.fillAfter = true
        scaleAnimation.interpolator = CubicBezierInterpolator(0.4f, 0.8f, 0.74f, 1.0f)
        scaleAnimation.duration = 330
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 100
        alphaAnimation.fillAfter = true

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.fillAfter = true

        bubbleTips.startAnimation(animationSet)
    }

    /**
     * apply 气泡出现动画
     */
    fun animateShowBubbleTips(bubbleTips: View, measure: Boolean) {
        // measure is true for bubbles that have not been laid out yet, so measuredWidth and
        // measuredHeight are valid for the pivot.
        if (measure) {
            val spec = MeasureSpec.makeMeasureSpec(32767, MeasureSpec.UNSPECIFIED)
            bubbleTips.measure(spec, spec)
        }
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f,
            bubbleTips.measuredWidth.toFloat() - 20f,
            bubbleTips.measuredHeight.toFloat() - 20f
        )
        // The elastic curve overshoots, giving the pop; the alpha reaches full after only 120 ms
        // of the 550 ms scale.
        scaleAnimation.interpolator = ElasticInterpolator(1.233f)
        scaleAnimation.duration = 550
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 120

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)

        bubbleTips.startAnimation(animationSet)
    }

    private fun decodeSampledBitmapFromResource(res: Resources, resId: Int,
        reqWidth: Int, reqHeight: Int): Bitmap {

        // The first pass reads only the bounds, and the second decodes pixels at the sample size
        // chosen from them.
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(res, resId, this)
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
            BitmapFactory.decodeResource(res, resId, this)
        }
    }

    /**
     * Returns a power of two that keeps both halves above the request. For an 800x800 image and a
     * 150x150 request, the halves are 400: 400/1 > 150 gives 2, 400/2 = 200 > 150 gives 4, and
     * 400/4 = 100 stops, giving 4.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int,
                                      reqHeight: Int): Int {
        var inSampleSize = 1
        val height = options.outHeight
        val width = options.outWidth

        if (height > reqHeight || width > reqWidth) {
            var halfHeight = height / 2
            var halfWidth = width / 2

            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Applies a loaded composition to a LottieDrawable and shows it in the given view, either
     * playing or held at its first frame.
     */
    internal class LottieResultListener(
            private var lottieView: LottieAnimationView,
            private val lottieDrawable: LottieDrawable,
            private val autoPlay: Boolean)
        : LottieListener<LottieComposition> {

        override fun onResult(result: LottieComposition) {
            applyComposition(result)
        }

        fun applyComposition(composition: LottieComposition) {
            lottieDrawable.setComposition(composition)
            //先查看高度
            val scale = lottieView.measuredHeight * 1.0f / lottieDrawable.intrinsicHeight
            lottieDrawable.setScale(scale)

            lottieView.setImageDrawable(lottieDrawable)
            // Without autoplay, the drawable shows frame 0 until a caller starts it.
            if (autoPlay) {
                lottieDrawable.playAnimation()
            } else {
                lottieDrawable.setFrame(0)
            }
        }
    }
}
