/*
 * Keeps a global layout listener reachable so it can be removed later.
 */
package com.bytedance.minddance.android.common.ui

import android.view.ViewTreeObserver

/**
 * 专门用以解决 ViewTree.addOnGlobalLayoutListener 带来的内存泄露问题
 */
class LayoutListenerBinder {
    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
}
