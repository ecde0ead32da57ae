/*
 * Shrinks and fades ViewPager pages as they move away from the centre. The page offset is clamped
 * to [-1, 1] and mapped linearly to a scale and an alpha, and either effect can be switched off
 * through setScaleAndAlphaEnabled.
 */
package com.ss.android.ex.assessment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private boolean alphaEnabled = true;
    private boolean scaleEnabled = true;

    @Override
    public void transformPage(View page, float position) {
        // If a patch is installed on changeQuickRedirect for this method, the call goes to it and
        // the body below is skipped.
        if(PatchProxy.isSupport(new Object[]{page, position}, this, changeQuickRedirect, false, 18095, new Class[]{View.class, float.class}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{page, position}, this, changeQuickRedirect, false, 18095, new Class[]{View.class, float.class}, Void.TYPE);
            return;
        }
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // tempScale is 1 - |position|, so it is 1 at the centre and 0 at either edge; for example,
        // position -0.5 gives 0.5.
        float tempScale = position < 0 ? 1 + position : 1 - position;
        float tempAlpha = position < 0 ? 1 + position : 1 - position;

        float slope = (1 - 0.8f);
        // The scale runs from 0.8 at the edges to 1.0 at the centre; tempScale 0.5 gives 0.8 + 0.5
        // * 0.2 = 0.9.
        float scaleValue = 0.8f + tempScale * slope;

        if (scaleEnabled) {
            page.setScaleX(scaleValue);
            page.setScaleY(scaleValue);
        }
        if (alphaEnabled) {
            // Alpha runs from 0.5 at the edges to 1.0 at the centre; tempAlpha 0.5 gives 0.75.
            page.setAlpha(0.5f + 0.5f * tempAlpha);
        }
    }
    public static ChangeQuickRedirect changeQuickRedirect;

    public void setScaleAndAlphaEnabled(boolean alphaEnabled, boolean scaleEnabled) {
        this.alphaEnabled = alphaEnabled;
        this.scaleEnabled = scaleEnabled;
    }
}
