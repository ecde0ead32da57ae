/*
 * Declares one hook that takes no arguments and returns nothing.
 */
package com.ss.android.ex.ui.listener

interface Callback {
    fun call()
}
