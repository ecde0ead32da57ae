// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// dialog_title_medal_detail_layout, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.dialog_title_medal_detail_layout

import android.app.Dialog
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

val Dialog.dialogBg: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.dialogBg)!!
val Dialog.dialogContainer: LinearLayout get() = findViewById<LinearLayout>(R.id.dialogContainer)!!
val Dialog.lottieTitle: ExLottieView get() = findViewById<ExLottieView>(R.id.lottieTitle)!!
