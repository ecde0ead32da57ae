// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_unee3d, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_unee3d

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ss.android.exo.kid.R

val Activity.container: FrameLayout get() = findViewById<FrameLayout>(R.id.container)!!
val Activity.loadingContainer: FrameLayout get() = findViewById<FrameLayout>(R.id.loadingContainer)!!
val Activity.loadingProgressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.loadingProgressBar)!!
