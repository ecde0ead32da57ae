// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_set_info, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_set_info

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ex.ui.widget.ExFloatLabelEditText
import com.ss.android.exo.kid.R

val Activity.floatChildAgeEditText: ExFloatLabelEditText get() = findViewById<ExFloatLabelEditText>(R.id.floatChildAgeEditText)!!
/**
 * Dialog accessors search the dialog on each read, as the plugin's do, but here they throw through
 * !! where the plugin gives null.
 */
val Dialog.floatChildAgeEditText: ExFloatLabelEditText get() = findViewById<ExFloatLabelEditText>(R.id.floatChildAgeEditText)!!
val Activity.floatPasswordEditText: ExFloatLabelEditText get() = findViewById<ExFloatLabelEditText>(R.id.floatPasswordEditText)!!
val Dialog.floatPasswordEditText: ExFloatLabelEditText get() = findViewById<ExFloatLabelEditText>(R.id.floatPasswordEditText)!!
val Activity.llSetInfo: LinearLayout get() = findViewById<LinearLayout>(R.id.llSetInfo)!!
val Dialog.llSetInfo: LinearLayout get() = findViewById<LinearLayout>(R.id.llSetInfo)!!
val Activity.tvFinish: TextView get() = findViewById<TextView>(R.id.tvFinish)!!
val Dialog.tvFinish: TextView get() = findViewById<TextView>(R.id.tvFinish)!!
val Activity.tvSkip: TextView get() = findViewById<TextView>(R.id.tvSkip)!!
val Dialog.tvSkip: TextView get() = findViewById<TextView>(R.id.tvSkip)!!
