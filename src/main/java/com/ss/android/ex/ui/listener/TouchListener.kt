/*
 * Declares one handler that receives a MotionEvent and returns a Boolean.
 */
package com.ss.android.ex.ui.listener

import android.view.MotionEvent

interface TouchListener {
    fun onTouch(event: MotionEvent): Boolean
}
