// Stand-in for recyclerview-animators 3.x (jp.wasabeef:recyclerview-animators, not served):
// ViewHelper.clear puts back every property an item animation may have changed, so a recycled
// row shows plainly.
package jp.wasabeef.recyclerview.internal;

import android.view.View;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void clear(View v) {
        v.setAlpha(1f);
        v.setScaleX(1f);
        v.setScaleY(1f);
        v.setTranslationX(0f);
        v.setTranslationY(0f);
        v.setRotation(0f);
        v.setRotationX(0f);
        v.setRotationY(0f);
        v.setPivotX(v.getMeasuredWidth() / 2f);
        v.setPivotY(v.getMeasuredHeight() / 2f);
        v.animate().setInterpolator(null).setStartDelay(0);
    }
}
