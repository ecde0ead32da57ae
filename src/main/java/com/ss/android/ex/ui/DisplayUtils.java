/*
 * Static helpers for converting between dp, sp and pixels, reading screen, status bar and
 * navigation bar sizes, setting system UI flags, and handling small view, touch, text-field and
 * color tasks. Every public method first asks PatchProxy whether changeQuickRedirect holds a
 * replacement for that method. When it does, the dispatched result is returned and the body below
 * never runs. Screen height and ratio chain through hasNavigationBar and getNavigationBarHeight,
 * and isTouchOutsideAll builds on isTouchOutside. Apart from that static redirect field, the
 * methods share no state.
 */
package com.ss.android.ex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.exo.kid.R;

import java.lang.reflect.Field;
import java.util.List;

public class DisplayUtils {
    /**
     * Static hook passed to each PatchProxy check in this class; the anonymous outline provider
     * below keeps its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the emoji_span_fix_value dimension as whole pixels, so the value depends on the
     * app's resources and the current screen density.
     */
    public static int getEmojiSpanFixValue(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 34395, new Class[]{Context.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 34395, new Class[]{Context.class}, Integer.TYPE)).intValue();
        }
        return context.getResources().getDimensionPixelSize(R.dimen.emoji_span_fix_value);
    }

    /**
     * For an Activity, compares the full physical display size with the size reported to the app,
     * and a gap in either dimension means something takes screen space: real 1080x2340 against
     * 1080x2214 gives true. Any other context falls back to key checks. It returns true only when
     * there is no permanent menu key and KeyCharacterMap reports the given key code missing.
     */
    public static boolean hasNavigationBar(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 34399, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 34399, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Display d = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            // getRealMetrics includes system decoration while getMetrics below excludes it; the
            // difference between them is what reveals the bar.
            d.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int realWidth = realDisplayMetrics.widthPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            d.getMetrics(displayMetrics);
            int displayHeight = displayMetrics.heightPixels;
            int displayWidth = displayMetrics.widthPixels;
            if (realWidth - displayWidth > 0 || realHeight - displayHeight > 0) {
                return true;
            }
            return false;
        } else {
            return !ViewConfiguration.get(context).hasPermanentMenuKey() && !KeyCharacterMap.deviceHasKey(4);
        }
    }

    /**
     * Reads the platform navigation_bar_height dimension from the app resources. Returns 0 below
     * API 19 or when the platform has no such resource. It does not check whether a bar is
     * actually shown, which is why getScreenHeight pairs it with hasNavigationBar.
     */
    public static int getNavigationBarHeight() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34400, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34400, new Class[0], Integer.TYPE)).intValue();
        }
        int result = 0;
        Resources resources = AppContext.getResources();
        if (Build.VERSION.SDK_INT >= 19) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /**
     * Builds both specs from size 0 and mode 0, which is MeasureSpec.UNSPECIFIED, so the result is
     * the view's natural size without parent limits, returned as {width, height}. A null view
     * gives null. Measuring overwrites the view's current measured size.
     */
    public static int[] measureView(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, null, changeQuickRedirect, true, 34403, new Class[]{View.class}, int[].class)) {
            return (int[]) PatchProxy.accessDispatch(new Object[]{v}, null, changeQuickRedirect, true, 34403, new Class[]{View.class}, int[].class);
        } else if (v == null) {
            return null;
        } else {
            int[] ints = new int[2];
            v.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            ints[0] = v.getMeasuredWidth();
            ints[1] = v.getMeasuredHeight();
            return ints;
        }
    }

    @Deprecated
    public static int dpToPxDeprecated(Context context, float dpValue) {
        return (int) dpToPxFromDimen(context, dpValue);
    }

    /**
     * Scales by the size_one_dp dimension resolved to whole pixels rather than by display density,
     * so the rounding of that dimension carries into every result. The 0.5 is added but not
     * truncated here; dpToPxDeprecated does the truncation. A null context yields 0.
     */
    public static float dpToPxFromDimen(Context context, float dpValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 34404, new Class[]{Context.class, Float.TYPE}, Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 34404, new Class[]{Context.class, Float.TYPE}, Float.TYPE)).floatValue();
        } else if (context == null) {
            return 0.0f;
        } else {
            return (dpValue * ((float) context.getResources().getDimensionPixelSize(R.dimen.size_one_dp))) + 0.5f;
        }
    }

    /**
     * Density-based conversion rounded to nearest: density 2.75 and 10 dp give 27.5 + 0.5 = 28.0,
     * cast to 28. Negative inputs truncate toward zero after the offset, so -2 dp at density 1
     * gives -1.5, cast to -1.
     */
    public static int dip2px(Context context, float dpValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 34405, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 34405, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        return (int) ((context.getResources().getDisplayMetrics().density * dpValue) + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, cast to
     * 10.
     */
    public static int px2dip(Context context, float pxValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 34406, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 34406, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        return (int) ((pxValue / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * The scale is the size_one_sp dimension in whole pixels, not the display's scaledDensity: if
     * it resolves to 3 px, 14 sp gives 42.5, cast to 42.
     */
    public static int sp2px(Context context, float spValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 34407, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 34407, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        return (int) ((((float) context.getResources().getDimensionPixelSize(R.dimen.size_one_sp)) * spValue) + 0.5f);
    }

    /**
     * Inverse of sp2px on the same dimension: 42 px over 3 gives 14 + 0.5, cast to 14.
     */
    public static int px2sp(Context context, float pxValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 34408, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 34408, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        return (int) ((pxValue / ((float) context.getResources().getDimensionPixelSize(R.dimen.size_one_sp))) + 0.5f);
    }

    /**
     * Resources.getSystem() gives system-wide resources, so the width follows the system
     * configuration rather than any app- or activity-specific override.
     */
    public static int getScreenWidth() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34410, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34410, new Class[0], Integer.TYPE)).intValue();
        }
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Adds the navigation bar height to the system display height when hasNavigationBar reports a
     * bar for the application context. When that context is not an Activity, the key-check branch
     * decides.
     */
    public static int getScreenHeight() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34413, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34413, new Class[0], Integer.TYPE)).intValue();
        }
        if (hasNavigationBar(AppContext.getContext())) {
            return Resources.getSystem().getDisplayMetrics().heightPixels + getNavigationBarHeight();
        }
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Width over height as a float, e.g. 1080 / 2340 ≈ 0.4615; the height already includes any
     * navigation bar added by getScreenHeight.
     */
    public static float getScreenRatio() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34414, new Class[0], Float.TYPE)) {
            return ((Float) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34414, new Class[0], Float.TYPE)).floatValue();
        }
        return ((float) getScreenWidth()) / ((float) getScreenHeight());
    }

    public static void setImmersiveMode(Window window) {
        if (PatchProxy.isSupport(new Object[]{window}, null, changeQuickRedirect, true, 34417, new Class[]{Window.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{window}, null, changeQuickRedirect, true, 34417, new Class[]{Window.class}, Void.TYPE);
            return;
        }
        // setSystemUiVisibility replaces the decor view's whole flag set, so flags set on it
        // earlier are dropped.
        View decorView = window.getDecorView();
        // Sticky immersive, fullscreen, hides the navigation bar
        decorView.setSystemUiVisibility(5894);
    }

    public static void setStickyImmersiveMode(Window window) {
        if (PatchProxy.isSupport(new Object[]{window}, null, changeQuickRedirect, true, 34418, new Class[]{Window.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{window}, null, changeQuickRedirect, true, 34418, new Class[]{Window.class}, Void.TYPE);
            return;
        }
        // As above, the call replaces every earlier flag on this decor view rather than adding to
        // them.
        View decorView = window.getDecorView();
        // Sticky immersive, fullscreen, navigation bar stays visible
        decorView.setSystemUiVisibility(5380);
    }

    /**
     * Makes a dialog take on the activity's current system bar state while it is shown.
     */
    public static void applyDialogSystemUi(Activity activity, Dialog dialog) {
        if (PatchProxy.isSupport(new Object[]{activity, dialog}, null, changeQuickRedirect, true, 34419, new Class[]{Activity.class, Dialog.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, dialog}, null, changeQuickRedirect, true, 34419, new Class[]{Activity.class, Dialog.class}, Void.TYPE);
            return;
        }
        // Show the dialog not focusable so the system bars do not reappear, then copy the activity's UI flags
        dialog.getWindow().setFlags(8, 8);
        dialog.show();
        // The dialog's decor view is attached only after show(), so the copy has to come after it.
        dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        // Clearing the flag only after the flags are copied gives the dialog back its ability to
        // take focus and key input; without this step it would stay not focusable.
        dialog.getWindow().clearFlags(8);
    }

    /**
     * Platform status_bar_height dimension from the app resources, or 0 when the identifier is not
     * found.
     */
    public static int getStatusBarHeight() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 34421, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 34421, new Class[0], Integer.TYPE)).intValue();
        }
        Resources resources = AppContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return AppContext.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Inflates with attachToRoot false: the container's context and layout params are used, but
     * the view is not added to it, so the caller must add it.
     */
    public static View inflateView(ViewGroup container, int layoutId) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(layoutId)}, null, changeQuickRedirect, true, 34432, new Class[]{ViewGroup.class, Integer.TYPE}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{container, new Integer(layoutId)}, null, changeQuickRedirect, true, 34432, new Class[]{ViewGroup.class, Integer.TYPE}, View.class);
        }
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        return view;
    }

    /**
     * Clips the view to a rounded rectangle with the given radius in pixels; a null view is
     * ignored.
     */
    public static void setRoundCorner(View view, final int radius) {
        if (PatchProxy.isSupport(new Object[]{view, new Integer(radius)}, null, changeQuickRedirect, true, 34433, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, new Integer(radius)}, null, changeQuickRedirect, true, 34433, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
        } else if (view != null) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getOutline(View view, Outline outline) {
                    if (PatchProxy.isSupport(new Object[]{view, outline}, this, changeQuickRedirect, false, 34440, new Class[]{View.class, Outline.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, outline}, this, changeQuickRedirect, false, 34440, new Class[]{View.class, Outline.class}, Void.TYPE);
                        return;
                    }
                    // Built from the current width and height on each outline request, so the
                    // rounding follows later size changes; the radius is captured once.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) radius);
                }
            });
            // The outline alone only shapes shadows; clipping to it is what rounds the drawn
            // content.
            view.setClipToOutline(true);
        }
    }

    /**
     * Returns the limit of the field's LengthFilter, or 0 when there is none. Every filter is
     * scanned and each match overwrites the result, so with several LengthFilters the last one
     * wins. Matching is by exact class name, so subclasses are skipped. Any reflection failure is
     * printed, and the value found so far is returned.
     */
    public static int getMaxLength(EditText editText) {
        if (PatchProxy.isSupport(new Object[]{editText}, null, changeQuickRedirect, true, 34434, new Class[]{EditText.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{editText}, null, changeQuickRedirect, true, 34434, new Class[]{EditText.class}, Integer.TYPE)).intValue();
        }
        int maxLength = 0;
        try {
            // Read the private mMax field of any LengthFilter via reflection
            InputFilter[] inputFilters = editText.getFilters();
            int length = inputFilters.length;
            for (int i = 0; i < length; i++) {
                InputFilter filter = inputFilters[i];
                Class<?> cls = filter.getClass();
                if (cls.getName().equals("android.text.InputFilter$LengthFilter")) {
                    Field[] declaredFields = cls.getDeclaredFields();
                    int fieldCount = declaredFields.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= fieldCount) {
                            break;
                        }
                        Field f = declaredFields[i2];
                        if (f.getName().equals("mMax")) {
                            f.setAccessible(true);
                            maxLength = ((Integer) f.get(filter)).intValue();
                            break;
                        }
                        i2++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxLength;
    }

    /**
     * Height of the tight glyph bounds of the text in the view's current paint, not the line
     * height; an empty string gives 0.
     */
    public static int getTextHeight(TextView textView, String text) {
        if (PatchProxy.isSupport(new Object[]{textView, text}, null, changeQuickRedirect, true, 34435, new Class[]{TextView.class, String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{textView, text}, null, changeQuickRedirect, true, 34435, new Class[]{TextView.class, String.class}, Integer.TYPE)).intValue();
        }
        Rect rect = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * Returns true unless the event point lies strictly inside the target's rectangle. The
     * rectangle is in window coordinates from getLocationInWindow, while getX/getY are relative to
     * the view that received the event, so the two agree only when that view sits at the window
     * origin. Example: a target at (100, 200) sized 50x40 spans 100..150 by 200..240. A touch at
     * (120, 220) gives false, and one on the edge at (150, 220) gives true.
     */
    public static boolean isTouchOutside(View target, MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{target, event}, null, changeQuickRedirect, true, 34436, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{target, event}, null, changeQuickRedirect, true, 34436, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        int[] location = {0, 0};
        target.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        Rect rect = new Rect(x, y, target.getWidth() + x, y + target.getHeight());
        return (((float) rect.left) < event.getX() && ((float) rect.right) > event.getX() && ((float) rect.top) < event.getY() && ((float) rect.bottom) > event.getY()) ? false : true;
    }

    /**
     * True only when the point is outside every target. It stops at the first target that contains
     * the point, and an empty list gives true.
     */
    public static boolean isTouchOutsideAll(List<View> targets, MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{targets, event}, null, changeQuickRedirect, true, 34437, new Class[]{List.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{targets, event}, null, changeQuickRedirect, true, 34437, new Class[]{List.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        for (View target : targets) {
            if (!isTouchOutside(target, event)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the input method service to hide the keyboard with no flags; the anchor's window token
     * identifies the window, so the anchor should be attached.
     */
    public static void hideSoftInput(View anchorView) {
        if (PatchProxy.isSupport(new Object[]{anchorView}, null, changeQuickRedirect, true, 34438, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView}, null, changeQuickRedirect, true, 34438, new Class[]{View.class}, Void.TYPE);
            return;
        }
        ((InputMethodManager) anchorView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(anchorView.getWindowToken(), 0);
    }

    /**
     * color2's alpha is ignored, and each term is divided by 255 with truncation. Example:
     * 0x80FF0000 (alpha 128) over 0xFF0000FF gives red 0 + 128 = 128 and blue 127 + 0 = 127, so
     * the result is 0xFF80007F. Each channel sum is at most a1 + a2 = 255, so no channel spills
     * into the next.
     */
    public static int blendColors(int color1, int color2) {
        if (PatchProxy.isSupport(new Object[]{new Integer(color1), new Integer(color2)}, null, changeQuickRedirect, true, 34439, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(color1), new Integer(color2)}, null, changeQuickRedirect, true, 34439, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Composites color1 over color2 using color1's alpha; the result is opaque
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        // The unsigned shift keeps alpha in 0..255; a signed shift would sign-extend for alpha
        // above 127 and give a negative weight.
        int a1 = color1 >>> 24;
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        int a2 = 255 - a1;
        return ((r2 * a2 / 255 + r1 * a1 / 255) << 16) + ((g2 * a2 / 255 + g1 * a1 / 255) << 8) + (b2 * a2 / 255 + b1 * a1 / 255) | 0xff000000;
    }
}
