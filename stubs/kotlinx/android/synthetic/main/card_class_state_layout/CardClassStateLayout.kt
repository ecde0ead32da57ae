// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// card_class_state_layout, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.card_class_state_layout.view

import android.view.View
import android.widget.LinearLayout
import com.ss.android.exo.kid.R

val View.llCardPrepareAndFollow: LinearLayout get() = findViewById<LinearLayout>(R.id.llCardPrepareAndFollow)!!
