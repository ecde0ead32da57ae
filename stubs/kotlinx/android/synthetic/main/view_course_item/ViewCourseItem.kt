// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// view_course_item, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.view_course_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.iv: ImageView get() = findViewById<ImageView>(R.id.iv)!!
val View.tvTag: TextView get() = findViewById<TextView>(R.id.tvTag)!!
val View.tvTime: TextView get() = findViewById<TextView>(R.id.tvTime)!!
val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
