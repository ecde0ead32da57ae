/*
 * Maps level-unit protobuf entries to LevelUnitsInfo items, one per entry and in the same order.
 */
package com.ss.android.ex.practicecenter.follow.mapper

import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnit
import com.ss.android.ex.ui.select.dup.LevelUnitsInfo

class UnitListMapper {

    /**
     * Gives one LevelUnitsInfo per input unit, in input order. Empty input gives an empty list.
     */
    fun buildUnitItems(newUnitItems: List<StudentPracticeV1WordRepeatLevelUnit>): List<LevelUnitsInfo> {
        val result = arrayListOf<LevelUnitsInfo>()

        newUnitItems.forEach {
            val units = arrayListOf<String>()
            it.unitNo?.forEach { id ->
                units.add("$id")
            }
            // levelType, levelNo and unitNo are copied straight from the protobuf entry.
            val item = LevelUnitsInfo(it.levelType, it.levelNo, it.unitNo)
            result.add(item)
        }

        return result
    }
}
