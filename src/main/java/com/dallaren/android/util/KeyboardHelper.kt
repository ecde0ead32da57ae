package com.dallaren.android.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardHelper {
    /**
     * Hides the soft keyboard when a touch lands outside the focused text field; a touch on the
     * field itself, or no focused field, leaves it as it is.
     */
    @JvmStatic
    fun hideSoftInputOnTouch(ev: MotionEvent, focusedView: View?, activity: Activity) {
        if (focusedView !is EditText) {
            return
        }
        val rect = Rect()
        focusedView.getGlobalVisibleRect(rect)
        if (rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            return
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
        focusedView.clearFocus()
    }
}
