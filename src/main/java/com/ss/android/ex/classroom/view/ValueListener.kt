/*
 * Single-method callback that receives an Int through onValueChanged.
 */
package com.ss.android.ex.classroom.view

interface ValueListener {
    fun onValueChanged(value: Int)
}
