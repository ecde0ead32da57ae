// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_grade_and_medal, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_grade_and_medal.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ex.ui.widget.MedalEntranceView
import com.ss.android.exo.kid.R

val View.llGrade: LinearLayout get() = findViewById<LinearLayout>(R.id.llGrade)!!
val View.llMedal: LinearLayout get() = findViewById<LinearLayout>(R.id.llMedal)!!
val View.medalEntranceView: MedalEntranceView get() = findViewById<MedalEntranceView>(R.id.medalEntranceView)!!
val View.tvGrade: TextView get() = findViewById<TextView>(R.id.tvGrade)!!
