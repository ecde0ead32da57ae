package com.ss.android.ex.book.bookpager

/**
 * Callbacks for page turns, selection and removal, by position.
 */
interface PageTurnListener {

    fun onPageTurn(position: Int, isRight: Boolean): Boolean

    fun onPageSelected(position: Int)

    fun onPageRemoved(position: Int)
}
