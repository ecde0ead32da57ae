/*
 * Sets up an animator that scales view until its drawn size matches target's along a chosen Axis.
 * bindAxis first sets objectAnimator's values to createEmptyHolder(), then hands a
 * ScaleMatchAction for both views to whenAllLaidOut. When that action is invoked, it replaces
 * those values with SCALE_X and SCALE_Y holders. The holders run from view's current scale to the
 * computed one, so sizes are read at invoke time, not at bind time.
 */
package com.ss.android.ex.ui.animation

import android.animation.PropertyValuesHolder
import android.view.View

class ScaleMatchTransition(val view: View): ViewPropertyConfig(
        view,
        scaleXY
), AxisAnimatorSettings {

    override fun bindAxis(target: View, match: Axis) {
        objectAnimator.setValues(createEmptyHolder())
        whenAllLaidOut(arrayOf(view, target), ScaleMatchAction(match, target))
    }

    /**
     * 将view的宽高,放缩到跟target宽高一样
     */
    private inner class ScaleMatchAction(private val match: Axis, private val target: View): () -> Unit {
        /**
         * The ratios divide by view.width or view.height. A zero size there gives Infinity or NaN
         * as the end scale.
         */
        override fun invoke() {
            when (match) {
                // Example: target width 200 at scaleX 1.5 draws 300 px, and view width 100 gives
                // expScaleX 3. If view is at scaleX 1 and scaleY 2, expScaleY becomes 6, which
                // keeps the view's current ratio between its two scales.
                Axis.X -> {
                    //计算target实际宽高
                    var actWidth = target.width * target.scaleX
                    //计算view 需要X缩放到的比例
                    val expScaleX = actWidth / view.width
                    //基于X scale, 计算Y传递到的比例
                    val expScaleY = expScaleX * (view.scaleY / view.scaleX)
                    objectAnimator.setValues(
                            PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, expScaleX),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, expScaleY)
                    )
                }
                // Mirror of the X case, driven by height: the Y scale is matched and X follows at
                // the same ratio.
                Axis.Y -> {
                    val actHeight = target.height * target.scaleY
                    val expScaleY = actHeight / view.height
                    val expScaleX = expScaleY * (view.scaleX / view.scaleY)
                    objectAnimator.setValues(
                            PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, expScaleX),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, expScaleY)
                    )
                }
                // Each axis is matched on its own, so the ratio can change. For example, a 200×100
                // target and a 100×100 view, both at scale 1, give end scales 2 and 1.
                Axis.XY ->{
                    val expScaleX = target.width * target.scaleX / view.width
                    val expScaleY = target.height * target.scaleY / view.height
                    objectAnimator.setValues(
                            PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, expScaleX),
                            PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, expScaleY)
                    )
                }
            }
        }
    }
}
