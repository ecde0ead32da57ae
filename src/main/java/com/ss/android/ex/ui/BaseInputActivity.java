/*
 * Detects when the soft keyboard opens or closes by watching layout passes of the window's decor
 * view, and slides an input container supplied by the subclass up or down in response. onCreate
 * registers a layout listener that compares the visible display frame with the root view height
 * and calls onKeyboardVisibilityChanged only when the result differs from keyboardShown.
 * dispatchTouchEvent separately hides the keyboard when a touch ends outside every view returned
 * by getTouchableViews.
 */
package com.ss.android.ex.ui;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.animation.CubicBezierInterpolator;

import java.util.List;

public abstract class BaseInputActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last keyboard state reported. It starts false, so the first layout with the keyboard hidden
     * triggers no callback.
     */
    public boolean keyboardShown;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy.isSupport reports a replacement for this method, the call and its
        // arguments are forwarded through accessDispatch and the body below is skipped. Every
        // method here begins with this same guard.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34257, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34257, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Runs on every global layout pass of the decor view for the life of the activity, not
        // just on keyboard events.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34261, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34261, new Class[0], Void.TYPE);
                    return;
                }
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // The height of the root view lying below the visible frame. Example: root 1920,
                // r.bottom 1100 gives 820, which is above 640, so the keyboard counts as shown;
                // r.bottom 1800 gives 120, which counts as hidden.
                int heightDiff = screenHeight - r.bottom;
                boolean isKeyboardShow = heightDiff > screenHeight / 3;
                // Acts only on transitions, so repeated layouts in the same state do not restart
                // the animation. The callback runs before the field is updated, so inside it
                // keyboardShown still holds the old state.
                if (isKeyboardShow != keyboardShown) {
                    onKeyboardVisibilityChanged(isKeyboardShow);
                    keyboardShown = isKeyboardShow;
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 34258, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 34258, new Class[]{MotionEvent.class}, Boolean.TYPE);
        }
        // Checks only the release, so the keyboard is hidden once per gesture. The event still
        // goes to super afterward, so the touched views receive it.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // An empty list skips the check, which also keeps get(0) from failing.
            // getTouchableViews is called up to three times, so it should return the same list
            // each time.
            if (getTouchableViews().size() > 0) {
                if (DisplayUtils.isTouchOutsideAll(getTouchableViews(), ev)) {
                    // Touch point is outside all touchable views, close keyboard
                    DisplayUtils.hideSoftInput(getTouchableViews().get(0));
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public abstract List<View> getTouchableViews();
    public abstract View getInputContainer();

    public void onKeyboardVisibilityChanged(boolean visible) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34259, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34259, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // A negative offset that lifts the container until its top sits 20dp below its parent's
        // top. Example: top 600px and 20dp of 60px at density 3 give -540. getTop ignores
        // translationY, so showing and hiding compute the same value.
        int distant = -(getInputContainer().getTop() - DisplayUtils.dpToPxDeprecated(BaseInputActivity.this, 20.0F));
        animateInputView(visible, getInputContainer(), distant);
        if (visible) {
            ExLog.d("BaseInputActivity", "软键盘显示");
        } else {
            ExLog.d("BaseInputActivity", "软键盘隐藏");
        }
    }

    private void animateInputView(boolean visible, View inputContainer, int distance) {
        if (PatchProxy.isSupport(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), inputContainer, new Integer(distance)}, this, changeQuickRedirect, false, 34260, new Class[]{Boolean.TYPE, View.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0), inputContainer, new Integer(distance)}, this, changeQuickRedirect, false, 34260, new Class[]{Boolean.TYPE, View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Showing animates from 0 to distance and hiding from distance back to 0. Both start from
        // fixed values, not from the current translation, so a reversal mid-animation jumps.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(inputContainer, "translationY", visible ? 0 : distance, visible ? distance : 0);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(CubicBezierInterpolator.DEFAULT_INTERPOLATOR);
        objectAnimator.start();
    }
}
