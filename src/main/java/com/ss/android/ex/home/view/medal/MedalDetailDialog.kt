/*
 * Shows a full-screen dialog with a medal group's name, a title animation and up to three detail
 * rows, then reports the group to its caller when it closes. Construction inflates the layout,
 * starts the medal detail request and plays the show animation, and the response later fills the
 * rows through renderMedals. The close button and the back key both start the reverse animation,
 * whose background fade calls dismiss when it ends. dismiss releases the rows and passes
 * medalGroup to the callback, while request errors go to IgnoreErrorCallback and leave the rows as
 * laid out.
 */
package com.ss.android.ex.home.view.medal

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail
import com.bytedance.ex.student_motivation_v1_medal_detail.proto.Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailResponse
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.center.callBackWithDialogAndError
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.dialog_title_medal_detail_layout.*
import java.util.ArrayList
import kotlin.math.min

class MedalDetailDialog(context: Context, private val detailData: TitleMedalDetailData, private val callback: ((group: Int) -> Unit)?) : ExFullDialog(context, R.style.ExDialogFull_NoDim) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Resolved on first use, after setContentView in init, so the ids exist; both renderMedals and
     * dismiss read it, and its three entries cap how many medals are shown.
     */
    private val itemList: List<TitleMedalDetailItemView> by lazy {
        val item1 = findViewById<TitleMedalDetailItemView>(R.id.item1)
        val item2 = findViewById<TitleMedalDetailItemView>(R.id.item2)
        val item3 = findViewById<TitleMedalDetailItemView>(R.id.item3)
        listOf(item1, item2, item3)
    }

    init {
        // Must come first, because animateDismiss and the synthetic dialogContainer, dialogBg and
        // lottieTitle lookups need the inflated views.
        setContentView(R.layout.dialog_title_medal_detail_layout)
        requestMedalDetail()
        // Show direction with no end callback, so nothing runs when the fade-in finishes.
        animateDismiss(true)
        lottieTitle.loadSdRes("home_medal_detail_dialog_title.json", "home_medal_detail_dialog_title")
        lottieTitle.playAnimation()

        val title = findViewById<TextView>(R.id.txtDialogTitle)
        title.text = detailData.medalName

        findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27631, arrayOf(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27631, arrayOf(View::class.java), Void.TYPE)
                return@setOnClickListener
            }
            val bgView = findViewById<ConstraintLayout>(R.id.dialogBg)
            bgView.background.alpha = 0

            // Like onBackPressed, this does not close at once: dismiss, and with it the callback,
            // runs only when the 120 ms background fade ends.
            animateDismiss(false, ::dismiss)
        }
    }

    private fun requestMedalDetail() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27621, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27621, arrayOf(), Void.TYPE)
            return
        }
        // The request carries only medalGroup; the response is handed to renderMedals and any
        // error to IgnoreErrorCallback.
        val request = Pb_StudentMotivationV1MedalDetail.StudentMotivationV1MedalDetailRequest()
        request.group = detailData.medalGroup
        RequestDisposableFactory.createWithoutDisposable().getMedalDetail(request)
            .callBackWithDialogAndError(this::renderMedals, IgnoreErrorCallback)
    }

    /**
     * Turns each userMedalDetails entry into a DetailItemData, then fills the row views in order.
     */
    fun renderMedals(response: StudentMotivationV1MedalDetailResponse) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 27622, arrayOf(StudentMotivationV1MedalDetailResponse::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(response), this, changeQuickRedirect, false, 27622, arrayOf(StudentMotivationV1MedalDetailResponse::class.java), Void.TYPE)
            return
        }
        val itemDatas = ArrayList<DetailItemData>()
        for (metalData in response.data.userMedalDetails) {
            // Status 2 or 3 counts as gained
            val metalGained =
                metalData.magicMedalDetails.userMedalStatus == 3 ||
                        metalData.magicMedalDetails.userMedalStatus == 2

            // Missing progress gives 0 for current, target and percent; the icon follows the
            // gained flag, so status 2 uses unlockMedalIcon and status 1 uses lockMedalIcon.
            itemDatas.add(
                DetailItemData(
                    metalData.magicMedalDetails.medalName,
                    metalData.magicMetalProcess?.curProcessCount ?: 0,
                    metalData.magicMetalProcess?.targetProcessCount ?: 0,
                    metalData.magicMetalProcess?.curProcessPercent ?: 0,
                    metalGained,
                    if (metalGained) metalData.magicMedalDetails.unlockMedalIcon.url else metalData.magicMedalDetails.lockMedalIcon.url,
                    metalData.magicMedalDetails.medalGainTime,
                    metalData.magicMedalDetails.gainRule
                )
            )
        }
        // Extra entries are dropped and missing ones leave rows untouched: five entries against
        // three rows gives 3, and one entry fills only item1.
        val loopCount = min(itemList.size, itemDatas.size)
        for (i in 0 until loopCount) {
            val data = itemDatas[i]
            val view = itemList[i]
            view.renderItem(data)
        }
    }

    /**
     * Starts the scale, container fade and background fade together; true animates in, false
     * animates out. Only the background fade carries callback, so it fires when that 180 or 120 ms
     * fade ends, not after the 400 ms scale.
     */
    fun animateDismiss(isShow: Boolean, callback: (() -> Unit)? = null) {
        if (PatchProxy.isSupport(arrayOf(isShow, callback), this, changeQuickRedirect, false, 27623, arrayOf(Boolean::class.java, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isShow, callback), this, changeQuickRedirect, false, 27623, arrayOf(Boolean::class.java, Function0::class.java), Void.TYPE)
            return
        }
        animateContainerScale(isShow)
        animateContainerAlpha(isShow)
        animateBackgroundAlpha(isShow, callback)
    }

    private fun animateContainerScale(isShow: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isShow), this, changeQuickRedirect, false, 27625, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isShow), this, changeQuickRedirect, false, 27625, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        val fromX = if (isShow) 0f else 1f
        val toX = if (isShow) 1f else 0f

        val fromY = if (isShow) 0f else 1f
        val toY = if (isShow) 1f else 0f
        // A measure with 0 specs (UNSPECIFIED) gives measuredWidth and measuredHeight even before
        // layout, as on the show call from init, so the pivot sits at the container's centre in
        // pixels.
        dialogContainer.measure(0, 0)
        val animation = ScaleAnimation(
            fromX, toX,
            fromY, toY,
            dialogContainer.measuredWidth / 2f,
            dialogContainer.measuredHeight / 2f
        )
        animation.interpolator = ElasticInterpolator(1.43f)
        // Longer than both fades, so when closing, the scale is still running at the moment
        // dismiss is called.
        animation.duration = 400
        dialogContainer.startAnimation(animation)
    }

    private fun animateContainerAlpha(isShow: Boolean) {
        if (PatchProxy.isSupport(arrayOf(isShow), this, changeQuickRedirect, false, 27626, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isShow), this, changeQuickRedirect, false, 27626, arrayOf(Boolean::class.java), Void.TYPE)
            return
        }
        ValueAnimator.ofFloat(
            if (isShow) 0f else 1f,
            if (isShow) 1f else 0f
        ).apply {
            addUpdateListener {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27646, arrayOf(ValueAnimator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27646, arrayOf(ValueAnimator::class.java), Void.TYPE)
                    return@addUpdateListener
                }
                // The cast holds because the animator was built with ofFloat.
                val alpha = it.animatedValue as Float
                dialogContainer.alpha = alpha
            }
            duration = if (isShow) 180L else 120L
            start()
        }
    }

    private fun animateBackgroundAlpha(isShow: Boolean, callback: (() -> Unit)?) {
        if (PatchProxy.isSupport(arrayOf(isShow, callback), this, changeQuickRedirect, false, 27627, arrayOf(Boolean::class.java, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(isShow, callback), this, changeQuickRedirect, false, 27627, arrayOf(Boolean::class.java, Function0::class.java), Void.TYPE)
            return
        }
        // The dim fades between 0 and 0.5, not full opacity.
        ValueAnimator.ofFloat(
            if (isShow) 0f else 0.5f,
            if (isShow) 0.5f else 0f
        ).apply {
            addUpdateListener {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 27644, arrayOf(ValueAnimator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 27644, arrayOf(ValueAnimator::class.java), Void.TYPE)
                    return@addUpdateListener
                }
                val alpha = it.animatedValue as Float
                // Drawable alpha takes 0 to 255, so 0.5 becomes 127 after truncation and 0.25
                // becomes 63.
                dialogBg.background.alpha = (alpha * 255).toInt()
            }
            // Carries the end callback for the whole animateDismiss call; with null, as on show,
            // it does nothing.
            addListener(AnimatorEndCallback(callback))
            duration = if (isShow) 180L else 120L
            start()
        }
    }

    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27629, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27629, arrayOf(), Void.TYPE)
            return
        }
        // Replaces the default immediate close with the fade-out, which calls dismiss when it
        // ends.
        animateDismiss(false, ::dismiss)
    }

    override fun dismiss() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27630, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27630, arrayOf(), Void.TYPE)
            return
        }
        // Closes first, then releases each row through onDestroy, then passes medalGroup to the
        // callback when one is given.
        super.dismiss()
        itemList.forEach { it.onDestroy() }
        callback?.invoke(detailData.medalGroup)
    }
}
