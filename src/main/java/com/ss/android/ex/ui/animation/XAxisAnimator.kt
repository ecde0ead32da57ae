/*
 * Axis animator that always builds its base with isXAxis set to true.
 */
package com.ss.android.ex.ui.animation

import android.view.View

public class XAxisAnimator internal constructor(view: View) : AxisAnimator(view, isXAxis = true)
