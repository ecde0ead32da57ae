/*
 * Single-axis view animator whose property comes from getPropertyByAxis(isXAxis), also exposing
 * simple float settings.
 */
package com.ss.android.ex.ui.animation

import android.view.View

public open class AxisAnimator internal constructor(
        val view: View,
        public val isXAxis: Boolean
) : ViewPropertyConfig(view, getPropertyByAxis(isXAxis)),
        SimpleFloatSettings
