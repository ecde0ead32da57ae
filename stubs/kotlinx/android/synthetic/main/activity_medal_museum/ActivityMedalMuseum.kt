// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_medal_museum, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_medal_museum

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

val Activity.goBackIv: ImageView get() = findViewById<ImageView>(R.id.goBackIv)!!
val Activity.layoutTips: View get() = findViewById<View>(R.id.layoutTips)!!
val Activity.lottieFlag: ExLottieView get() = findViewById<ExLottieView>(R.id.lottieFlag)!!
