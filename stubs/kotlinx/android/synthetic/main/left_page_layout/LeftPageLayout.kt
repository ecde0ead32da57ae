// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// left_page_layout (read from inside the view that inflates it), as findViewById extension properties.
package kotlinx.android.synthetic.main.left_page_layout

import android.view.View
import android.widget.ImageView
import com.ss.android.exo.kid.R

val View.bookImage: ImageView get() = findViewById<ImageView>(R.id.bookImage)!!
