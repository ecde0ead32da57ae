/*
 * Hands out card views one at a time from dataList; reset must run before getNextView or
 * hasNextData, since it creates the iterator.
 */
package com.dallaren.android.ui.cardslide

import android.view.View

abstract class CardSlideAdapter<DataT> {
    private lateinit var dataIterator: Iterator<DataT>
    lateinit var dataList: List<DataT>

    abstract fun createView(data: DataT): View

    abstract fun bindView(view: View)

    fun getNextView(): View = createView(dataIterator.next())

    fun hasNextData() = dataIterator.hasNext()

    fun reset() {
        dataIterator = dataList.iterator()
    }
}
