// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// view_loading_button, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.view_loading_button.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.imgLoading: ImageView get() = findViewById<ImageView>(R.id.imgLoading)!!
val View.txtExchange: TextView get() = findViewById<TextView>(R.id.txtExchange)!!
