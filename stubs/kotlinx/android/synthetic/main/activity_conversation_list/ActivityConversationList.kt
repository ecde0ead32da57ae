// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_conversation_list, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_conversation_list

import android.app.Activity
import android.widget.ImageView
import com.ss.android.ex.ui.select.dup.DupSelectView
import com.ss.android.exo.kid.R

val Activity.dupSelectView: DupSelectView get() = findViewById<DupSelectView>(R.id.dupSelectView)!!
val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.ivBgBottom: ImageView get() = findViewById<ImageView>(R.id.ivBgBottom)!!
val Activity.ivBgMiddle: ImageView get() = findViewById<ImageView>(R.id.ivBgMiddle)!!
val Activity.ivBgTop: ImageView get() = findViewById<ImageView>(R.id.ivBgTop)!!
