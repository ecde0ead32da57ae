/*
 * Immutable row value pairing a time-limit option with its title and selected state.
 */
package com.ss.android.ex.majorextend.sub

data class ItemBean(
        @JvmField val model: TimeLimitOption = TimeLimitOption.NO,
        @JvmField val title: String = "",
        @JvmField val isSelect: Boolean = false) {
}
