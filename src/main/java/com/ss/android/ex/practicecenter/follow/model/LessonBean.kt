/*
 * Holds one lesson card's name, state, star count, id and support flag.
 */
package com.ss.android.ex.practicecenter.follow.model

data class LessonBean(var name: String, var state: LessonState, var starNum: Int, var lessonId: Long, var isSupported:Boolean)
