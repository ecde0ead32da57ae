// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// tc_layout_item_lessson_task, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.tc_layout_item_lessson_task.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.exo.kid.R

/**
 * A missing id throws at once here through !!, unlike the plugin's accessor on a View, which gives
 * null without a check.
 */
val View.actionTv: TextView get() = findViewById<TextView>(R.id.actionTv)!!
val View.btnAction: ExShadowButton get() = findViewById<ExShadowButton>(R.id.btnAction)!!
val View.imgMedalIcon: ImageView get() = findViewById<ImageView>(R.id.imgMedalIcon)!!
val View.lessonTaskCl: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.lessonTaskCl)!!
val View.lessonTaskDescTv: TextView get() = findViewById<TextView>(R.id.lessonTaskDescTv)!!
val View.lessonTaskTitleTv: TextView get() = findViewById<TextView>(R.id.lessonTaskTitleTv)!!
val View.magicStoneCountTv: TextView get() = findViewById<TextView>(R.id.magicStoneCountTv)!!
val View.magicStoneIconIv: ImageView get() = findViewById<ImageView>(R.id.magicStoneIconIv)!!
val View.medalRewardGroup: Group get() = findViewById<Group>(R.id.medalRewardGroup)!!
val View.stoneRewardGroup: Group get() = findViewById<Group>(R.id.stoneRewardGroup)!!
val View.topRightBannerDecoView: View get() = findViewById<View>(R.id.topRightBannerDecoView)!!
val View.topRightBannerTv: TextView get() = findViewById<TextView>(R.id.topRightBannerTv)!!
val View.txtMedalCount: TextView get() = findViewById<TextView>(R.id.txtMedalCount)!!
