/*
 * Single-method callback notified through onHide, with no arguments.
 */
package com.ss.android.ex.card.listener

interface HideListener {
    fun onHide()
}
