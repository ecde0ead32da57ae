/*
 * Turns server lesson summaries into LessonBean items and then checks them against a locally
 * stored play record for the current level and unit. A lesson the server marks unlocked but that
 * has no record of being played is moved back to PREPARE_UNLOCK. Call setLevelAndUnit before
 * buildLessonItems, because the record lookup uses those values.
 */
package com.ss.android.ex.practicecenter.follow.mapper

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeWordRepeatLessonSummary
import com.ss.android.ex.log.ExLog as Logger
import com.ss.android.ex.practicecenter.follow.cache.LessonUnlockHelper
import com.ss.android.ex.practicecenter.follow.model.LessonBean
import com.ss.android.ex.practicecenter.follow.model.LessonState

class LessonListMapper {

    /**
     * The three keys stay at -1 until setLevelAndUnit runs. Until then the play-record lookup uses
     * -1 for every key.
     */
    private var levelType = -1
    private var levelNo = -1
    private var unitNo = -1

    companion object {
        @JvmStatic
        private val TAG = "exkid"
    }

    fun setLevelAndUnit(levelType: Int, levelNo: Int, unitNo: Int) {
        this.levelType = levelType
        this.levelNo = levelNo
        this.unitNo = unitNo
    }

    fun buildLessonItems(
        items: List<StudentPracticeWordRepeatLessonSummary>
    ): List<LessonBean> {
        val lessons = arrayListOf<LessonBean>()

        items.forEach {
            // The title is built from lessonNo, so lessonNo 3 gives "Lesson 3". isSupported must
            // be exactly 1 to count as true.
            val lesson = LessonBean("Lesson ${it.lessonNo}",
                resolveLessonStatus(it), it.star, it.lessonId, it.isSupported == 1)
            lessons.add(lesson)
        }
        //这里进行一次遍历，如果lesson缺少playrecord表示没有完成这一轮
        // 需要进行一次修复
        val lessonPlayRecord = LessonUnlockHelper.loadLevelMap(
            levelType, levelNo, unitNo)

        // Only UNLOCKED lessons are checked. LOCKED and PRACTSED lessons keep the state the server
        // gave them.
        lessons.forEach {
            //已经服务端判定完成了，就不用管
            //不过在这里仍用lessonPlayRecord去判断
            if (it.state == LessonState.UNLOCKED) {
                // A missing map, a missing lessonId or a stored false all lead to PREPARE_UNLOCK.
                val lessonIdPlayed = lessonPlayRecord?.get(it.lessonId)
                if (lessonIdPlayed != null && lessonIdPlayed) {
                    //这一轮已经玩过
                    Logger.d(TAG, "item whose lessonId is ${it.lessonId} has played ")
                } else {
                    Logger.d(TAG, "item whose lessonId is ${it.lessonId} has not played!")
                    //这一轮没有玩过
                    it.state = LessonState.PREPARE_UNLOCK
                }
            }
        }

        return lessons
    }

    /**
     * Lock status is checked first, so unlockStatus 0 with finished 1 still gives LOCKED.
     */
    private fun resolveLessonStatus(lesson: StudentPracticeWordRepeatLessonSummary): LessonState {
        if (lesson.unlockStatus == 0) {
            return LessonState.LOCKED
        } else if (lesson.finished == 1) {
            return LessonState.PRACTSED
        }
        return LessonState.UNLOCKED
    }
}
