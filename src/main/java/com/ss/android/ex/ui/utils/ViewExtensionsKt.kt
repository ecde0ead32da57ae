package com.ss.android.ex.ui.utils

import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ex.ui.animation.Alignment

/**
 * Returns the location of the this view relative to the given parent
 * @param parent an ancestor of the view.
 */
fun View.getLocationInParent(parent: View): Point {
    var x = 0
    var y = 0

    var view: View? = this
    // Each step adds the view's left/top within its own parent. Translation and scroll are not
    // counted. If parent is not an ancestor, the loop runs until the chain leaves View and sums
    // every offset without error.
    while (view != parent && view != null) {
        x += view.left
        y += view.top
        view = view.parent as? View
    }

    return Point(x, y)
}

/**
 * Get the location of the view relative to the content root.
 */
fun View.getLocationInContentRoot(): Point {
    var hasParent = false
    var x = 0
    var y = 0

    var view: View? = this
    while (view != null) {
        // The content root's own left/top are excluded, so the result is measured from its origin.
        if (view.id == android.R.id.content) {
            hasParent = true
            break
        }

        x += view.left
        y += view.top
        view = view.parent as? View
    }

    // Reaching the top of the chain without the content root throws.
    if (!hasParent) {
        throw IllegalStateException("$this is not add to view tree!")
    }

    return Point(x, y)
}

/**
 * Returns the relative location to the given view
 */
fun View.getRelativeLocationTo(other: View): Point {
    val a = this.getLocationInContentRoot()
    val b = other.getLocationInContentRoot()

    return a - b
}

/**
 * Returns the offset from this view's aligned point to the same aligned point of [other].
 *
 * If the result is positive, [other] is on the right of and below this view.
 * If it is negative, [other] is on the left of and above this view.
 */
fun View.getLocationOffsetFor(other: View, alignment: Alignment): Point {
    val a = getLocationInContentRoot()
    val b = other.getLocationInContentRoot()

    when (alignment) {
        Alignment.Leading -> {
            // Do nothing, because 'a''s leading point is already aligned with 'b''s.
        }
        Alignment.Trailing -> {
            // Moves b to the point that aligns the right and bottom edges. Example: this is at x 0
            // with width 100, and other is at x 50 with width 300. Then b.x is 250, and 250 + 100
            // equals 50 + 300.
            b.x += other.width - this.width
            b.y += other.height - this.height
        }
        Alignment.Center -> {
            // Integer division rounds down, so width 5 gives 2.
            a.x += this.width / 2
            a.y += this.height / 2
            b.x += other.width / 2
            b.y += other.height / 2
        }
    }

    return b - a
}

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = true): View {
    // With attachToRoot true, inflate returns this parent, not the inflated child.
    return getLayoutInflater().inflate(layoutId, this, attachToRoot)
}

fun View.isVisible() = this.visibility == View.VISIBLE
fun View.isNotVisible() = this.visibility != View.VISIBLE

fun View.show() {
    // Visibility is written only when it changes.
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.hide() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.showElseHide(show: Boolean) {
    if (show) {
        this.show()
    } else {
        this.hide()
    }
}

fun View.showElseGone(show: Boolean) {
    if (show) {
        this.show()
    } else {
        this.gone()
    }
}

fun View.removeFromParent() {
    val parent = this.parent as? ViewGroup
    // Does nothing when the view is not attached to a ViewGroup.
    parent?.removeView(this)
}
