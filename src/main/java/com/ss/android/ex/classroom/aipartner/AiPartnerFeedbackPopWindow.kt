/*
 * Shows a transparent popup beside an anchor view and plays a Lottie feedback animation picked by
 * level. The constructor inflates the layout and fixes the window size to the measured content.
 * showFeedback shows the window first, then loads a raw Lottie JSON. For levels other than 1 it
 * swaps one image name in that JSON before parsing it asynchronously. When parsing finishes, the
 * composition goes on animationView, a sound plays at animation start, and the popup dismisses
 * itself at animation end.
 */
package com.ss.android.ex.classroom.aipartner

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.ui.sound.SoundPlayer
import com.ss.android.ex.ui.widget.RelativePopupWindow
import com.ss.android.exo.kid.R
import java.io.InputStreamReader
import java.nio.charset.Charset

class AiPartnerFeedbackPopWindow(private val anchorView: View) : RelativePopupWindow() {
    companion object {
        private const val RSE_NAME = "classroom_group_ai_partner_feedback_set"
        private const val TAG = "AiPartnerMsgPopWindow"
        private const val DEFAULT_LEVEL = "fighting"
    }

    private val context: Context = anchorView.context
    lateinit var animationView: LottieAnimationView

    init {
        val rootView = LayoutInflater.from(anchorView.context).inflate(
            R.layout.layout_ai_partner_feedback_popwindow, null
        )
        contentView = rootView
        animationView = rootView.findViewById(R.id.aiPartnerFeedback)

        isOutsideTouchable = false
        // Measuring with zero (unspecified) specs lets the content report its natural size, which
        // then becomes the fixed window width and height.
        contentView.measure(0, 0)
        width = contentView.measuredWidth
        height = contentView.measuredHeight
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showFeedback(level: Int, isGenDu: Boolean) {
        Logger.e(
            TAG,
            "call show level = $level, isGenDu = $isGenDu"
        )
        showAtAnchorWithOffset(
            anchorView,
            3,
            2,
            -(getDimensionPixelSize(R.dimen.size_158_dp)),
            -getDimensionPixelSize(R.dimen.size_37_dp),
            false
        )
        // Level 1 uses the perfect JSON. Every other value, including 0 or negative ones, uses the
        // excellent JSON.
        val rawId = when (level) {
            1 -> R.raw.classroom_group_unee_feedback_perfect
            else -> R.raw.classroom_group_unee_feedback_excellent
        }
        var json: JsonObject
        // use closes the raw stream after parsing. json is assigned inside the lambda before it is
        // read below.
        context.resources.openRawResource(rawId).use {
            json = Gson().fromJson(InputStreamReader(it, Charset.forName("UTF-8")), JsonObject::class.java)
        }
        // 根据等级替换json中feedback的图片资源
        if (level != 1) {
            // Example: level 2 gives excellent.webp and level 3 gives goodjob.webp. Level 3 with
            // isGenDu gives welldone.webp, and any other level gives fighting.webp.
            var l = when (level) {
                2 -> "excellent"
                3 -> "goodjob"
                else -> DEFAULT_LEVEL
            }
            if (level == 3 && isGenDu) {
                l = "welldone"
            }

            // Requires an assets array with at least four entries, since get(3) throws otherwise.
            // Only the p field of that entry is changed.
            val element = json.getAsJsonArray("assets").get(3)
            element.asJsonObject.addProperty("p", "$l.webp")
        }

        LottieCompositionFactory.fromJsonString(json.toString(), null)
            .addListener(object : LottieListener<LottieComposition> {
                override fun onResult(result: LottieComposition) {
                    animationView.setComposition(result)
                    // Images named in the JSON, including the swapped name, are resolved from this
                    // assets folder.
                    animationView.setImageAssetsFolder(RSE_NAME)
                    // Clearing old listeners keeps repeated showFeedback calls from stacking
                    // listeners that would play sounds or dismiss more than once.
                    animationView.removeAllAnimatorListeners()
                    animationView.addAnimatorListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                                Logger.e(TAG, "onAnimationStart")
                                if (level == 1) {
                                    SoundPlayer.playSound(17, false)
                                } else {
                                    SoundPlayer.playSound(18, false)
                                }
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                Logger.e(TAG, "onAnimationEnd")
                                // Resetting progress returns the view to its first frame for the
                                // next show before the popup closes.
                                animationView.progress = 0f
                                dismiss()
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }

                            override fun onAnimationRepeat(animation: Animator?) {
                            }
                        }
                    )
                    animationView.playAnimation()
                }
            })
    }
}
