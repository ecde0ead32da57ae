// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// bk_layout_bubbing_not_finished_dialog, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.bk_layout_bubbing_not_finished_dialog

import android.app.Dialog
import android.widget.TextView
import com.ss.android.exo.kid.R

val Dialog.goOnBubbling: TextView get() = findViewById<TextView>(R.id.goOnBubbling)!!
val Dialog.stopBubbling: TextView get() = findViewById<TextView>(R.id.stopBubbling)!!
val Dialog.hintTitleTv: TextView get() = findViewById<TextView>(R.id.hintTitleTv)!!
