/*
 * Declares a click callback for items whose onClick takes no arguments.
 */
package com.ss.android.ex.home.listener

interface ItemClickListener {
    fun onClick()
}
