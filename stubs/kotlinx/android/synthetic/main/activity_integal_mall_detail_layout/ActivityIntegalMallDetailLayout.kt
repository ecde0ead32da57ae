// Stand-in for the removed kotlin-android-extensions plugin: the synthetic view accessors of
// activity_integal_mall_detail_layout, written out as findViewById extension properties.
package kotlinx.android.synthetic.main.activity_integal_mall_detail_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ss.android.ex.integralmall.widget.ExVerticalScrollview
import com.ss.android.ex.integralmall.widget.LoadingButton
import com.ss.android.exo.kid.R

/**
 * Each property searches the Activity's views anew on every read and throws through !! when the id
 * is absent. The plugin instead returns the cached view, or null for one that is not found.
 */
val Activity.detailImageList: RecyclerView get() = findViewById<RecyclerView>(R.id.detailImageList)!!
val Activity.ivGoBack: ImageView get() = findViewById<ImageView>(R.id.ivGoBack)!!
val Activity.ivPageIcon: ImageView get() = findViewById<ImageView>(R.id.ivPageIcon)!!
val Activity.magicStoneContainer: LinearLayout get() = findViewById<LinearLayout>(R.id.magicStoneContainer)!!
val Activity.tvAdd: TextView get() = findViewById<TextView>(R.id.tvAdd)!!
val Activity.tvBottomAdd: TextView get() = findViewById<TextView>(R.id.tvBottomAdd)!!
val Activity.tvBottomConfirmExchange: LoadingButton get() = findViewById<LoadingButton>(R.id.tvBottomConfirmExchange)!!
val Activity.tvBottomDelete: TextView get() = findViewById<TextView>(R.id.tvBottomDelete)!!
val Activity.tvBottomDoTask: TextView get() = findViewById<TextView>(R.id.tvBottomDoTask)!!
val Activity.tvBottomExchangeNumber: TextView get() = findViewById<TextView>(R.id.tvBottomExchangeNumber)!!
val Activity.tvBottomStoneInitPrice: TextView get() = findViewById<TextView>(R.id.tvBottomStoneInitPrice)!!
val Activity.tvBottomStonePrice: TextView get() = findViewById<TextView>(R.id.tvBottomStonePrice)!!
val Activity.tvConfirmExchange: LoadingButton get() = findViewById<LoadingButton>(R.id.tvConfirmExchange)!!
val Activity.tvDelete: TextView get() = findViewById<TextView>(R.id.tvDelete)!!
val Activity.tvDoTask: TextView get() = findViewById<TextView>(R.id.tvDoTask)!!
val Activity.tvExchangeNumber: TextView get() = findViewById<TextView>(R.id.tvExchangeNumber)!!
val Activity.tvGoodBalanceTime: TextView get() = findViewById<TextView>(R.id.tvGoodBalanceTime)!!
val Activity.tvGoodDesc: TextView get() = findViewById<TextView>(R.id.tvGoodDesc)!!
val Activity.tvGoodNews: TextView get() = findViewById<TextView>(R.id.tvGoodNews)!!
val Activity.tvGoodTitle: TextView get() = findViewById<TextView>(R.id.tvGoodTitle)!!
val Activity.tvInbillboardText: TextView get() = findViewById<TextView>(R.id.tvInbillboardText)!!
val Activity.tvLimitDiscount: TextView get() = findViewById<TextView>(R.id.tvLimitDiscount)!!
val Activity.tvPageNumber: TextView get() = findViewById<TextView>(R.id.tvPageNumber)!!
val Activity.tvProductDescription: TextView get() = findViewById<TextView>(R.id.tvProductDescription)!!
val Activity.tvRepositoryBalance: TextView get() = findViewById<TextView>(R.id.tvRepositoryBalance)!!
val Activity.tvStoneInitPrice: TextView get() = findViewById<TextView>(R.id.tvStoneInitPrice)!!
val Activity.tvStonePrice: TextView get() = findViewById<TextView>(R.id.tvStonePrice)!!
val Activity.tvTotalStone: TextView get() = findViewById<TextView>(R.id.tvTotalStone)!!
/**
 * Repeated reads such as vBigImageContainer during paging redo the findViewById search here, where
 * the plugin would hand back its cached view.
 */
val Activity.vBigImageContainer: ViewPager get() = findViewById<ViewPager>(R.id.vBigImageContainer)!!
val Activity.vBottomBar: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.vBottomBar)!!
val Activity.vScrollView: ExVerticalScrollview get() = findViewById<ExVerticalScrollview>(R.id.vScrollView)!!
val Activity.vSmallImageList: RecyclerView get() = findViewById<RecyclerView>(R.id.vSmallImageList)!!
