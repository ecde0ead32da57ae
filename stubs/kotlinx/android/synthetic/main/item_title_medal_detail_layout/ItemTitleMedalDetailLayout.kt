// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// item_title_medal_detail_layout, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.item_title_medal_detail_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ss.android.exo.kid.R

/**
 * An id missing under this View throws through !! here; the plugin's accessor returns null
 * instead.
 */
val View.gotTimeGroup: Group get() = findViewById<Group>(R.id.gotTimeGroup)!!
val View.imgMedalIcon: ImageView get() = findViewById<ImageView>(R.id.imgMedalIcon)!!
val View.medalProgressbar: ProgressBar get() = findViewById<ProgressBar>(R.id.medalProgressbar)!!
val View.progressGroup: Group get() = findViewById<Group>(R.id.progressGroup)!!
val View.txtGotTime: TextView get() = findViewById<TextView>(R.id.txtGotTime)!!
val View.txtMedalProgress: TextView get() = findViewById<TextView>(R.id.txtMedalProgress)!!
val View.txtMedalTitle: TextView get() = findViewById<TextView>(R.id.txtMedalTitle)!!
