/*
 * A SurfaceViewRenderer subclass that, in the layout editor only, paints the color from the
 * tkvideo_editor_background attribute.
 */
package com.ss.android.ex.tkclassroom.widget

import android.content.Context
import android.util.AttributeSet
import com.ss.android.exo.kid.R
import org.tkwebrtc.SurfaceViewRenderer

class TkVideoLayout : SurfaceViewRenderer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (isInEditMode) {
            val a = context.theme
                .obtainStyledAttributes(attrs, intArrayOf(R.attr.tkvideo_editor_background), 0, 0)
            try {
                val mEditModeBackground = a.getColor(0, 0)
                // A color of 0 is the default returned when the attribute is unset, and it leaves
                // the background unchanged.
                if (mEditModeBackground != 0) {
                    setBackgroundColor(mEditModeBackground)
                }
            } finally {
                // Recycled in finally, so the typed array is released even if getColor throws.
                a.recycle()
            }
        }
    }
}
