// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_video_subpage, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_video_subpage

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.exo.kid.R

/**
 * A missing id throws here through !!, while the plugin returns null and caches found views for
 * the Activity.
 */
val Activity.backBtn: ImageView get() = findViewById<ImageView>(R.id.backBtn)!!
val Activity.subTitle: LinearLayout get() = findViewById<LinearLayout>(R.id.subTitle)!!
val Activity.videoPlayer: CommonVideoPlayer get() = findViewById<CommonVideoPlayer>(R.id.videoPlayer)!!
val Activity.cartoonCardListLayout: ExCardLayout<*> get() = findViewById<ExCardLayout<*>>(R.id.cartoonCardListLayout)!!
val Activity.llLexile: LinearLayout get() = findViewById<LinearLayout>(R.id.llLexile)!!
val Activity.tvLsValue: TextView get() = findViewById<TextView>(R.id.tvLsValue)!!
val Activity.tvStyle: TextView get() = findViewById<TextView>(R.id.tvStyle)!!
val Activity.tvVocabulary: TextView get() = findViewById<TextView>(R.id.tvVocabulary)!!
