/*
 * Two preset looks: the color strings go to Color.parseColor, and contentBackground is a drawable
 * for the root layout.
 */
package com.dallaren.android.ui.actionsheet

import com.ss.android.exo.kid.R

enum class ActionSheetStyle(
    val cancelBgColor: String,
    val contentBackground: Int,
    val cancelTextColor: String,
    val titleTextColor: String) {
    WHITE("#FFFFFFFF", R.drawable.common_ui_bg_action_sheet_white, "#FF333333", "#FF4C351D"),
    DARK("#80232323", R.drawable.common_ui_bg_action_sheet_dark, "#FFF6F6F6", "#FFFFFFFF"),
}
