/*
 * Scans the cards against one clock reading, skipping cards without a cell and checking only type
 * 1 cells. Such a cell with status 4, or starting 1 ms to under five minutes ahead, makes the
 * result false; otherwise any non-empty list yields true.
 */
package com.ss.android.ex.home.reminder

import com.ss.android.ex.home.card.item.CardItem

/**
 * 检测是否有近期的课在开课中
 * 列表非空且没有进行中或 5 分钟内开始的课时返回 true
 */
object ClassStartChecker {
    fun hasClassStartingSoon(
        cardItems: List<CardItem>
    ): Boolean {
        val curTimeStamp = System.currentTimeMillis()
        for (item in cardItems) {
            val studentV5HomeCell = item.cell ?: continue
            val homeCell = studentV5HomeCell.cell ?: continue
            if (homeCell.cellType == 1) {
                val classCellInfo = studentV5HomeCell.clazz
                if (classCellInfo.status == 4 ||
                    classCellInfo.beginTime - curTimeStamp in 1 until (5 * 60 * 1000)
                ) {
                    return false
                }
            }
        }
        return cardItems.isNotEmpty()
    }
}
