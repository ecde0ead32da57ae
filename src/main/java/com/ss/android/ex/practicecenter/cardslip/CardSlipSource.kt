/*
 * Card source contract: a card count and a factory that creates one card's view inside a
 * container.
 */
package com.ss.android.ex.practicecenter.cardslip

import android.view.View
import android.view.ViewGroup

interface CardSlipSource {

    /**
     * item数量
     */
    val count: Int

    /**
     * 创建 view
     */
    fun onCreateView(container: ViewGroup, viewType: Int): View
}
