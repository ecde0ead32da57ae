/*
 * Plays a reward sequence on an overlay added to a root view. A box flies from the spot of an
 * existing view to its laid-out place while a background fades in. It then plays a Lottie "open"
 * animation, either from the first cached URL or from the bundled raw resource. Jewel images
 * appear during that animation, then fly one by one to a target view, reporting a running count.
 * `prefetch` should run earlier so that a URL is already cached when `playStimulusBox` is called.
 * The chain always runs `playStimulusBox`, then `playBoxOpen`, then `showDiamonds`, and the last
 * step removes the overlay.
 */
package com.ss.android.ex.classroom.animation

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.ss.android.ex.classroom.util.SoundPlayer
import com.ss.android.ex.ui.animation.Alignment
import com.ss.android.ex.ui.animation.startAnimation
import com.ss.android.ex.ui.utils.getLocationOffsetFor
import com.ss.android.ex.ui.utils.gone
import com.ss.android.ex.ui.utils.hide
import com.ss.android.ex.ui.utils.inflate
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.ex.ui.utils.show
import com.ss.android.ex.ui.utils.toPointF
import com.ss.android.exo.kid.R
import kotlin.random.Random

object StimulusBoxAnimation {

    /**
     * One cache is shared by every call on this singleton, so URLs prefetched earlier are visible
     * to later plays.
     */
    private val audioCache = LottieAudioCache()

    fun prefetch(context: Context, url: String) {
        audioCache.prefetch(context, url)
    }

