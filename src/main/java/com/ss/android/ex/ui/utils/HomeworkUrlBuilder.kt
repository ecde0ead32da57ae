package com.ss.android.ex.ui.utils

import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.network.config.ApiEnvironment

object HomeworkUrlBuilder {
    /**
     * Build URL for homework page.
     * @param lessonId Lesson ID
     * @param classId Class ID
     * @param redoWrong when positive, adds redo_wrong=1 to the URL
     */
    fun buildHomeworkUrl(lessonId: Long, classId: String, redoWrong: Int? = null): String {
        val language = AppContext.getLanguage()
        val senv = ApiEnvironment.baseUrl()
        val url = buildString {
            // lesson_id comes first, so every later parameter starts with &.
            append("$senv/student/mobile/homework/?lesson_id=$lessonId")
            append("&class_id=$classId")
            append("&lang=$language")
            append("&support_native_result=1")
            // A null, zero or negative value leaves redo_wrong out. Any positive value sends 1.
            if (redoWrong != null && redoWrong > 0) {
                append("&redo_wrong=1")
            }
        }
        return url
    }
}
