// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// tc_layout_view_treasure_chest, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.tc_layout_view_treasure_chest.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R

val View.assistTreasureChestLav: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.assistTreasureChestLav)!!
val View.treasureChestLav: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.treasureChestLav)!!
