/*
 * Animates a player layout between an inline form and a full-screen form inside one
 * ConstraintLayout. Entering or leaving first sets the state flag, then registers a TransitionSet
 * of two ChangeBounds transitions with beginDelayedTransition, then applies ConstraintSet edits to
 * the lock view and the video view, so their bounds change smoothly instead of jumping. Listeners
 * on those transitions start value animators for the corner radius, the progress bar and
 * background fade, the lock background alpha and the title, and end or cancel the radius, fade and
 * lock animators along with the transition.
 */
package com.ss.android.ex.ui.player

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.player.view.VideoRenderView
import com.ss.android.exo.kid.R

/**
 * 播放器全屏切换控制器，实现样式动画的效果。
 */
internal class CommonVideoFullScreenControl(
    videoGroup: ConstraintLayout) : IVideoFullScreenControl {

  /**
   * Set at the start of enter or exit, so it reports the target state while the animation is still
   * running.
   */
  private var isFullScreen = false
  /**
   * True from the start of the video transition until it ends or is cancelled; the lock transition
   * never touches it.
   */
  var mIsInAnimation = false

  // 非全屏时锁定按钮的大小
  private val mOutLockViewSize = intArrayOf(AppContext.getDimensionPixelSize(R.dimen.size_250_dp),
      AppContext.getDimensionPixelSize(R.dimen.size_60_dp))
  // 全屏时锁定按钮的大小
  private val mInnerLockViewSize = intArrayOf(AppContext.getDimensionPixelSize(R.dimen.size_250_dp),
      AppContext.getDimensionPixelSize(R.dimen.size_150_dp))
  // 非全屏时锁定按钮的位置
  private val mLockOutLocation = intArrayOf(AppContext.getDimensionPixelSize(R.dimen.size_300_dp),
      AppContext.getDimensionPixelSize(R.dimen.size_31_dp))
  // 全屏的位置
  private val mLockInnerLocation = intArrayOf(AppContext.getDimensionPixelSize(R.dimen.size_120_dp),
      AppContext.getDimensionPixelSize(R.dimen.size_60_dp))
  private val videoGroup: ConstraintLayout = videoGroup
  /**
   * Shared by both ChangeBounds transitions and every value animator, so all parts of one switch
   * run over the same span.
   */
  private val duration = 590L

  val videoRenderView: VideoRenderView
  /**
   * Read once at construction; entering animates the corners from this value down to zero, and
   * exiting restores it.
   */
  private val mVideoViewRadius: Float
  /**
   * Only its background drawable's alpha is animated, between 0 and 128 on the 0–255 drawable
   * scale.
   */
  val lockBg: View
  /**
   * The view whose margins and size changeLockBounds changes.
   */
  private val lockRootView: View
  //非全屏模式下的进度条
  val progressBar: View
  val progressBarBg: View
  //全屏时的黑色背景
  val videoBg: View
  //视频标题文案组件
  val titleText: View

  init {
    videoRenderView = videoGroup.findViewById(R.id.videoRenderView)
    // videoRenderView must be resolved before this line, because its current radius is captured
    // here.
    mVideoViewRadius = videoRenderView.getRadius()
    lockBg = videoGroup.findViewById(R.id.lockBg)
    lockRootView = videoGroup.findViewById(R.id.lockRoot)
    progressBar = videoGroup.findViewById(R.id.mediaControlLayout)
    progressBarBg = videoGroup.findViewById(R.id.iv_progress_bg)
    videoBg = videoGroup.findViewById(R.id.videoBg)
    titleText = videoGroup.findViewById(R.id.titleTextView)
  }

  override fun isFullScreenStatus(): Boolean {
    return isFullScreen
  }


  override fun enterWindowFullscreen() {
    isFullScreen = true

    val transitionSet = TransitionSet()
    transitionSet.addTransition(getVideoTransition(true))
    transitionSet.addTransition(getLockTransition(true))

    // Must come before the ConstraintSet edits below, because beginDelayedTransition records the
    // current bounds and animates toward whatever layout is applied next.
    TransitionManager.beginDelayedTransition(videoGroup, transitionSet)
    startVideoEnterAnim()
    startLockEnterAnim()
  }


  override fun exitWindowFullscreen() {
    isFullScreen = false

    val transitionSet = TransitionSet()
    transitionSet.addTransition(getVideoTransition(false))
    transitionSet.addTransition(getLockTransition(false))

    TransitionManager.beginDelayedTransition(videoGroup, transitionSet)
    // Each helper clones the layout's current constraints, so the video edit applied second keeps
    // the lock edit applied first.
    startLockExitAnim()
    startVideoExitAnim()
  }

  private fun startLockEnterAnim() {
    changeLockBounds(mInnerLockViewSize, mLockInnerLocation)
  }

  private fun startLockExitAnim() {
    changeLockBounds(mOutLockViewSize, mLockOutLocation)
  }

  /**
   * 锁按钮位置变更
   * @size 锁按钮的大小
   * @location 锁按钮位置
   */
  private fun changeLockBounds(size: IntArray, location: IntArray) {
    val viewId = lockRootView.id
    val set = ConstraintSet()
    // Cloning copies the constraints currently on videoGroup, so only the margins and size set
    // below change when it is applied.
    set.clone(videoGroup)

    // location[0] becomes the top margin and location[1] becomes the end margin; size[0] is the
    // width and size[1] is the height, all in pixels.
    set.setMargin(viewId, ConstraintSet.TOP, location[0])
    set.setMargin(viewId, ConstraintSet.END, location[1])
    set.constrainWidth(viewId, size[0])
    set.constrainHeight(viewId, size[1])

    // Runs inside the delayed transition the caller started, so ChangeBounds animates the move.
    set.applyTo(videoGroup)
  }

  /**
   * Ties a fresh alpha animator to the transition: it starts on transition start, is cancelled on
   * cancel, and jumps to its final value on end.
   */
  private fun getLockTransition(enterFull: Boolean): Transition {
    val lockAnim = getLockAlphaAnim(enterFull)

    // The same interpolator instance shapes both the bounds change and the alpha fade.
    val interpolator = ElasticInterpolator(1.7F)

    lockAnim.interpolator = interpolator

    val transition = ChangeBounds()
    transition.duration = duration
    transition.interpolator = interpolator

    transition.addListener(object : TransitionListenerAdapter() {
      override fun onTransitionStart(transition: Transition) {
        super.onTransitionStart(transition)
        lockAnim.start()
      }

      override fun onTransitionCancel(transition: Transition) {
        super.onTransitionCancel(transition)
        lockAnim.cancel()
      }

      override fun onTransitionEnd(transition: Transition) {
        super.onTransitionEnd(transition)
        lockAnim.end()
      }
    })

    return transition
  }

  // <editor-fold desc="Video 区域的动画">
  private fun getVideoTransition(enterFull: Boolean): Transition {
    // A single interpolator shapes the video bounds, the corner radius and the fades together.
    val interpolator = ElasticInterpolator(0.96F)

    val radiusAnim = getRadiusAnim(enterFull)
    radiusAnim.interpolator = interpolator
    val videoAlphaAnim = getVideoAlphaAnim(enterFull)
    videoAlphaAnim.interpolator = interpolator

    val transition = ChangeBounds()
    transition.duration = duration
    transition.interpolator = interpolator

    transition.addListener(object : TransitionListenerAdapter() {
      override fun onTransitionStart(transition: Transition) {
        super.onTransitionStart(transition)
        mIsInAnimation = true
        radiusAnim.start()
        videoAlphaAnim.start()

        // A new title animator is created at each start; this listener never cancels or ends it.
        val animator = titleText.getTranslationYTopAnim(enterFull);
        animator.start()

      }

      override fun onTransitionCancel(transition: Transition) {
        super.onTransitionCancel(transition)
        mIsInAnimation = false
        radiusAnim.cancel()
        videoAlphaAnim.cancel()
      }

      override fun onTransitionEnd(transition: Transition) {
        super.onTransitionEnd(transition)
        mIsInAnimation = false
        // end() snaps the radius and alphas to their final values, so the last frame is exact even
        // if the transition finishes first.
        radiusAnim.end()
        videoAlphaAnim.end()
      }
    })

    return transition
  }

  private fun getLockAlphaAnim(enterFull: Boolean): Animator {
    // Entering fades the lock background in from 0 to 128; exiting fades it out from 128 to 0.
    val startAlpha = if (enterFull) 0 else 128
    val endAlpha = if (enterFull) 128 else 0

    val animator = ValueAnimator.ofInt(startAlpha, endAlpha)
    animator.duration = duration

    animator.addUpdateListener { animation ->
      val alpha = animation.animatedValue as Int
      // Clamped at zero so a negative animated value is never passed as an alpha.
      lockBg.background.alpha = Math.max(alpha, 0)
    }
    return animator
  }

  private fun getRadiusAnim(enterFull: Boolean): Animator {
    // Entering runs from the inline radius to 0; exiting runs the reverse.
    val startRadius = if (enterFull) mVideoViewRadius else 0F
    val endRadius = if (enterFull) 0F else mVideoViewRadius

    // The end radius is set as soon as the transition is built, before it starts; the update
    // listener then drives the radius from start to end.
    DisplayUtils.setRoundCorner(videoRenderView, endRadius.toInt())

    val animator = ValueAnimator.ofFloat(startRadius, endRadius)
    animator.duration = duration

    animator.addUpdateListener { animation ->
      val radius = animation.animatedValue as Float
      DisplayUtils.setRoundCorner(videoRenderView, radius.toInt())
      // Each frame, setRoundCorner gets the integer radius and setRadius gets the exact float.
      videoRenderView.setRadius(radius)
    }
    return animator
  }

  private fun getVideoAlphaAnim(enterFull: Boolean): Animator {
    // On entering, alpha runs from 1 to 0. The progress bar and its background fade out while
    // videoBg fades in as 1 - alpha. For example, at alpha 0.25 the bar is at 0.25 and the
    // background is at 0.75.
    val startAlpha = if (enterFull) 1F else 0F
    val endAlpha = if (enterFull) 0F else 1F

    val animator = ValueAnimator.ofFloat(startAlpha, endAlpha)
    animator.duration = duration

    animator.addUpdateListener { animation ->
      var alpha = animation.animatedValue as Float
      // Clamped to 0..1 so neither the bar's alpha nor 1 - alpha leaves the valid range, whatever
      // the interpolator yields.
      alpha = Math.min(Math.max(alpha, 0F), 1F)
      progressBar.alpha = alpha
      progressBarBg.alpha = alpha
      videoBg.alpha = 1 - alpha
    }
    return animator
  }

  private fun startVideoEnterAnim() {
    val set = ConstraintSet()
    val viewId = videoRenderView.id
    set.clone(videoGroup)
    // Zero vertical margins let the video use the group's full height.
    set.setMargin(viewId, ConstraintSet.TOP, 0)
    set.setMargin(viewId, ConstraintSet.BOTTOM, 0)

    // When getScreenRatio is above 16/9 (about 1.78), the video fills the height. Otherwise its
    // height is the screen width times 9/16; for example, 1920 px wide gives 1080 px.
    if (DisplayUtils.getScreenRatio() > 16F / 9F) {
      set.constrainHeight(viewId, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    } else {
      // 以16:9的比例填充屏幕
      val targetHeight = DisplayUtils.getScreenWidth() * 9 / 16F
      set.constrainHeight(viewId, targetHeight.toInt())
    }

    // MATCH_CONSTRAINT lets the layout's horizontal constraints decide the width.
    set.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT)

    set.applyTo(videoGroup)
  }

  private fun startVideoExitAnim() {
    val set = ConstraintSet()
    val viewId = videoRenderView.id
    set.clone(videoGroup)
    // The inline margins come from the render view's outMarginTop and outMarginBottom, truncated
    // to whole pixels.
    set.setMargin(viewId, ConstraintSet.TOP, videoRenderView.outMarginTop.toInt())
    set.setMargin(viewId, ConstraintSet.BOTTOM, videoRenderView.outMarginBottom.toInt())

    set.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT)
    set.constrainHeight(viewId, android.view.ViewGroup.LayoutParams.MATCH_PARENT)

    set.applyTo(videoGroup)
  }
// </editor-fold>
}
