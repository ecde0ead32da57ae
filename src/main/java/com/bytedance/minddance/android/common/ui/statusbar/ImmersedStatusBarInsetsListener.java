/*
 * Removes the top system-window inset before the view applies insets in the usual way, so a view
 * given this listener is not pushed down by the status bar. The left, right and bottom insets
 * still reach it.
 */
package com.bytedance.minddance.android.common.ui.statusbar;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ImmersedStatusBarInsetsListener implements OnApplyWindowInsetsListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This constructor is package-private, so only code in this package can create the listener.
     */
    ImmersedStatusBarInsetsListener() {
    }

    /**
     * For example, insets of left 0, top 72, right 0 and bottom 48 reach the view as 0, 0, 0 and
     * 48. When top is already 0, the same insets object is passed on and no new one is built.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // When PatchProxy reports a patch for this method, the patch's insets are returned and the
        // view never sees the stock handling.
        if (PatchProxy.isSupport(new Object[]{view, insets}, this, changeQuickRedirect, false, 11477, new Class[]{View.class, WindowInsetsCompat.class}, WindowInsetsCompat.class)) {
            return (WindowInsetsCompat) PatchProxy.accessDispatch(new Object[]{view, insets}, this, changeQuickRedirect, false, 11477, new Class[]{View.class, WindowInsetsCompat.class}, WindowInsetsCompat.class);
        }
        /*
         * 处理方案：
         * 1. 若 systemWindowInsetTop == 0 则不处理 insets
         * 2. 若 systemWindowInsetTop != 0 则将顶部 inset 置 0，其余 inset 保持不变后继续分发
         */
        return ViewCompat.onApplyWindowInsets(view,
                insets.getSystemWindowInsetTop() != 0 ?
                        insets.replaceSystemWindowInsets(
                                insets.getSystemWindowInsetLeft(), 0,
                                insets.getSystemWindowInsetRight(),
                                insets.getSystemWindowInsetBottom()) : insets);
    }
}
