/*
 * Contract for supplying a page count, creating and destroying page views by position, and gating
 * touch turns.
 */
package com.ss.android.ex.book.bookpager

import android.view.View
import android.view.ViewGroup

interface PageAdapterSpec {

    val count: Int

    fun createPage(container: ViewGroup, position: Int): View?

    fun destroyPage(container: ViewGroup, position: Int, obj: View)

    fun supportTouchTurn(position: Int, turnRight: Boolean): Boolean
}
