/*
 * Shows a dialog whose window spans the full display width with the status and navigation bars
 * hidden, and skips showing it when the host activity is finishing. show ties the steps together:
 * it checks isActivityFinishing, makes the window unfocusable, shows it, applies the immersive
 * flags through hideSystemUi, makes it focusable again and then widens the window. onCreate
 * adjusts density for an activity host before the superclass creates the dialog. dismiss logs any
 * failure from the superclass instead of letting it reach the caller. Each method first lets
 * PatchProxy forward the call when a redirect is supported, and then the local body is skipped.
 */
package com.ss.android.ex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.log.ExLog;

/**
 * Dialog shown in immersive fullscreen style
 * 沉浸式全屏显示的对话框，宽度与屏幕一致
 */
public class ExFullDialog extends MultiDismissDialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Context given at construction. It decides whether density is adjusted and whether show is
     * skipped, and it supplies the display metrics for the window width. Only an Activity context
     * turns on the finishing check.
     */
    public Context mContext;

    public ExFullDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34328, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 34328, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        if (mContext instanceof Activity) {
            // Runs before super.onCreate, so the density adjustment is in place before the
            // superclass creation logic runs. A context that is not an activity gets no
            // adjustment.
            CompatSolutionHelper.INSTANCE.adjustDensity((Activity) mContext, AppContext.getApplication());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34329, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34329, new Class[0], Void.TYPE);
            return;
        }
        // A finishing host activity makes show a silent no-op, so no window is added for it.
        if (isActivityFinishing()) {
            return;
        }
        try {
            Window dialogWindow = getWindow();
            if (dialogWindow != null) {
                // 显示期间暂不获取焦点，设置沉浸式后再恢复
                int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                dialogWindow.setFlags(flags, flags);
                super.show();
                // Applied after showing and before FLAG_NOT_FOCUSABLE is cleared, so the bars are
                // already hidden by the time the window can take focus.
                hideSystemUi(dialogWindow.getDecorView());
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                // Width comes from the application's display metrics, for example 1080 on a screen
                // 1080 pixels wide. It is set after show, so it replaces the width the window was
                // shown with; the height is left as it was.
                DisplayMetrics metrics = mContext.getApplicationContext().getResources().getDisplayMetrics();
                if (dialogWindow != null) {
                    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                    layoutParams.width = metrics.widthPixels;
                    dialogWindow.setAttributes(layoutParams);
                }
            }
        } catch (Exception e) {
            // A failure in any of these steps is printed and swallowed, so the dialog may stay on
            // screen only partly configured, for example without the full width.
            e.printStackTrace();
        }
    }

    private void hideSystemUi(View decorView) {
        if (PatchProxy.isSupport(new Object[]{decorView}, this, changeQuickRedirect, false, 34330, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{decorView}, this, changeQuickRedirect, false, 34330, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // These flags are applied only from API 19, when IMMERSIVE_STICKY was added; on older
        // versions the bars stay visible. STICKY hides the bars again after a swipe shows them.
        // The LAYOUT flags lay out content as if the bars were absent, so it does not jump when
        // they toggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34332, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34332, new Class[0], Void.TYPE);
            return;
        }
        try {
            // Any Throwable from the superclass dismiss, Errors included, is logged rather than
            // propagated, so a failing dismiss does not reach the caller.
            super.dismiss();
        } catch (Throwable e) {
            ExLog.e("ExFullDialog", e, "try to dismiss dialog");
        }
    }

    public boolean isActivityFinishing() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 34333, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 34333, new Class[0], Boolean.TYPE);
        }
        // Only an Activity context can report finishing; for any other context this returns false
        // and show goes ahead.
        boolean isFinishing = mContext instanceof Activity && ((Activity) mContext).isFinishing();
        if (isFinishing) {
            ExLog.w("ExFullDialog", "want to show/dismiss dialog, but the attach dialog is finishing or was destroyed");
        }
        return isFinishing;
    }
}
