package com.ss.android.ex.ui.dialog.delay;

import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * A dialog worker in charge of enforcing the rules for showing and hiding dialogs.
 *
 * <p>Once shown, the dialog stays visible for a minimum of 500 ms before a dismiss takes effect.
 *
 */
public class MinDurationDialog implements DelayDialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The minimum amount of time to show the dialog in milliseconds.
     *
     */
    private int minDisplayTime = 500;
    private int showDelay = 500;

    // Whether a delayed hide or show is posted, and whether a dismiss was requested.
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;

    // The time the dialog was shown, or -1 if it has not been shown.
    public long mStartTime = -1;

    private Handler mHandler;

    // The dialog to dismiss or show.
    public Dialog dialog;

    private boolean delayShow = true;

    public MinDurationDialog(Dialog dialog) {
        this.dialog = dialog;
        // Binds to the looper of the constructing thread, which must have one. Both runnables run
        // on that thread.
        mHandler = new Handler();
    }

    public long currentElapsedTime() {
        // When a Robust patch supplies this method, PatchProxy dispatches to it and the local body
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34937,
                new Class[]{}, Long.TYPE)) {
            return (long) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34937,
                    new Class[]{}, Long.TYPE);
        } else {
            // Uses a monotonic clock, so changing the wall clock cannot stretch or shorten the
            // minimum display time.
            return SystemClock.elapsedRealtime();
        }
    }

    public MinDurationDialog setDelayShow(boolean delayShow) {
        this.delayShow = delayShow;
        return this;
    }

    // Runnable to dismiss the dialog.
    private final Runnable mDelayedHide = new Runnable() {
        public void run() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34946,
                    new Class[]{}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34946,
                        new Class[]{}, Void.TYPE);
            } else {
                mPostedHide = false;
                // Marks the dialog as not shown, so the next dismiss() takes effect immediately.
                mStartTime = -1;
                dialog.dismiss();
            }

        }
    };

    // Runnable to call to show the dialog.
    private final Runnable mDelayedShow = new Runnable() {
        public void run() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34947,
                    new Class[]{}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34947,
                        new Class[]{}, Void.TYPE);
            } else {
                mPostedShow = false;
                if (!mDismissed) {
                    // The minimum display time counts from this moment, not from the show() call.
                    mStartTime = currentElapsedTime();
                    dialog.show();
                }
            }

        }
    };

    /**
     * Hides the dialog. If it has been visible for less than the minimum display time,
     * the hide is posted for the remaining time.
     */
    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34939,
                new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34939,
                    new Class[]{}, Void.TYPE);
            return;
        }
        // Cancel any pending show.
        cancelPending();

        // Example: shown at 1000 ms and dismissed at 1200 ms gives a diff of 200, so the hide is
        // posted for the remaining 300 ms.
        long diff = currentElapsedTime() - mStartTime;
        // A start time of -1 means nothing is on screen yet, including while a delayed show is
        // still pending, so the hide happens at once.
        if (diff < minDisplayTime && mStartTime != -1) {
            // The progress dialog has been shown is not long enough so
            // we will delay the hide() call.
            if (!mPostedHide) {
                // Only one hide is posted. Repeated calls keep the first deadline.
                mHandler.postDelayed(mDelayedHide, minDisplayTime - diff);
                mPostedHide = true;
            }
        } else {
            // The progress dialog has been shown long enough
            // so let's hide the dialog.
            dialog.dismiss();
        }
    }

    @Override
    public void runPending() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34940,
                new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34940,
                    new Class[]{}, Void.TYPE);
            return;
        }
        cancelPending();
        dialog.dismiss();
    }

    private void cancelPending() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34941,
                new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34941,
                    new Class[]{}, Void.TYPE);
            return;
        }
        // Cancel any pending show runnable.
        mDismissed = true;
        // The mDismissed flag set above also makes mDelayedShow skip the show if it runs anyway.
        mHandler.removeCallbacks(mDelayedShow);
        mPostedShow = false;
    }

    @Override
    public DelayDialog setCancelable(boolean delay) {
        if (PatchProxy.isSupport(new Object[]{new Byte(delay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34943,
                new Class[]{Boolean.TYPE}, DelayDialog.class)) {
            return (DelayDialog) PatchProxy.accessDispatch(new Object[]{new Byte(delay ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 34943,
                    new Class[]{Boolean.TYPE}, DelayDialog.class);
        } else {
            dialog.setCancelable(delay);
            return this;
        }

    }

    /**
     * Shows the dialog. If delayed showing is enabled, the dialog is shown only after
     * {@code showDelay} ms; if it is dismissed before then, it is never shown at all.
     */
    @Override
    public void show() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 34942,
                new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 34942,
                    new Class[]{}, Void.TYPE);
            return;
        }
        // Reset so that a dismiss() arriving before the delayed show runs hides immediately
        // instead of waiting.
        mStartTime = -1;
        mDismissed = false;
        // A hide posted by an earlier dismiss() would otherwise close this new showing.
        mHandler.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        if (delayShow) {
            // Repeated show() calls keep the first delay rather than restarting it.
            if (!mPostedShow) {
                mHandler.postDelayed(mDelayedShow, showDelay);
                mPostedShow = true;
            }
        } else {
            mStartTime = currentElapsedTime();
            dialog.show();
        }
    }

}
