// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// view_dialog_timer, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.view_dialog_timer

import android.app.Dialog
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.exo.kid.R

val Dialog.ivClose: ImageView get() = findViewById<ImageView>(R.id.ivClose)!!
val Dialog.rvTimer: RecyclerView get() = findViewById<RecyclerView>(R.id.rvTimer)!!
