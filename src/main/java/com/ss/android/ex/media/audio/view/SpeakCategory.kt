/*
 * Ties each speak category to a fixed integer id, readable through id.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect

enum class SpeakCategory(val id: Int) {
    AI_LAB(1),
    EDU(2);

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
