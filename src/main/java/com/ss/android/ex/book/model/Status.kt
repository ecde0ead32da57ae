/*
 * The three load states that a PageResource can report.
 */
package com.ss.android.ex.book.model

/**
 * 状态
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
