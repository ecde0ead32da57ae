/*
 * Shows a popup window placed next to an anchor view by a vertical and a horizontal alignment
 * code, plus an optional extra offset. showAtAnchor passes zero offsets to showAtAnchorWithOffset.
 * That method finds the hosting activity and lets computePosition store offsetX and offsetY before
 * the show call reads them. With fitInScreen the offsets are taken from the anchor's bottom-left
 * corner for a drop-down; otherwise they are window coordinates for showAtLocation.
 */
package com.ss.android.ex.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.TintContextWrapper;
import androidx.core.widget.PopupWindowCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RelativePopupWindow extends PopupWindow {
    /**
     * When a patch is installed, each method's first check hands the call and its boxed arguments
     * to PatchProxy and returns its result instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written only by computePosition and read straight after it by showAtAnchorWithOffset, so the
     * two calls must stay in that order.
     */
    private int offsetX;
    private int offsetY;

    public RelativePopupWindow() {
    }

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RelativePopupWindow(int width, int height) {
        super(width, height);
    }

    public void showAtAnchor(View anchor, int vertPos, int horizPos, boolean fitInScreen) {
        if (PatchProxy.isSupport(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36532, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36532, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        showAtAnchorWithOffset(anchor, vertPos, horizPos, 0, 0, fitInScreen);
    }

    public void showAtAnchorWithOffset(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        if (PatchProxy.isSupport(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Integer(x), new Integer(y), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36534, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Integer(x), new Integer(y), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36534, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // If no activity is found, or the one found is finishing, nothing is measured or shown.
        Activity activity = scanForActivity(anchor.getContext());
        if (activity != null) {
            if (!activity.isFinishing()) {
                // Clipping is on only in fit-in-screen mode, so only the drop-down is kept inside
                // the screen by the framework.
                setClippingEnabled(fitInScreen);
                computePosition(anchor, vertPos, horizPos, x, y, fitInScreen);
                if (fitInScreen) {
                    PopupWindowCompat.showAsDropDown(this, anchor, this.offsetX, this.offsetY, 0);
                } else {
                    // Gravity 0 puts the popup at offsetX/offsetY in the anchor's window, which
                    // matches the getLocationInWindow coordinates used in computePosition.
                    showAtLocation(anchor, 0, this.offsetX, this.offsetY);
                }
            }
        }
    }

    private void computePosition(View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        if (PatchProxy.isSupport(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Integer(x), new Integer(y), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36535, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchor, new Integer(vertPos), new Integer(horizPos), new Integer(x), new Integer(y), new Byte((byte) (fitInScreen ? 1 : 0))}, this, changeQuickRedirect, false, 36535, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The content is measured with the popup's configured width and height so that the
        // alignment math can use its real size before it is shown.
        View popupContent = getContentView();
        popupContent.measure(toMeasureSpec(getWidth()), toMeasureSpec(getHeight()));
        int popupWidth = popupContent.getMeasuredWidth();
        int popupHeight = popupContent.getMeasuredHeight();
        // For absolute placement this starts at the anchor's bottom-left corner in window
        // coordinates. A drop-down already uses that corner as its origin, so both modes start
        // from the same point.
        if (!fitInScreen) {
            int[] anchorPos = new int[2];
            anchor.getLocationInWindow(anchorPos);
            x += anchorPos[0];
            y += anchorPos[1] + anchor.getHeight();
        }
        // vertPos: 0 centres the popup vertically on the anchor, 1 puts it above, 2 and unknown
        // codes leave it below, 3 aligns the tops and 4 aligns the bottoms. Example, code 0 with
        // an anchor 100 tall and a popup 60 tall: y drops by 50 + 30 = 80 from the anchor's
        // bottom. The popup's centre then sits 50 above that bottom, the same as the anchor's
        // centre.
        switch (vertPos) {
            case 0:
                y -= (anchor.getHeight() / 2) + (popupHeight / 2);
                break;
            case 1:
                y -= anchor.getHeight() + popupHeight;
                break;
            case 2:
            default:
                break;
            case 3:
                y -= anchor.getHeight();
                break;
            case 4:
                y -= popupHeight;
                break;
        }
        // horizPos: 0 centres, 1 puts the popup left of the anchor, 2 right of it, 3 and unknown
        // codes align the left edges, and 4 aligns the right edges. Example, code 4 with an anchor
        // 80 wide and a popup 200 wide: x moves by -(200 - 80) = -120.
        switch (horizPos) {
            case 0:
                x += (anchor.getWidth() / 2) - (popupWidth / 2);
                break;
            case 1:
                x -= popupWidth;
                break;
            case 2:
                x += anchor.getWidth();
                break;
            case 3:
                break;
            case 4:
                x -= popupWidth - anchor.getWidth();
                break;
        }
        this.offsetX = x;
        this.offsetY = y;
    }

    /**
     * Builds a measure spec from a popup layout size. The mode comes from toMeasureMode and the
     * size from View.MeasureSpec.getSize of the same value.
     */
    private static int toMeasureSpec(int measureSpec) {
        if (PatchProxy.isSupport(new Object[]{new Integer(measureSpec)}, null, changeQuickRedirect, true, 36536, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(measureSpec)}, null, changeQuickRedirect, true, 36536, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), toMeasureMode(measureSpec));
    }

    /**
     * Walks inward through wrapper contexts with getBaseContext until it reaches an Activity. A
     * null context, or a context that is neither a wrapper nor an Activity, ends the walk with
     * null.
     */
    private Activity scanForActivity(Context cont) {
        if (PatchProxy.isSupport(new Object[]{cont}, this, changeQuickRedirect, false, 36537, new Class[]{Context.class}, Activity.class)) {
            return (Activity) PatchProxy.accessDispatch(new Object[]{cont}, this, changeQuickRedirect, false, 36537, new Class[]{Context.class}, Activity.class);
        } else if (cont == null) {
            return null;
        } else {
            if (cont instanceof Activity) {
                return (Activity) cont;
            }
            if (cont instanceof TintContextWrapper) {
                return scanForActivity(((TintContextWrapper) cont).getBaseContext());
            }
            if (cont instanceof ContextWrapper) {
                return scanForActivity(((ContextWrapper) cont).getBaseContext());
            }
            return null;
        }
    }

    // WRAP_CONTENT (-2) measures unspecified, anything else exactly
    private static int toMeasureMode(int measureSpec) {
        // 1073741824 is View.MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so MATCH_PARENT (-1) and
        // fixed sizes are both measured as exact.
        if (measureSpec != -2) {
            return 1073741824;
        }
        return 0;
    }
}
