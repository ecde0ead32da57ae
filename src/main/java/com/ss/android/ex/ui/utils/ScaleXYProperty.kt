/*
 * Animatable property that scales a view uniformly by writing the same value to scaleX and scaleY.
 */
package com.ss.android.ex.ui.utils

import android.util.Property
import android.view.View

object ScaleXYProperty : Property<View, Float>(Float::class.java, "ScaleXY") {
    /**
     * Returns scaleX alone, so an unevenly scaled view reports only its horizontal factor.
     */
    override fun get(view: View): Float {
        return view.scaleX
    }

    override fun set(`object`: View, value: Float) {
        setScaleXY(`object`, value)
    }

    fun setScaleXY(view: View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }
}
