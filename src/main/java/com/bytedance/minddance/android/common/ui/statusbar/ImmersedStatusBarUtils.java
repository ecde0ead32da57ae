/*
 * Holds one nested class, ImmerseStatusBarView. It is a plain View subclass with no behaviour of
 * its own, and it exposes the three standard View constructors so it can be built in code or
 * inflated from layout XML.
 */
package com.bytedance.minddance.android.common.ui.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ImmersedStatusBarUtils {

    public static class ImmerseStatusBarView extends View {

        public ImmerseStatusBarView(Context context) {
            super(context);
        }

        public ImmerseStatusBarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ImmerseStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }
}
