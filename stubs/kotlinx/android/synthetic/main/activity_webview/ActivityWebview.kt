// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_webview, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import com.ss.android.exo.kid.R

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.webviewContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.webviewContainer)!!
