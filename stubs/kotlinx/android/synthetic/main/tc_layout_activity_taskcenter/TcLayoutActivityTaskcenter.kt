// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// tc_layout_activity_taskcenter, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.tc_layout_activity_taskcenter

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.ui.widget.MedalEntranceView
import com.ss.android.exo.kid.R

/**
 * Each read runs findViewById again, unlike the plugin, which caches an Activity's views by id. A
 * missing id throws here at once through !!, where the plugin's accessor simply gives null.
 */
val Activity.goBackIv: ImageView get() = findViewById<ImageView>(R.id.goBackIv)!!
val Dialog.goBackIv: ImageView get() = findViewById<ImageView>(R.id.goBackIv)!!
val Activity.magicStoneContainer: View get() = findViewById<View>(R.id.magicStoneContainer)!!
val Dialog.magicStoneContainer: View get() = findViewById<View>(R.id.magicStoneContainer)!!
val Activity.magicStoneCountTv: TextView get() = findViewById<TextView>(R.id.magicStoneCountTv)!!
val Dialog.magicStoneCountTv: TextView get() = findViewById<TextView>(R.id.magicStoneCountTv)!!
val Activity.magicStoneLav: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.magicStoneLav)!!
val Dialog.magicStoneLav: LottieAnimationView get() = findViewById<LottieAnimationView>(R.id.magicStoneLav)!!
val Activity.medalContainer: View get() = findViewById<View>(R.id.medalContainer)!!
val Dialog.medalContainer: View get() = findViewById<View>(R.id.medalContainer)!!
val Activity.medalEntranceView: MedalEntranceView get() = findViewById<MedalEntranceView>(R.id.medalEntranceView)!!
val Dialog.medalEntranceView: MedalEntranceView get() = findViewById<MedalEntranceView>(R.id.medalEntranceView)!!
val Activity.taskCenterRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.taskCenterRoot)!!
val Dialog.taskCenterRoot: FrameLayout get() = findViewById<FrameLayout>(R.id.taskCenterRoot)!!
val Activity.taskListRv: RecyclerView get() = findViewById<RecyclerView>(R.id.taskListRv)!!
val Dialog.taskListRv: RecyclerView get() = findViewById<RecyclerView>(R.id.taskListRv)!!
val Activity.toolBar: View get() = findViewById<View>(R.id.toolBar)!!
val Dialog.toolBar: View get() = findViewById<View>(R.id.toolBar)!!
