/*
 * Rebuilds the caller's home card list from a cell-list response. It clears the list, passes the
 * raw cells to the lesson-alarm and classroom-alarm updates, then wraps each cell as a CardItem.
 * An empty response yields a single placeholder cell of type 99, and cells of type 2 are skipped.
 * For example, cells of types 600, 2 and 601 give two items.
 */
package com.ss.android.ex.home.presenter

import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList.StudentV5HomeCellStruct
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.HomeCellInfo
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.center.classroom.ClassRoomAlarmManager
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.settings.api.SettingsApi

class CardListLoader {
    fun loadCards(cardItems: MutableList<CardItem>, response: StudentV5HomeCellListResponse) {
        // Clearing first means the list holds only this response's cards, so repeated loads into
        // the same list never accumulate.
        cardItems.clear()
        val cells = response.data.listData ?: ArrayList()
        FakeFactory.obtain(SettingsApi::class.java).updateLessonAlarm(cells)
        // Both alarm updates run before the placeholder is added, so they never see the type 99
        // cell.
        ClassRoomAlarmManager.updateCellList(cells)
        // 没有数据时放入一个类型为99的空卡片
        if (cells.isEmpty()) {
            val emptyCellsStruct: StudentV5HomeCellStruct = StudentV5HomeCellStruct()
            val cell: HomeCellInfo = HomeCellInfo()
            cell.cellType = 99
            emptyCellsStruct.cell = cell
            cells.add(emptyCellsStruct)
        }
        for (cell in cells) {
            // 类型为2的卡片不加入列表
            if (cell.cell.cellType == 2) {
                continue
            }
            cardItems.add(CardItem(cell))
        }
        if (AdminStore.isMockHomepage) {
            ExLog.d("exkid", "after mock,cardItems.size():" + cardItems.size)
        }
    }

    companion object
}
