/*
 * Callbacks that ActionSheet fires when its slide-in or slide-out animation finishes.
 */
package com.dallaren.android.ui.actionsheet

interface ActionSheetListener {
    /**
     * 隐藏动画结束后回调
     */
    fun onHideAnimationEnd()

    /**
     * 展开动画结束后回调
     */
    fun onShowAnimationEnd()
}
