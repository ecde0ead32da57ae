/*
 * Axis animator that always builds its base with isXAxis set to false.
 */
package com.ss.android.ex.ui.animation

import android.view.View

public class YAxisAnimator internal constructor(view: View) : AxisAnimator(view, isXAxis = false)
