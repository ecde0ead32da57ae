// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// tc_layout_view_dispatch_reward, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.tc_layout_view_dispatch_reward.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R

/**
 * A missing id throws at once through !!, unlike the plugin, whose accessor gives null and fails
 * only when used.
 */
val View.guideLine: Guideline get() = findViewById<Guideline>(R.id.guideLine)!!
val View.lottieTreasureBox: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.lottieTreasureBox)!!
val View.medal1: ImageView get() = findViewById<ImageView>(R.id.medal1)!!
val View.medal2: ImageView get() = findViewById<ImageView>(R.id.medal2)!!
val View.medal3: ImageView get() = findViewById<ImageView>(R.id.medal3)!!
val View.medal4: ImageView get() = findViewById<ImageView>(R.id.medal4)!!
val View.medal5: ImageView get() = findViewById<ImageView>(R.id.medal5)!!
val View.medalContainer: View get() = findViewById<View>(R.id.medalContainer)!!
val View.medalGroup: Group get() = findViewById<Group>(R.id.medalGroup)!!
val View.multiRewardContainer: View get() = findViewById<View>(R.id.multiRewardContainer)!!
val View.rootContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.rootContainer)!!
val View.stone1: ImageView get() = findViewById<ImageView>(R.id.stone1)!!
val View.stone2: ImageView get() = findViewById<ImageView>(R.id.stone2)!!
val View.stone3: ImageView get() = findViewById<ImageView>(R.id.stone3)!!
val View.stone4: ImageView get() = findViewById<ImageView>(R.id.stone4)!!
val View.stone5: ImageView get() = findViewById<ImageView>(R.id.stone5)!!
val View.stoneContainer: View get() = findViewById<View>(R.id.stoneContainer)!!
val View.txtMedalProgress: TextView get() = findViewById<TextView>(R.id.txtMedalProgress)!!
val View.txtStoneCount: TextView get() = findViewById<TextView>(R.id.txtStoneCount)!!
