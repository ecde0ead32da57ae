// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// this layout as findViewById extension properties. It sits beside the app code, not in stubs/,
// because its views are app classes (compiled only with their folders).
package kotlinx.android.synthetic.main.tc_layout_pop_window_medal_progress.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.ex.ui.widget.MedalProgressBar
import com.ss.android.exo.kid.R

val View.rootContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.rootContainer)!!
val View.medalProgressContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.medalProgressContainer)!!
val View.txtMedalName: TextView get() = findViewById<TextView>(R.id.txtMedalName)!!
val View.txtMedalProgress: TextView get() = findViewById<TextView>(R.id.txtMedalProgress)!!
val View.medalProgressbar: MedalProgressBar get() = findViewById<MedalProgressBar>(R.id.medalProgressbar)!!
val View.imgMedalProgressIcon: ImageView get() = findViewById<ImageView>(R.id.imgMedalProgressIcon)!!
val View.imgInactive: ImageView get() = findViewById<ImageView>(R.id.imgInactive)!!
val View.lottieMedal: ExLottieView get() = findViewById<ExLottieView>(R.id.lottieMedal)!!
val View.btnLookForMore: FrameLayout get() = findViewById<FrameLayout>(R.id.btnLookForMore)!!
val View.txtLookForMore: TextView get() = findViewById<TextView>(R.id.txtLookForMore)!!
