// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_book_favor_list, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_book_favor_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val Activity.main_close_page: ImageView get() = findViewById<ImageView>(R.id.main_close_page)!!
val Activity.emptyFavorImageView: ImageView get() = findViewById<ImageView>(R.id.emptyFavorImageView)!!
val Activity.emptyFavorTv: TextView get() = findViewById<TextView>(R.id.emptyFavorTv)!!
