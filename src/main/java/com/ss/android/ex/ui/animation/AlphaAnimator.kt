/*
 * Property animator configuration bound to the view's ALPHA property, constructible only within
 * the module.
 */
package com.ss.android.ex.ui.animation

import android.view.View

public class AlphaAnimator internal constructor(view: View) : ViewPropertyConfig(view, View.ALPHA)
