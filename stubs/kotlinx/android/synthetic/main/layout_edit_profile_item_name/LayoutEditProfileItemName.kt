// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_edit_profile_item_name, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_edit_profile_item_name.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.etName: EditText get() = findViewById<EditText>(R.id.etName)!!
val View.line: View get() = findViewById<View>(R.id.line)!!
val View.tvSelectName: TextView get() = findViewById<TextView>(R.id.tvSelectName)!!
val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
