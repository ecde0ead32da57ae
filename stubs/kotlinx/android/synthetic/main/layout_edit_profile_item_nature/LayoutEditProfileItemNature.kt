// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_edit_profile_item_nature, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_edit_profile_item_nature.view

import android.view.View
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.tv1: TextView get() = findViewById<TextView>(R.id.tv1)!!
val View.tv2: TextView get() = findViewById<TextView>(R.id.tv2)!!
val View.tv3: TextView get() = findViewById<TextView>(R.id.tv3)!!
