/*
 * Subject values fixed at creation plus mutable result fields; vid and reqId default to empty
 * strings.
 */
package com.ss.android.ex.follow.model

data class DubWebData(
    val sessionId: String,
    val duration: Int,
    val text: String,
    val subject_id: String,
    val style: Int,
    val has_button: Int,
    val vid: String = "",
    var star: Int = 1,
    var score: Int = 0,
    var reqId: String = "",
)
