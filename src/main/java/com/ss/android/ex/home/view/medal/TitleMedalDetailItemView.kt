/*
 * A list row that inflates its own layout and fills it from a DetailItemData: the icon loaded by
 * Glide, the rule description, the progress text and bar, and then either the obtain date with a
 * looping bob of the icon or the progress group. renderItem can be called again on the same view
 * to rebind it; both branches set both groups, so a row switched from one state to the other does
 * not keep stale visibility or motion. Because the icon animation repeats forever, onDestroy is
 * there to clear it when the row goes away.
 */
package com.ss.android.ex.home.view.medal

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DateTimeUtils
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.item_title_medal_detail_layout.view.*

class TitleMedalDetailItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    init {
        // Attaching the layout to this view lets the synthetic properties below find the child
        // views inside it.
        inflate(context, R.layout.item_title_medal_detail_layout, this)
    }

    /**
     * 渲染称号勋章维度的勋章列表项
     */
    fun renderItem(data: DetailItemData) {
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 27647, arrayOf(DetailItemData::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 27647, arrayOf(DetailItemData::class.java), Void.TYPE);
            return
        }
        // The decode width is capped at the size_150_dp dimension in pixels.
        GlideHelper.forView(imgMedalIcon)
            .createRequest(data.iconUrl)
            .loadWidthDrawable(AppContext.getDimensionPixelSize(R.dimen.size_150_dp))
            .into(imgMedalIcon)
        txtMedalTitle.text = data.gainRule.ruleDescription
        // Format arguments go in this order: current count, total count, percentage.
        txtMedalProgress.text = resources.getString(R.string.home_page_alreay_finish_progress, data.currentProgress, data.totalProgress, data.progressPercent)

        // The bar receives the percentage value, not currentProgress.
        medalProgressbar.setProgress(data.progressPercent)
        if (data.gained) {
            // 播放已获得动画
            startMedalAnimation()
            progressGroup.gone()
            gotTimeGroup.visible()
            // gainTime goes to java.util.Date(long), so it is read as milliseconds since the epoch
            // before YEAR_FORMAT2 formats it.
            txtGotTime.text = resources.getString(R.string.home_page_class_medal_got_time, DateTimeUtils.YEAR_FORMAT2.format(java.util.Date(data.gainTime)))
        } else {
            // 还未获得勋章
            imgMedalIcon.clearAnimation()
            progressGroup.visible()
            gotTimeGroup.gone()
        }
        // The groups pass their visibility to their views only when this layout rebuilds its constraints; the
        // dialog's show animation may have measured it before the data came, leaving no rebuild pending.
        requestLayout()
    }

    // 启动当前勋章的动画
    private fun startMedalAnimation() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27648, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27648, arrayOf(), Void.TYPE);
            return
        }
        // Moves the icon by an absolute 10 px up and down (from -10 to +10 on y), 750 ms each way;
        // with infinite repeat and reverse, one full bob takes 1.5 s.
        val animation = TranslateAnimation(0f, 0f, -10f, 10f)
        val interpolator = PathInterpolator(0.445f, 0.05f, 0.55f, 0.95f)
        animation.interpolator = interpolator
        animation.duration = 750
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        imgMedalIcon.startAnimation(animation)

    }

    // 0 or a negative count gives an empty string, 1 gives the single-month text, and any larger
    // count, such as 3, fills the multi-month format with that number.
    private fun getConsecutiveMonthString(monthCount: Int): String {
        if (PatchProxy.isSupport(arrayOf(monthCount), this, changeQuickRedirect, false, 27649, arrayOf(Int::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(monthCount), this, changeQuickRedirect, false, 27649, arrayOf(Int::class.java), String::class.java) as String;
        }
        if (monthCount <= 0) {
            return ""
        }

        if (monthCount == 1) {
            return resources.getString(R.string.home_page_single_month)
        }
        return resources.getString(R.string.home_page_multi_month, monthCount)
    }

    private fun getClassConsumeCount(classCount: Int): String {
        if (PatchProxy.isSupport(arrayOf(classCount), this, changeQuickRedirect, false, 27650, arrayOf(Int::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(classCount), this, changeQuickRedirect, false, 27650, arrayOf(Int::class.java), String::class.java) as String;
        }
        // The count is inserted as the only argument of the finished-classes format.
        return resources.getString(R.string.home_page_finish_class_times, classCount)
    }

    // Call this when the row is discarded so that the infinite icon animation is cleared.
    fun onDestroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27651, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27651, arrayOf(), Void.TYPE);
            return
        }
        imgMedalIcon.clearAnimation()
    }
}
