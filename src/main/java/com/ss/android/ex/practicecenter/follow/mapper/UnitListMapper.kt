package com.ss.android.ex.practicecenter.follow.mapper

import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnit
import com.ss.android.ex.ui.select.dup.LevelInfo2

class UnitListMapper {

    /**
     * Gives one LevelInfo2 per input unit, in input order. Empty input gives an empty list.
     */
    fun buildUnitItems(newUnitItems: List<StudentPracticeV1WordRepeatLevelUnit>): List<LevelInfo2> {
        val result = arrayListOf<LevelInfo2>()

        newUnitItems.forEach {
            val units = arrayListOf<String>()
            it.unitNo?.forEach { id ->
                units.add("$id")
            }
            val item = LevelInfo2(it.levelType, it.levelNo, it.unitNo)
            result.add(item)
        }

        return result
    }
}
