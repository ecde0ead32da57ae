/*
 * Swaps a chest's main Lottie view for its assist view and loads the opening composition. Once it
 * loads, the composition is shown on the assist view at full progress, sized to the assist view's
 * measured width. The holder's claim sequence posts this with a delay.
 */
package com.ss.android.ex.taskcenter.adapter

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.ss.android.ex.ui.gone
import com.ss.android.exo.kid.R

class ChestOpenRunnable(private val treasureChestView: LottieAnimationView,
                        private val assistTreasureChestView: LottieAnimationView,
                        private val imageProvider: TreasureImageProvider) : Runnable {
    override fun run() {
        treasureChestView.gone()
        val deferred = LottieCompositionFactory.fromRawRes(assistTreasureChestView.context, R.raw.tc_treasurebox_opening)
        with(WeekTreasureChestHolder.ChestAnimationListener(assistTreasureChestView,
                imageProvider, 0, true, 1.0f, assistTreasureChestView.measuredWidth.toFloat())) {
            deferred.addListener(this)
        }
    }
}
