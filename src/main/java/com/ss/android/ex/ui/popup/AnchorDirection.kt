package com.ss.android.ex.ui.popup

/**
 * 锚定某个View后出现在哪个方向
 */
enum class AnchorDirection {
    /** 锚定View的左侧，纵向居中 */
    LEFT_CENTER,
    /** 锚定View的右侧，纵向居中 */
    RIGHT_CENTER,
    /** 锚定View的上侧，横向居中 */
    TOP_CENTER,
    /** 锚定View的下侧，横向居中 */
    BOTTOM_CENTER,
    /** 锚定View的下侧，右边对齐 */
    BOTTOM_RIGHT,
    /** 锚定View的左侧 */
    LEFT_TOP,
    /** 锚定View的上方，左边对齐 */
    TOP_LEFT
}
