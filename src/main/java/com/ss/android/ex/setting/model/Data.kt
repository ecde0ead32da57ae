/*
 * Root settings wrapper filled by Gson; app stays null when the payload lacks it.
 */
package com.ss.android.ex.setting.model

import com.meituan.robust.ChangeQuickRedirect

class Data {
    var app: App? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
