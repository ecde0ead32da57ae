/*
 * Defines View properties for animation: uniform scale, absolute and translation positions as
 * points, and no-op properties that read zero and discard writes. The public getters return shared
 * instances, so every caller uses the same Property objects.
 */
@file:JvmName("ViewProperties")

package com.ss.android.ex.ui.animation

import android.animation.PointFEvaluator
import android.animation.PropertyValuesHolder
import android.graphics.PointF
import android.util.Property
import android.view.View

/**
 * Reads only scaleX but writes the value to both axes, so a view with unequal scales becomes
 * uniformly scaled on the first write.
 */
private val scaleXYProperty: Property<View, Float> = object : Property<View, Float>(Float::class.java, "scaleXY") {
    override fun get(view: View): Float = view.scaleX
    override fun set(view: View, value: Float) {
        view.scaleX = value
        view.scaleY = value
    }
}

/**
 * Uses absolute x and y, which include translation, unlike transformXY, which sets translation
 * only.
 */
private val xyProperty: Property<View, PointF> = object : Property<View, PointF>(PointF::class.java, "XY") {
    override fun get(view: View): PointF = PointF(view.getX(), view.getY())
    override fun set(view: View, value: PointF) {
        view.setX(value.x)
        view.setY(value.y)
    }
}

private val transformXYProperty: Property<View, PointF> = object : Property<View, PointF>(PointF::class.java, "transformXY") {
    override fun get(view: View): PointF = PointF(view.getTranslationX(), view.translationY)
    override fun set(view: View, value: PointF) {
        view.translationX = value.x
        view.translationY = value.y
    }
}

// Reads as zero and ignores writes
private val emptyProperty: Property<View, Float> = object : Property<View, Float>(Float::class.java, "emptyProperty") {
    override fun get(`object`: View): Float = 0f
    override fun set(`object`: View, value: Float) {
    }
}

private val emptyPoint: PointF = PointF(0f, 0f)
private val emptyPointProperty: Property<View, PointF> = object : Property<View, PointF>(PointF::class.java, "emptyPointFProperty") {
    override fun get(`object`: View): PointF = emptyPoint
    override fun set(`object`: View, value: PointF) {
    }
}
/**
 * A PointFEvaluator built with a reuse point writes each result into emptyPoint, so the value
 * emptyPointProperty returns changes once this evaluator runs.
 */
private val emptyEvaluator: PointFEvaluator = PointFEvaluator(emptyPoint)


val scaleXY: Property<View, Float>
    get() = scaleXYProperty

val transformXY: Property<View, PointF>
    get() = transformXYProperty

/** Moves the view along one axis by translation. */
fun getPropertyByAxis(isXAxis: Boolean): Property<View, Float> = if (isXAxis) View.TRANSLATION_X else View.TRANSLATION_Y

/**
 * Animates the no-op property from 0 to 0, giving a holder with no visible effect.
 */
fun createEmptyHolder(): PropertyValuesHolder? {
    return PropertyValuesHolder.ofFloat(emptyProperty, 0f, 0f);
}
