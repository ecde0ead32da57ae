/*
 * Five fixed time-limit choices; NO is ItemBean's default.
 */
package com.ss.android.ex.majorextend.sub

enum class TimeLimitOption {
    NO,

    TEN,

    TWENTY,

    THIRTY,

    SIXTY
}
