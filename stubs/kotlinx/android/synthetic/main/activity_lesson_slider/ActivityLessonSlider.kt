// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_lesson_slider, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_lesson_slider

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ss.android.exo.kid.R

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.layRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.layRoot)!!
val Activity.tvLeftCardOrder: TextView get() = findViewById<TextView>(R.id.tvLeftCardOrder)!!
val Activity.tvMiddleCardOrder: TextView get() = findViewById<TextView>(R.id.tvMiddleCardOrder)!!
val Activity.viewPagerSlider: ViewPager get() = findViewById<ViewPager>(R.id.viewPagerSlider)!!
