package com.bytedance.common.utility;

import android.content.Context;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the common utility SDK's UI helpers, under the short names callers write: whether
 * this is the main thread (oU), setting a view's visibility (b(View, int)), and dp (c) and sp (b)
 * to pixels.
 */
public final class l {
    private l() {
    }

    public static boolean oU() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void b(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static float c(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float b(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
