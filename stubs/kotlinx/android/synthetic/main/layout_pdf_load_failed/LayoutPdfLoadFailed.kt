// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_pdf_load_failed, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_pdf_load_failed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.img_net_error: ImageView get() = findViewById<ImageView>(R.id.img_net_error)!!
val View.txt_pdf_net_error_tips: TextView get() = findViewById<TextView>(R.id.txt_pdf_net_error_tips)!!
val View.btn_pdf_retry: Button get() = findViewById<Button>(R.id.btn_pdf_retry)!!
