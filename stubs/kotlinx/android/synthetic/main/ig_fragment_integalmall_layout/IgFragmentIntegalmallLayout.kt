// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// ig_fragment_integalmall_layout (read in a Fragment through its view), as findViewById extension properties.
package kotlinx.android.synthetic.main.ig_fragment_integalmall_layout

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ss.android.ex.integralmall.views.PriceFilterView
import com.ss.android.exo.kid.R

val Fragment.billIv: ImageView get() = requireView().findViewById<ImageView>(R.id.billIv)!!
val Fragment.goBackIv: ImageView get() = requireView().findViewById<ImageView>(R.id.goBackIv)!!
val Fragment.ivUnee: LottieAnimationView get() = requireView().findViewById<LottieAnimationView>(R.id.ivUnee)!!
val Fragment.magicStoneContainer: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.magicStoneContainer)!!
val Fragment.magicStoneTv: TextView get() = requireView().findViewById<TextView>(R.id.magicStoneTv)!!
val Fragment.priceFilterView: PriceFilterView get() = requireView().findViewById<PriceFilterView>(R.id.priceFilterView)!!
