// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// this layout as findViewById extension properties. It sits beside the app code, not in stubs/,
// because its views are app classes (compiled only with their folders).
package kotlinx.android.synthetic.main.layout_speaking_test_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.media.audio.view.SpeakMicroPhoneView
import com.ss.android.exo.kid.R

val View.flPlayBackInit: FrameLayout get() = findViewById<FrameLayout>(R.id.flPlayBackInit)!!
val View.flPlayBackPlaying: FrameLayout get() = findViewById<FrameLayout>(R.id.flPlayBackPlaying)!!
val View.flSpeakPlaying: FrameLayout get() = findViewById<FrameLayout>(R.id.flSpeakPlaying)!!
val View.microPhoneView: SpeakMicroPhoneView get() = findViewById<SpeakMicroPhoneView>(R.id.microPhoneView)!!
val View.playBackArea: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.playBackArea)!!
val View.ivSpeakAgain: ImageView get() = findViewById<ImageView>(R.id.ivSpeakAgain)!!
val View.ivSpeakPlaybackProgressView: ImageView get() = findViewById<ImageView>(R.id.ivSpeakPlaybackProgressView)!!
val View.starSpeakArea: LinearLayout get() = findViewById<LinearLayout>(R.id.starSpeakArea)!!
val View.tvMyRecord: TextView get() = findViewById<TextView>(R.id.tvMyRecord)!!
val View.vScoreStar1: ImageView get() = findViewById<ImageView>(R.id.vScoreStar1)!!
val View.vScoreStar2: ImageView get() = findViewById<ImageView>(R.id.vScoreStar2)!!
val View.vScoreStar3: ImageView get() = findViewById<ImageView>(R.id.vScoreStar3)!!
val View.vScoreStar11: ImageView get() = findViewById<ImageView>(R.id.vScoreStar11)!!
val View.vScoreStar21: ImageView get() = findViewById<ImageView>(R.id.vScoreStar21)!!
val View.vScoreStar31: ImageView get() = findViewById<ImageView>(R.id.vScoreStar31)!!
