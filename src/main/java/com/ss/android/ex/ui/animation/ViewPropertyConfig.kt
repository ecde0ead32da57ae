/*
 * Ties the inherited objectAnimator to one view and one float Property when the object is built.
 * After that, only the animated values have to be supplied. setRange is setValues with two values.
 * Each setValues call puts a single float PropertyValuesHolder for that property on the animator
 * in place of the earlier values.
 */
package com.ss.android.ex.ui.animation

import android.animation.PropertyValuesHolder
import android.util.Property
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class ViewPropertyConfig(view: View, property: Property<View, Float>) : AnimatorConfig(), FloatAnimatorSettings {

    private val view: View = view
    private val property: Property<View, Float> = property

    /**
     * The target and property are set in init. Later setValues calls only have to supply numbers.
     */
    init {
        objectAnimator.target = view
        objectAnimator.setProperty(property)
    }

    /////////////////////////////////////////////////////////////////////////// FloatAnimatorSettings
    override fun setRange(from: Float, end: Float) {
        if (PatchProxy.isSupport(arrayOf(from, end), this, changeQuickRedirect, false, 34547,
                arrayOf(Float::class.java, Float::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(from, end), this, changeQuickRedirect, false, 34547,
                arrayOf(Float::class.java, Float::class.java), Void.TYPE)
            return
        }
        // Example: setRange(0f, 100f) becomes setValues(0f, 100f), which animates the property
        // from 0 to 100.
        setValues(from, end)
    }

    override fun setValues(vararg values: Float) {
        if (PatchProxy.isSupport(arrayOf(values), this, changeQuickRedirect, false, 34550,
                arrayOf(FloatArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(values), this, changeQuickRedirect, false, 34550,
                arrayOf(FloatArray::class.java), Void.TYPE)
            return
        }
        // Values replace any set earlier. A single value is only the end value, and ObjectAnimator
        // reads the start from the view's current property.
        objectAnimator.setValues(PropertyValuesHolder.ofFloat(property, *values))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
