// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// layout_course_result, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.layout_course_result

import android.app.Activity
import com.ss.android.ex.ui.scoringresultview.ScoringResultView
import com.ss.android.exo.kid.R

val Activity.scoreResultView: ScoringResultView get() = findViewById<ScoringResultView>(R.id.scoreResultView)!!
