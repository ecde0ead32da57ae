/*
 * Immutable holder for one medal's display values: its name, description, an already formatted
 * obtain time and an image URL, which ClassMedalDialog reads.
 */
package com.ss.android.ex.home.view.medal

import com.meituan.robust.ChangeQuickRedirect

data class ClassMedalData(
        val medalName: String,      // 勋章名称
        val desc: String,           // 勋章说明
        val gotTime: String,        // 勋章获得时间，已经格式化好的
        val medalUrl: String        // 勋章图片
) {


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
