// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// dialog_class_medal_detail_layout, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.dialog_class_medal_detail_layout

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

/**
 * When the id is absent from the dialog's layout this throws via !!, unlike the plugin's accessor,
 * which gives null.
 */
val Dialog.container: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.container)!!
val Dialog.imgBg: ImageView get() = findViewById<ImageView>(R.id.imgBg)!!
val Dialog.imgClose: ImageView get() = findViewById<ImageView>(R.id.imgClose)!!
val Dialog.lightLeft: ImageView get() = findViewById<ImageView>(R.id.lightLeft)!!
val Dialog.lightMiddle: ImageView get() = findViewById<ImageView>(R.id.lightMiddle)!!
val Dialog.lightRight: ImageView get() = findViewById<ImageView>(R.id.lightRight)!!
val Dialog.lottieClassMedal: ExLottieView get() = findViewById<ExLottieView>(R.id.lottieClassMedal)!!
val Dialog.txtGotTime: TextView get() = findViewById<TextView>(R.id.txtGotTime)!!
val Dialog.txtGotWay: TextView get() = findViewById<TextView>(R.id.txtGotWay)!!
val Dialog.txtMedalName: TextView get() = findViewById<TextView>(R.id.txtMedalName)!!