    fun playStimulusBox(rootViewGroup: ViewGroup, stimulusBoxView: View,
                        diamondView: ImageView, diamondCount: Int,
                        animateEndCallback: () -> Unit,
                        addDiamondCallback: (num: Int) -> Unit) {

        val animationRootView = rootViewGroup.inflate(R.layout.layout_stimulus_box_anim, false) as FrameLayout
        val boxLottieView: LottieAnimationView = animationRootView.findViewById(R.id.boxLottieView)
        boxLottieView.show()
        // This is null when nothing has been cached yet, which selects the bundled animation and
        // sound.
        val url = audioCache.cachedUrls.firstOrNull()
        if (url == null) {
            // No cached remote animation: fall back to the bundled one
            boxLottieView.setAnimation(R.raw.classroom_stimulus_box_open)
            boxLottieView.imageAssetsFolder = "classroom_stimulus_box"
            SoundPlayer.playRawSound(R.raw.classroom_stimulus_box_open_audio)
        } else {
            boxLottieView.setAnimationFromUrl(url)
            // The same URL is handed to SoundPlayer as the sound source for the remote animation.
            SoundPlayer.playFileSound(null, url)
        }
        // The box stays still during the fly-in, and `playBoxOpen` starts playback once the move
        // ends.
        boxLottieView.pauseAnimation()
        val viewBg = animationRootView.findViewById<View>(R.id.viewBg)

        rootViewGroup.addView(animationRootView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)

        // The offset needs measured positions. If the box is already laid out, the animation
        // starts now; otherwise it waits for the first layout pass and runs identical steps there.
        if (ViewCompat.isLaidOut(boxLottieView) && !boxLottieView.isLayoutRequested) {
            stimulusBoxView.gone()
            // The animation moves the box from this offset back to (0,0), so it seems to start on
            // the original box, which was just hidden so that only one box shows.
            val offset = boxLottieView.getLocationOffsetFor(stimulusBoxView, Alignment.Center).toPointF()
            startAnimation {
                animateView(viewBg, FadeInAnimation)
                translateView(boxLottieView) {
                    setDuration(400)
                    setStep(0)
                    setPoints(offset, PointF(0f, 0f))
                    setInterpolator(PathInterpolator(0f, 0f, 0.58f, 1f))
                }
                scaleView(boxLottieView, ScaleInAnimation)
            }.onAnimationEnd {
                playBoxOpen(animationRootView, diamondView, diamondCount, boxLottieView, viewBg,
                        animateEndCallback, addDiamondCallback)
            }
        } else {
            boxLottieView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener is removed first so the fly-in runs once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    stimulusBoxView.gone()
                    val offset = boxLottieView.getLocationOffsetFor(stimulusBoxView, Alignment.Center).toPointF()
                    startAnimation {
                        animateView(viewBg, FadeInAnimation)
                        translateView(boxLottieView) {
                            setDuration(400)
                            setStep(0)
                            setPoints(offset, PointF(0f, 0f))
                            setInterpolator(PathInterpolator(0f, 0f, 0.58f, 1f))
                        }
                        scaleView(boxLottieView, ScaleInAnimation)
                    }.onAnimationEnd {
                        playBoxOpen(animationRootView, diamondView, diamondCount, boxLottieView, viewBg,
                                animateEndCallback, addDiamondCallback)
                    }
                }
            })
        }
    }

    fun playBoxOpen(animateRootView: FrameLayout, diamondView: ImageView, diamondCount: Int,
                    boxLottieView: LottieAnimationView, viewBg: View,
                    animateEndCallback: () -> Unit, addDiamondCallback: (num: Int) -> Unit) {
        val diamondViews = createDiamonds(animateRootView, diamondView, diamondCount)

        // The flag makes the gem sound and reveal happen once, whether the "show" marker frame or
        // the animation end comes first. Without a marker, the end does the reveal.
        var diamondViewsShown = false
        fun showDiamondViews() {
            if (!diamondViewsShown) {
                diamondViewsShown = true
                SoundPlayer.playRawSound(R.raw.classroom_reward_star4_gem_show)
                diamondViews.forEach(View::show)
            }
        }

        boxLottieView.addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition) {
                // Reveal the diamonds once playback reaches the "show" marker
                composition.getMarker("show")?.let {
                    // `showDiamondViews` is registered to run when playback reaches the marker's
                    // start frame.
                    boxLottieView.addOnFrameCallback(it.startFrame.toInt()) {
                        showDiamondViews()
                    }
                }
            }
        })
        boxLottieView.onAnimationEnd {
            showDiamondViews()
            showDiamonds(viewBg, diamondCount, addDiamondCallback, diamondViews, diamondView,
                    animateRootView, animateEndCallback)
        }
        boxLottieView.playAnimation()
    }

    fun showDiamonds(viewBg: View, diamondCount: Int, addDiamondCallback: (num: Int) -> Unit,
                     diamondViews: List<View>, diamondView: ImageView, animateRootView: FrameLayout,
                     animateEndCallback: () -> Unit) {
        startAnimation {
            animateView(viewBg) {
                // The background is animated over a range from 0.7 down to 0 in 450 ms, undoing
                // the earlier fade-in.
                setRange(0.7f, 0f)
                setDuration(450)
            }
        }
        // With zero diamonds no per-diamond end callback fires, so the overlay is removed and the
        // end callback runs here. With one or more diamonds, this waits for the last one.
        if (diamondCount == 0) {
            animateRootView.removeFromParent()
            animateEndCallback()
        }
        diamondViews.forEachIndexed { index, view ->
            startAnimation {
                translateView(view) {
                    setStep(0)
                    // Each diamond starts 100 ms after the previous one. For example, index 2
                    // starts at 200 ms and finishes its 450 ms move at 650 ms.
                    setStartDelay(index * 100L)
                    setDuration(450L)
                    setInterpolator(PathInterpolator(0.47f, 0.0f, 0.745f, 0.715f))
                    animatePath(diamondView, Alignment.Center)
                    setOnEnd(PlayGemMatchSound)
                }
                scaleView(view) {
                    setStep(0)
                    setDuration(450L)
                    setStartDelay(index * 100L)
                    // The scale goes from the current 1.5 set in createDiamonds down to 1.0 while
                    // the diamond flies.
                    setRange(view.scaleX, 1.0f)
                }
                scaleView(view, PulseScaleAnimation)
            }.onAnimationEnd {
                // The count reported is cumulative: the third diamond reports 3. Cleanup is tied
                // to index diamondCount - 1, the diamond with the longest delay.
                addDiamondCallback(index + 1)
                if (index == diamondCount - 1) {
                    animateRootView.removeFromParent()
                    animateEndCallback()
                }
            }
        }
    }

    /**
     * `diamondView` must already have a nonzero size, because `Random.nextInt` throws for a bound
     * of 0 and the jewels copy its width and height.
     */
    private fun createDiamonds(animateRootView: FrameLayout, diamondView: ImageView, diamondCount: Int): List<View> {
        val iconWidth = diamondView.width
        val iconHeight = diamondView.height
        return List(diamondCount) {
            val itemView = ImageView(animateRootView.context)
            itemView.run {
                hide()
                setImageResource(R.drawable.ic_jewel)
            }
            val layoutParams = FrameLayout.LayoutParams(iconWidth, iconHeight).apply {
                // The left margin centres the jewel, then shifts it right by a random amount below
                // one icon width. With a root width of 1000 and an icon width of 80, it falls
                // between 460 and 539.
                leftMargin = animateRootView.width / 2 - iconWidth / 2 + Random.nextInt(iconWidth)
                // Vertically, the jewel is centred on 45% of the overlay height and then shifted
                // down randomly by less than one icon height.
                topMargin = (animateRootView.height * 0.45f).toInt() - iconHeight / 2 + Random.nextInt(iconHeight)
            }
            // Inserting at it + 1 keeps the jewels in creation order right after the layout's
            // first child.
            animateRootView.addView(itemView, it + 1, layoutParams)
            // Jewels begin enlarged so that `showDiamonds` can shrink them to 1.0 while they fly.
            itemView.scaleX = 1.5f
            itemView.scaleY = 1.5f
            itemView
        }
    }
}
