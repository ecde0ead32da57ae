/*
 * On click, scrolls the home screen to the current card and logs a return-to-recent-class event.
 */
package com.ss.android.ex.home

import android.view.View
import com.ss.android.ex.monitor.event.HomeBoxTaskEventHelper

class TipClickAction(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.scrollToCurrentCard()
        HomeBoxTaskEventHelper.logClickReturnRecentClass()
    }
}
