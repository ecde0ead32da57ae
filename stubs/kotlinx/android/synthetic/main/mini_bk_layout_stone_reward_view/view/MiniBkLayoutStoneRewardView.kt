// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// mini_bk_layout_stone_reward_view, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.mini_bk_layout_stone_reward_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.exo.kid.R

val View.actionIcon: ImageView get() = findViewById<ImageView>(R.id.actionIcon)!!
val View.actionText: TextView get() = findViewById<TextView>(R.id.actionText)!!
val View.rewardNumber: TextView get() = findViewById<TextView>(R.id.rewardNumber)!!
