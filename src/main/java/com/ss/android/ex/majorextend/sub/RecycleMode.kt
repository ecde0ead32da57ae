package com.ss.android.ex.majorextend.sub

/**
 * How the song page goes on when a song ends: the whole list in a loop, the same song again, or
 * the list once in order.
 */
enum class RecycleMode {
    RECYCLE_LIST,
    RECYCLE_SINGLE,
    RECYCLE_ORDER
}
