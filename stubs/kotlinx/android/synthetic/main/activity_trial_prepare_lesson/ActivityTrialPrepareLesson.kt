// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_trial_prepare_lesson, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_trial_prepare_lesson

import android.app.Activity
import android.widget.ImageView
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.exo.kid.R

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.videoPlayer: CommonVideoPlayer get() = findViewById<CommonVideoPlayer>(R.id.videoPlayer)!!
