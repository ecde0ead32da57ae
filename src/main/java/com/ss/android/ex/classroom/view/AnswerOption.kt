/*
 * Enumerates two answer option kinds, YES_ON and ABCD, without extra data.
 */
package com.ss.android.ex.classroom.view

enum class AnswerOption {
    YES_ON, ABCD
}
