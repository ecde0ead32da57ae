// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// bk_layout_get_reward_dialog, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.bk_layout_get_reward_dialog

import android.app.Dialog
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R

val Dialog.rewardAnim: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.rewardAnim)!!
val Dialog.rewardCountTv: TextView get() = findViewById<TextView>(R.id.rewardCountTv)!!
