/*
 * Maps animation progress to an exponentially damped sine: 0 at the start, overshooting slightly
 * past 1, then settling near 1.
 */
package com.ss.android.ex.ui.select.pop

import android.view.animation.Interpolator

// 带回弹效果的缩放插值曲线
class ElasticOutInterpolator internal constructor() : Interpolator {
  override fun getInterpolation(input: Float): Float {
    val d = input.toDouble()
    return (Math.pow(2.0, -10.0 * d)
      * Math.sin((d - 0.625) * Math.PI * 2 / 2.5)
      + 1).toFloat()
  }
}
