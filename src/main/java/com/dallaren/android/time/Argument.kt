/*
 * Mutable holder for one int, one nullable string, one long and one object.
 */
package com.dallaren.android.time

data class Argument(
        var arg1: Int = 0,
        var arg2: String? = "",
        var arg3: Long = 0L,
        var obj: Any? = null,
)
