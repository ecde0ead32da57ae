// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// item_study_source, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.item_study_source.view

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.exo.kid.R

val View.entranceAnimLav: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.entranceAnimLav)!!
val View.entranceTitleTv: TextView get() = findViewById<TextView>(R.id.entranceTitleTv)!!
