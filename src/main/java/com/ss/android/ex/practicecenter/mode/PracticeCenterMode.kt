/*
 * Names two practice modes, each with a fixed integer value: word follow-record as 0 and
 * conversation as 1.
 */
package com.ss.android.ex.practicecenter.mode

import com.meituan.robust.ChangeQuickRedirect

enum class PracticeCenterMode(val value: Int) {
    WORD_FOLLOW_RECORD(0),
    CONVERSATION(1);

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
