/*
 * Single medal cell that picks one of two presentations from userMedalStatus. Status 2 plays a
 * bundled Lottie animation and swaps in the unlocked icon bitmap, while any other status shows a
 * static image of the unlocked or locked icon. Both children sit in one FrameLayout, so each path
 * shows its own view and hides the other, which keeps a reused cell from displaying both. setMedal
 * is the entry point, and setOnMedalClick wires clicks separately.
 */
package com.ss.android.ex.home.view.medal

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.visible
import com.ss.android.ex.ui.widget.ExLottieView
import com.ss.android.exo.kid.R

/**
 * 徽章itemview
 */
class MedalItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setMedal(medalInfo: MedalShowInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27534, arrayOf(MedalShowInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27534, arrayOf(MedalShowInfo::class.java), Void.TYPE)
            return
        }

        // Example: status 2 goes to showLottie, while 3, 1 or any other value goes to showImage,
        // which splits again on 3.
        if (medalInfo.userMedalStatus == 2) {
            showLottie(medalInfo)
        } else {
            showImage(medalInfo)
        }
    }

    private fun showLottie(medalInfo: MedalShowInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27535, arrayOf(MedalShowInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27535, arrayOf(MedalShowInfo::class.java), Void.TYPE)
            return
        }
        val imgMedal = findViewById<ImageView>(R.id.imgMedal)

        imgMedal.gone()

        val lottieMedal = findViewById<ExLottieView>(R.id.lottieMedal)
        lottieMedal.visible()
        // The animation is loaded and started before the icon request below, so playback may begin
        // before the bitmap has arrived.
        lottieMedal.loadSdRes("home_medal_list.json", "home_medal_list")
        lottieMedal.repeatCount = 0
        findViewById<ExLottieView>(R.id.lottieMedal).playAnimation()
        // The unlocked icon is fetched as a 232x262 bitmap and handed to the animation under the
        // key image_1 via updateBitmap.
        GlideHelper.forView(findViewById<ExLottieView>(R.id.lottieMedal))
            .createRequest(medalInfo.unlockMedalIcon.url)
            .loadWidthBitmap(LOTTIE_RES_WIDTH)
            .override(LOTTIE_RES_WIDTH, LOTTIE_RESHEIGHT)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(bitmap, transition), this, changeQuickRedirect, false, 27542, arrayOf(Bitmap::class.java, Transition::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(bitmap, transition), this, changeQuickRedirect, false, 27542, arrayOf(Bitmap::class.java, Transition::class.java), Void.TYPE)
                        return
                    }
                    findViewById<ExLottieView>(R.id.lottieMedal).updateBitmap("image_1", bitmap)
                }
            })
    }

    private fun showImage(medalInfo: MedalShowInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27536, arrayOf(MedalShowInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(medalInfo), this, changeQuickRedirect, false, 27536, arrayOf(MedalShowInfo::class.java), Void.TYPE)
            return
        }
        val imgMedal = findViewById<ImageView>(R.id.imgMedal)
        imgMedal.visible()
        val lottieMedal = findViewById<ExLottieView>(R.id.lottieMedal)
        lottieMedal.gone()

        // Status 3 uses the unlocked icon, and every other status here uses lockMedalIcon, which
        // is nullable, so url can be null.
        val url = if (medalInfo.userMedalStatus == 3) {
            medalInfo.unlockMedalIcon.url
        } else {
            medalInfo.lockMedalIcon?.url
        }

        // The error drawable follows the same split, active for status 3 and inactive otherwise,
        // so a failed load still matches the medal's state.
        val errorResId =
            if (medalInfo.userMedalStatus == 3) {
                R.drawable.ui_active_medal
            } else {
                R.drawable.ui_inactive_medal
            }

        // This requests the same 232x262 size as the Lottie path, so both presentations load the
        // icon at one size.
        GlideHelper.forView(findViewById<ImageView>(R.id.imgMedal))
            .createRequest(url)
            .loadWidthDrawable(LOTTIE_RES_WIDTH)
            .override(LOTTIE_RES_WIDTH, LOTTIE_RESHEIGHT)
            .error(errorResId)
            .into(findViewById<ImageView>(R.id.imgMedal))
    }

    /**
     * These are the dimensions for both load paths; although declared after the methods, they are
     * initialized at construction, before any call can read them.
     */
    private val LOTTIE_RES_WIDTH = 232
    private val LOTTIE_RESHEIGHT = 262

    fun setOnMedalClick(listener: View.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 27537, arrayOf(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 27537, arrayOf(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // The debounced handler goes on medalContainer, not on this view; a null listener leaves
        // it attached but doing nothing.
        findViewById<View>(R.id.medalContainer).setDebouncedClick { listener?.onClick(it) }
    }

    companion object {


        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
