// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_minor_course, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_minor_course

import android.app.Activity
import android.widget.ImageView
import com.ss.android.ex.ui.horizonmap.HorizontalMapView
import com.ss.android.ex.ui.select.single.SingleSelectView
import com.ss.android.exo.kid.R

val Activity.ivBack: ImageView get() = findViewById<ImageView>(R.id.ivBack)!!
val Activity.mapView: HorizontalMapView get() = findViewById<HorizontalMapView>(R.id.mapView)!!
val Activity.singleSelectView: SingleSelectView get() = findViewById<SingleSelectView>(R.id.singleSelectView)!!
