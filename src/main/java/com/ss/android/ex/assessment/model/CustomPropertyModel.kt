/*
 * Exposes a view's layout width and height as plain Int properties that read and write its layout
 * params.
 */
package com.ss.android.ex.assessment.model

import android.view.View

class CustomPropertyModel(private val view: View) {
    var width: Int
        get() = view.layoutParams.width
        set(width) {
            // Assigning the params back to the view, rather than only changing them, makes the
            // view lay itself out again. The view must already have layout params.
            val params = view.layoutParams
            params.width = width
            view.layoutParams = params
        }

    var height: Int
        get() = view.layoutParams.height
        set(height) {
            val params = view.layoutParams
            params.height = height
            view.layoutParams = params
        }
}
