package com.bytedance.lego.init.config

import com.meituan.robust.ChangeQuickRedirect

/**
 * Mode used to match a name: exact, by suffix or by substring.
 */
enum class MatchMode {
    /**
     * TaskConfig.Builder starts with CONTAIN as its match mode.
     */
    STRICT, ENDWITH, CONTAIN;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
