/*
 * Converts packed color ints into hex strings or RGB component arrays by masking out and shifting
 * each 8-bit channel. The alpha byte of the packed int is ignored, and only toHexColorWithAlpha
 * takes alpha, as a separate argument.
 */
package com.ss.android.ex.center.classroom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ColorUtils {

    public static String toHexColor(int color) {
        // If a patch is installed on changeQuickRedirect for this method, the call goes to it and
        // the body is skipped.
        if(PatchProxy.isSupport(new Object[]{color}, null, changeQuickRedirect, true, 19305, new Class[]{Integer.TYPE}, String.class) ) {
            return (String) PatchProxy.accessDispatch(new Object[]{color}, null, changeQuickRedirect, true, 19305, new Class[]{Integer.TYPE}, String.class);
        }
        // Masking before the shift keeps the alpha byte out, even when it makes the int negative.
        // For 0xFF336699 this gives red 0x33, green 0x66 and blue 0x99, so the result is
        // "#336699".
        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = (color & 0x000000FF);
        return String.format("#%02X%02X%02X", red, green, blue);
    }

    public static Integer[] toRgbComponents(int color) {
        if(PatchProxy.isSupport(new Object[]{color}, null, changeQuickRedirect, true, 19306, new Class[]{Integer.TYPE}, Integer[].class) ) {
            return (Integer[]) PatchProxy.accessDispatch(new Object[]{color}, null, changeQuickRedirect, true, 19306, new Class[]{Integer.TYPE}, Integer[].class);
        }

        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = (color & 0x000000FF);

        // The array holds three boxed values, red, green and blue, each in 0 to 255. For
        // 0xFF336699 it is {51, 102, 153}.
        return new Integer[] {red, green, blue};
    }

    public static String toHexColorWithAlpha(int a, int r, int g, int b) {
        if(PatchProxy.isSupport(new Object[]{a, r, g, b}, null, changeQuickRedirect, true, 19308, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, String.class) ) {
            return (String) PatchProxy.accessDispatch(new Object[]{a, r, g, b}, null, changeQuickRedirect, true, 19308, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, String.class);
        }

        // r, g and b are not masked, so each needs to be in 0 to 255 to print as exactly two hex
        // digits.
        return String.format("#%d%02X%02X%02X", a, r, g, b);
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
