// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// home_layout_recommend_task, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.home_layout_recommend_task.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ss.android.exo.kid.R

/**
 * Each read searches this view's subtree, as the plugin does for a plain View receiver, but an
 * absent id throws a NullPointerException here instead of giving null.
 */
val View.area: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.area)!!
val View.hasGotImageView: ImageView get() = findViewById<ImageView>(R.id.hasGotImageView)!!
val View.imgMedalIcon: ImageView get() = findViewById<ImageView>(R.id.imgMedalIcon)!!
val View.magicStoneImageView: ImageView get() = findViewById<ImageView>(R.id.magicStoneImageView)!!
val View.magicStoneNumTv: TextView get() = findViewById<TextView>(R.id.magicStoneNumTv)!!
val View.medalRewardGroup: Group get() = findViewById<Group>(R.id.medalRewardGroup)!!
val View.stoneRewardGroup: Group get() = findViewById<Group>(R.id.stoneRewardGroup)!!
val View.taskActionBtn: View get() = findViewById<View>(R.id.taskActionBtn)!!
val View.taskActionBtnText: TextView get() = findViewById<TextView>(R.id.taskActionBtnText)!!
val View.taskDescTv: TextView get() = findViewById<TextView>(R.id.taskDescTv)!!
val View.taskStatusTv: TextView get() = findViewById<TextView>(R.id.taskStatusTv)!!
val View.taskTagBottomImageView: ImageView get() = findViewById<ImageView>(R.id.taskTagBottomImageView)!!
val View.taskTagTv: TextView get() = findViewById<TextView>(R.id.taskTagTv)!!
val View.taskTitleTv: TextView get() = findViewById<TextView>(R.id.taskTitleTv)!!
val View.txtMedalCount: TextView get() = findViewById<TextView>(R.id.txtMedalCount)!!
