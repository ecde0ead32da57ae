/*
 * Plays a staged classroom reward over a container. playStarCollect adds a full-size overlay
 * FrameLayout and dims the rectangle of animLocationView. It plays a Lottie star intro, then flies
 * a star image into a target slot. When the filled slot is the last one, the overlay passes to
 * playGemAnimation and then to playGemSparkle. There, three gem copies fly to gemView, the
 * callback receives 1, 2 and 3, and the overlay is removed. The shared state is urlCache: prefetch
 * feeds it, clearUrls empties it, and playGemAnimation reads it when choosing which animation to
 * show.
 */
package com.ss.android.ex.classroom.animation

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.classroom.util.SoundPlayer
import com.ss.android.ex.ui.animation.Alignment
import com.ss.android.ex.ui.animation.Axis
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.animation.startAnimation
import com.ss.android.ex.ui.utils.getRelativeLocationTo
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.onAnimationStart
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.exo.kid.R

object RewardAnimator {
    /**
     * Shared by every call on this singleton: playGemAnimation reads cachedUrls from it, prefetch
     * delegates to it and clearUrls empties its list.
     */
    private val urlCache = LottieAudioCache()

    /**
     * 星星闪烁动画
     * @param container 用来放置动画的容器
     * @param animLocationView 获取动画所在的位置
     * @param targetStarViews 目标星星
     * @param count 要闪烁的星星的数量
     */
    fun playStarCollect(container: ViewGroup, animLocationView: ViewGroup, targetStarViews: Array<ImageView>,
        count: Int, gemView: ImageView, gemPlusCallback: (index: Int) -> Unit) {
        val context = container.context

        // The -1, -1 sizes make the overlay fill the container, so margins measured relative to
        // the container place children correctly, and removing this one view clears everything
        // added below.
        val frameLayout = FrameLayout(context).also { container.addView(it, -1, -1) }
        // count is 1-based and must lie in 1..targetStarViews.size; for example, count 3 targets
        // targetStarViews[2].
        val starTargetView = targetStarViews[count - 1]
        // Star side scales with the location view's height, truncated to Int; for example, a
        // height of 566 gives 566 * 0.18462898 ≈ 104.5, so 104 px.
        val starSize = (animLocationView.height * 0.18462898f).toInt()
        val animLocation = animLocationView.getRelativeLocationTo(container)
        val animLocationViewRect =
            Rect(animLocation.x, animLocation.y, animLocation.x + animLocationView.width,
                animLocation.y + animLocationView.height)
        // The background is added before the Lottie view and the star, so it is drawn beneath
        // them.
        addBackground(frameLayout, animLocationViewRect)

        val lottieAnimationView = LottieAnimationView(context).also {
            frameLayout.addView(it,
                FrameLayout.LayoutParams(animLocationViewRect.width(), animLocationViewRect.height()).apply {
                    leftMargin = animLocationViewRect.left
                    topMargin = animLocationViewRect.top
                })
        }
        lottieAnimationView.setAnimation("classroom_anim_star_show.zip")
        SoundPlayer.playRawSound(R.raw.classroom_reward_star1_show)
        // Everything after the intro hangs off its end: the matching sound plays, the star image
        // is created and then flown to the slot.
        lottieAnimationView.onAnimationEnd {
            SoundPlayer.playRawSound(R.raw.classroom_reward_star2_match)
            val imageView = ImageView(context).also {
                it.setImageResource(R.drawable.reward_start_selector)
                frameLayout.addView(it,
                    FrameLayout.LayoutParams(starSize, starSize).apply {
                        // Centers the star in the rectangle; with a width of 600 and starSize 104
                        // the left margin is rect.left + 248, and the top is computed the same way
                        // from the height.
                        leftMargin = animLocationViewRect.left + (animLocationView.width - starSize) / 2
                        topMargin = animLocationViewRect.top + (animLocationView.height - starSize) / 2
                    })
            }
            // Translate and scale share step 0, the 350 ms duration and the same curve, so they
            // run in parallel and finish together on the target.
            startAnimation {
                translateView(imageView) {
                    animatePath(starTargetView, Alignment.Center)
                    setStep(0)
                    setDuration(350L)
                    setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f))
                }
                scaleView(imageView) {
                    bindAxis(starTargetView, Axis.X)
                    setStep(0)
                    setDuration(350L)
                    setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f))
                }
            }.onAnimationEnd {
                frameLayout.removeView(imageView)
                // Enables every slot from index 0 to count - 1, not only the target slot.
                targetStarViews.take(count).forEach {
                    it.isEnabled = true
                }
                // The overlay survives only when the final slot was just filled, because the gem
                // sequence reuses it; with 3 slots and count 3 the gem chain starts, otherwise the
                // overlay is removed here.
                if (count == targetStarViews.size) {
                    playGemAnimation(animLocationViewRect, frameLayout, gemView, gemPlusCallback)
                } else {
                    container.removeView(frameLayout)
                }
            }
            // Removing the intro view happens right after the star animation is started, not after
            // it ends.
            frameLayout.removeView(lottieAnimationView)
        }
        lottieAnimationView.playAnimation()
    }

    /**
     * Places a black view exactly over bounds and animates it across 0 to bgAlpha over 100 ms; it
     * is never removed on its own and goes away with the overlay.
     */
    private fun addBackground(container: FrameLayout, bounds: Rect) {
        val bgAlpha = 0.6f
        val bgView = View(container.context).also {
            it.setBackgroundColor(Color.BLACK)
            container.addView(it,
                FrameLayout.LayoutParams(bounds.width(), bounds.height()).apply {
                    leftMargin = bounds.left
                    topMargin = bounds.top
                })
        }
        startAnimation {
            animateView(bgView) {
                setRange(0f, bgAlpha)
                setDuration(100L)
            }
        }
    }

    /**
     * 钻石获取动画
     */
    fun playGemAnimation(animLocationViewRect: Rect, frameLayout: FrameLayout, gemView: ImageView,
        gemPlusCallback: (index: Int) -> Unit) {
        // The gem Lottie view occupies the same rectangle the star intro used.
        val lottieAnimationView = LottieAnimationView(frameLayout.context).also {
            frameLayout.addView(it,
                FrameLayout.LayoutParams(animLocationViewRect.width(), animLocationViewRect.height()).apply {
                    leftMargin = animLocationViewRect.left
                    topMargin = animLocationViewRect.top
                })
        }
        // 有缓存的动画地址时随机播放其中一个，否则播放内置动画
        val playLottieAudio: () -> Unit
        // A randomly chosen cached URL is used both for the animation and for the sound file, so
        // picture and audio come from the same entry.
        if (urlCache.cachedUrls.isNotEmpty()) {
            val entry = urlCache.cachedUrls.random()
            lottieAnimationView.setAnimationFromUrl(entry)
            playLottieAudio = {
                SoundPlayer.playFileSound(null, entry)
            }
        } else {
            lottieAnimationView.setAnimation("classroom_anim_unee_ice.zip")
            playLottieAudio = {
                SoundPlayer.playRawSound(R.raw.classroom_reward_star3_water_magic)
            }
        }

        lottieAnimationView.playAnimation()
        // Audio is deferred to the animation's start callback rather than played immediately with
        // playAnimation.
        lottieAnimationView.onAnimationStart {
            playLottieAudio.invoke()
        }
        // After the gem animation, its view is detached and the sparkle stage receives the same
        // rectangle, overlay and callback.
        lottieAnimationView.onAnimationEnd {
            lottieAnimationView.removeFromParent()
            SoundPlayer.playRawSound(R.raw.classroom_reward_star4_gem_show)
            playGemSparkle(animLocationViewRect, frameLayout, gemView, gemPlusCallback)
        }
    }

    /**
     * 钻石获得動畫
     *
     * @param frameLayout 用來放置動畫的容器
     * @param gemView 目標鑽石
     */
    fun playGemSparkle(bounds: Rect, frameLayout: FrameLayout, gemView: ImageView,
        gemPlusCallback: (index: Int) -> Unit) {
        // 获取钻石时光晕层
        val imageView = ImageView(frameLayout.context).also {
            it.setImageResource(R.drawable.classroom_anim_treasure_glow)
        }
        // The glow is a square half the rectangle's height, centered in it; for a 600 x 400
        // rectangle the size is 200, the left offset is 200 and the top offset is 100.
        val size = bounds.height()/2
        val glowParams = FrameLayout.LayoutParams(size, size).apply {
            leftMargin = bounds.left + (bounds.width() - size) / 2
            topMargin = bounds.top + (bounds.height() - size) / 2
        }

        // Each gem copy shares gemView's drawable and size and starts at alpha 0. Copy 1 sits just
        // below the center, shifted left by two-thirds of the gem width; copy 2 sits above the
        // center; copy 3 sits below the center, shifted right. A gem width of 90 gives an offset
        // of 60.
        val gemView1 = ImageView(gemView.context).also {
            it.setImageDrawable(gemView.drawable)
            it.alpha = 0f
            frameLayout.addView(it,
                FrameLayout.LayoutParams(gemView.width, gemView.height).apply {
                    topMargin = bounds.centerY()
                    leftMargin = bounds.centerX() - gemView.width * 2 / 3
                })
        }

        val gemView2 = ImageView(gemView.context).also {
            it.alpha = 0f
            it.setImageDrawable(gemView.drawable)
            frameLayout.addView(it,
                FrameLayout.LayoutParams(gemView.width, gemView.height).apply {
                    topMargin = bounds.centerY() - gemView.height
                    leftMargin = bounds.centerX()
                })
        }

        val gemView3 = ImageView(gemView.context).also {
            it.alpha = 0f
            it.setImageDrawable(gemView.drawable)
            frameLayout.addView(it,
                FrameLayout.LayoutParams(gemView.width, gemView.height).apply {
                    topMargin = bounds.centerY()
                    leftMargin = bounds.centerX() + gemView.width * 2 / 3
                })
        }

        // 光晕层最后添加，显示在钻石之上
        frameLayout.addView(imageView, glowParams)

        SoundPlayer.playRawSound(R.raw.classroom_reward_star1_show)

        // The glow rises 0→1 in step 0 and falls 1→0 in step 1, 200 ms each, while the three
        // copies fade after a 60 ms delay.
        startAnimation {
            animateView(imageView) {
                setValues(0f, 1f)
                setStep(0)
                setDuration(200L)
                setInterpolator(CubicBezierInterpolator(0.33f,0f,0.67f,1f))
            }
            animateView(imageView) {
                setValues(1f, 0f)
                setStep(1)
                setDuration(200L)
                setInterpolator(CubicBezierInterpolator(0.33f,0f,0.67f,1f))
            }
            animateView(gemView1) {
                setRange(0f, 1f)
                setIterations(0)
                setStartDelay(60L)
            }
            animateView(gemView2) {
                setRange(0f, 1f)
                setStartDelay(60L)
            }

            // Only gemView3's end callback launches the flight phase, so all three flights are
            // started at the same moment.
            animateView(gemView3) {
                setRange(0f, 1f)
                setStartDelay(60L)
                setOnEnd {
                    // The three flights differ only in start delay (200, 400 and 600 ms), so the
                    // gems reach gemView one after another. Each flight is a 700 ms move, then a
                    // 200 ms 1→1.2→1 pulse that plays the match sound when it starts.
                    startAnimation{
                        translateView(gemView1){
                            animatePath(gemView, Alignment.Center)
                            setStep(0)
                            setStartDelay(200L)
                            setDuration(700L)
                        }
                        scaleView(gemView1){
                            setValues(1f, 1.2f, 1f)
                            setStep(1)
                            setDuration(200L)
                            setOnStart {
                                SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
                            }
                        }
                    }.onAnimationEnd {
                        // The index tells the caller which of the three gems has just landed.
                        gemPlusCallback(1)
                    }

                    startAnimation{
                        translateView(gemView2){
                            animatePath(gemView, Alignment.Center)
                            setStep(0)
                            setStartDelay(400L)
                            setDuration(700L)
                        }
                        scaleView(gemView2){
                            setValues(1f, 1.2f, 1f)
                            setStep(1)
                            setDuration(200L)
                            setOnStart {
                                SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
                            }
                        }
                    }.onAnimationEnd {
                        gemPlusCallback(2)
                    }

                    startAnimation{
                        translateView(gemView3){
                            animatePath(gemView, Alignment.Center)
                            setStep(0)
                            setStartDelay(600L)
                            setDuration(700L)
                        }
                        scaleView(gemView3){
                            setValues(1f, 1.2f, 1f)
                            setStep(1)
                            setDuration(200L)
                            setOnStart {
                                SoundPlayer.playRawSound(R.raw.classroom_reward_star5_gem_match)
                            }
                        }
                    }.onAnimationEnd {
                        // The third gem has the longest delay, so its end both reports index 3 and
                        // removes the whole overlay, taking the background and the other copies
                        // with it.
                        gemPlusCallback(3)
                        frameLayout.removeFromParent()
                    }
                }
            }
        }

    }

    /**
     * 预加载
     *
     * @param context 上下文
     * @param url 地址
     * */
    fun prefetch(context: Context, url: String) {
        // Only forwards to urlCache; whether and when a URL appears in cachedUrls is decided
        // there.
        urlCache.prefetch(context, url)
    }

    fun clearUrls() {
        // Once the list is empty, playGemAnimation falls back to the bundled asset and raw sound
        // until cachedUrls has entries again.
        urlCache.cachedUrls.clear()
    }
}
