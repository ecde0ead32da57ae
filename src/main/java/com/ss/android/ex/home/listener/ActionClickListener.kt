/*
 * Declares a click callback for actions whose onClick takes no arguments.
 */
package com.ss.android.ex.home.listener

interface ActionClickListener {
    fun onClick()
}
