/*
 * Two wave colour choices. The entries carry no extra data.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect

enum class SpeakWaveColor {
    BLUE, YELLOW;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
