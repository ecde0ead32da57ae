// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_profile_header, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_profile_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.ivAvatar: ImageView get() = findViewById<ImageView>(R.id.ivAvatar)!!
val View.tvLesson: TextView get() = findViewById<TextView>(R.id.tvLesson)!!
val View.tvNickname: TextView get() = findViewById<TextView>(R.id.tvNickname)!!
val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
