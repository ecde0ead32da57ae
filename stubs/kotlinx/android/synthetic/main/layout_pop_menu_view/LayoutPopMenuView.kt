// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_pop_menu_view, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_pop_menu_view.view

import android.view.View
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.nav_title_tv: TextView get() = findViewById<TextView>(R.id.nav_title_tv)!!
