// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_base_practice_detail, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_base_practice_detail

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.practicecenter.cardslip.CardTurnView
import com.ss.android.exo.kid.R

/**
 * Each property runs findViewById again on every read and throws at once if the id is absent,
 * whereas the plugin's synthetic accessors cached the views per activity.
 */
val Activity.animTryAgain: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.animTryAgain)!!
val Activity.audioArea: FrameLayout get() = findViewById<FrameLayout>(R.id.audioArea)!!
val Activity.btnComplete: ImageView get() = findViewById<ImageView>(R.id.btnComplete)!!
val Activity.cardSlipView: CardTurnView get() = findViewById<CardTurnView>(R.id.cardSlipView)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.nextCard: ImageView get() = findViewById<ImageView>(R.id.nextCard)!!
val Activity.preCard: ImageView get() = findViewById<ImageView>(R.id.preCard)!!
val Activity.starLottieView: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.starLottieView)!!
