/*
 * Shows a square, draggable lottery wheel in a PopupWindow over an anchor view and spins its image
 * with rotation animations. A single holder-created instance keeps a weak reference to the
 * activity, which setActivity must provide before show or followAnchor is called. show rebuilds
 * the content when nothing is showing, sizes the window from the anchor, and gives the drag
 * listener the current anchor. followAnchor then moves the window to a fractional position inside
 * the anchor. rotateTo animates from the last stored angle, and dismiss resets that angle and
 * drops every view so the next show starts fresh.
 */
package com.ss.android.ex.tkclassroom.tools;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.FullScreenUtil;
import com.ss.android.exo.kid.R;

import java.lang.ref.WeakReference;

public class LotteryPopup {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Weak, so the popup does not keep a destroyed activity alive. When the activity has been
     * collected, createPopup builds nothing.
     */
    private WeakReference<Activity> activityRef;
    private PopupWindow popupWindow;
    private PopupDragListener dragListener;
    private ImageView rotateImage;
    private ImageView startImage;
    public View contentView;
    /**
     * Start angle, in degrees, for the next rotateTo. It is absolute and not wrapped to 0–360, so
     * values grow as the wheel spins.
     */
    private int currentRotation;

    /**
     * The nested holder class is initialised on the first call, and the JVM makes that
     * initialisation thread-safe.
     */
    public static LotteryPopup getInstance() {
        return LotteryPopup.LotteryPopupSingler.instance;
    }

    private LotteryPopup() {
    }

    public void setActivity(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, this, LotteryPopup.changeQuickRedirect, false, 34002, new Class[]{Activity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity}, this, LotteryPopup.changeQuickRedirect, false, 34002, new Class[]{Activity.class}, Void.TYPE);
        } else {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    public boolean isShowing() {
        // False before the first show and after dismiss, because popupWindow is null in both
        // cases.
        return PatchProxy.isSupport(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34003, new Class[0], Boolean.TYPE) ? (Boolean)PatchProxy.accessDispatch(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34003, new Class[0], Boolean.TYPE) : this.popupWindow != null && this.popupWindow.isShowing();
    }

    private void createPopup() {
        if (PatchProxy.isSupport(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34004, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34004, new Class[0], Void.TYPE);
        } else if (this.activityRef.get() != null) {
            // Content is inflated afresh on each call, so the wheel comes back at zero rotation.
            // The PopupWindow and drag listener are created when missing and reused until dismiss.
            this.contentView = LayoutInflater.from(this.activityRef.get()).inflate(R.layout.dialog_tkclass_lottery, null);
            this.rotateImage = (ImageView)this.contentView.findViewById(R.id.ivLottery);
            this.startImage = (ImageView)this.contentView.findViewById(R.id.ivLotteryStart);
            if (this.popupWindow == null) {
                // -2 is WRAP_CONTENT for both sides, until resizePopup sets a fixed size.
                this.popupWindow = new PopupWindow(-2, -2);
            }

            this.popupWindow.setContentView(this.contentView);
            // A colour of 0 is fully transparent, so only the inflated layout is seen.
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            this.popupWindow.setOutsideTouchable(false);
            this.popupWindow.setTouchable(true);
            if (this.dragListener == null) {
                this.dragListener = new PopupDragListener(this.popupWindow);
            }

        }
    }

    /**
     * After dismiss, contentView is null, so the check short-circuits before popupWindow is read
     * and a new window is built. forceShow calls showPopup again even when the window is already
     * showing, which resizes it for the new anchor.
     */
    public void show(View anchorView, boolean forceShow) {
        if (PatchProxy.isSupport(new Object[]{anchorView, new Byte(forceShow ? (byte) 1 : (byte) 0)}, this, LotteryPopup.changeQuickRedirect, false, 34006, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView, new Byte(forceShow ? (byte) 1 : (byte) 0)}, this, LotteryPopup.changeQuickRedirect, false, 34006, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
        } else {
            if (this.contentView == null || !this.popupWindow.isShowing()) {
                this.createPopup();
            }

            // Given on every call so the drag bounds in PopupDragListener follow the most recent
            // anchor.
            this.dragListener.anchorView = anchorView;
            if (forceShow) {
                this.showPopup(anchorView);
            } else if (!this.popupWindow.isShowing()) {
                this.showPopup(anchorView);
            }

        }
    }

    /**
     * The size is set before showing so the window first appears at its final size. It opens at
     * the top-left (gravity 0, offset 0,0) until updatePosition moves it.
     */
    private void showPopup(View anchorView) {
        if (PatchProxy.isSupport(new Object[]{anchorView}, this, LotteryPopup.changeQuickRedirect, false, 34007, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView}, this, LotteryPopup.changeQuickRedirect, false, 34007, new Class[]{View.class}, Void.TYPE);
        } else {
            this.resizePopup(anchorView);
            this.popupWindow.showAtLocation(anchorView, 0, 0, 0);
        }
    }

    private void resizePopup(View anchorView) {
        if (PatchProxy.isSupport(new Object[]{anchorView}, this, LotteryPopup.changeQuickRedirect, false, 34008, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView}, this, LotteryPopup.changeQuickRedirect, false, 34008, new Class[]{View.class}, Void.TYPE);
        } else {
            // The side is three fifths of the anchor's shorter side, with integer division applied
            // first. Example: a 1920×1080 anchor gives 1080/5=216, then 648; the start button is
            // 648/5=129.
            int length = anchorView.getMeasuredHeight() < anchorView.getMeasuredWidth() ? anchorView.getMeasuredHeight() : anchorView.getMeasuredWidth();
            length = length / 5 * 3;
            this.popupWindow.setWidth(length);
            this.popupWindow.setHeight(length);
            // The cast requires the start image's parent in the layout to be a FrameLayout.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)this.startImage.getLayoutParams();
            params.width = length / 5;
            params.height = params.width;
            this.startImage.setLayoutParams(params);
        }
    }

    /**
     * rotation is an absolute target, so spinning three turns from 0 means passing 1080. immediate
     * uses 1 ms, which in effect jumps; otherwise the spin lasts 3 s and speeds up, then slows
     * down.
     */
    public void rotateTo(float rotation, boolean immediate) {
        if (PatchProxy.isSupport(new Object[]{rotation, new Byte(immediate ? (byte) 1 : (byte) 0)}, this, LotteryPopup.changeQuickRedirect, false, 34009, new Class[]{Float.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{rotation, new Byte(immediate ? (byte) 1 : (byte) 0)}, this, LotteryPopup.changeQuickRedirect, false, 34009, new Class[]{Float.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.rotateImage, "rotation", new float[]{(float)this.currentRotation, rotation});
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            if (immediate) {
                animator.setDuration(1L);
            } else {
                animator.setDuration(3000L);
            }

            // Stored as an int, so a target of 1234.5 is kept as 1234 for the next start angle.
            this.currentRotation = (int)rotation;
            animator.start();
        }
    }

    private void resetAnimation() {
        if (PatchProxy.isSupport(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34010, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34010, new Class[0], Void.TYPE);
        } else {
            // An animation from 0 to 0 with the default duration puts the wheel back at rest at
            // zero.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this.rotateImage, "rotation", new float[]{0.0F, 0.0F});
            animator.start();
        }
    }

    /**
     * The offset rates place the popup inside the anchor: 0 aligns its left or top edge, 1 its
     * right or bottom edge, and 0.5 centres it. Example: an anchor at x=100 that is 1000 wide,
     * with a 600-wide popup and a rate of 0.5, gives 100+400×0.5=300.
     */
    public void followAnchor(View anchorView, double offsetRateX, double offsetRateY) {
        if (PatchProxy.isSupport(new Object[]{anchorView, offsetRateX, offsetRateY}, this, LotteryPopup.changeQuickRedirect, false, 34011, new Class[]{View.class, Double.TYPE, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView, offsetRateX, offsetRateY}, this, LotteryPopup.changeQuickRedirect, false, 34011, new Class[]{View.class, Double.TYPE, Double.TYPE}, Void.TYPE);
        } else {
            if (this.contentView == null || !this.popupWindow.isShowing()) {
                this.show(anchorView, true);
            }

            this.updatePosition(anchorView, offsetRateX, offsetRateY);
        }
    }

    private void updatePosition(View anchorView, double offsetRateX, double offsetRateY) {
        if (PatchProxy.isSupport(new Object[]{anchorView, offsetRateX, offsetRateY}, this, LotteryPopup.changeQuickRedirect, false, 34012, new Class[]{View.class, Double.TYPE, Double.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{anchorView, offsetRateX, offsetRateY}, this, LotteryPopup.changeQuickRedirect, false, 34012, new Class[]{View.class, Double.TYPE, Double.TYPE}, Void.TYPE);
        } else if (anchorView != null) {
            int height = this.popupWindow.getHeight();
            // Before a fixed size is set, getHeight returns WRAP_CONTENT (-2), so the content is
            // measured with unspecified specs to get a real height.
            if (height <= 0) {
                this.popupWindow.getContentView().measure(0, 0);
                height = this.popupWindow.getContentView().getMeasuredHeight();
            }

            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int xStart = location[0];
            int yStart = location[1];
            int anchorWidth = anchorView.getMeasuredWidth();
            int anchorHeight = anchorView.getMeasuredHeight();
            int newPosX = (int)(xStart + (anchorWidth - this.popupWindow.getWidth()) * offsetRateX);
            int newPosY = (int)(yStart + (anchorHeight - height) * offsetRateY);
            boolean statusSpace = FullScreenUtil.hasHuaweiNotch() || FullScreenUtil.hasOppoNotch() || FullScreenUtil.hasVivoNotch();
            int topBlank = statusSpace ? DisplayUtils.getStatusBarHeight() : 0;
            // x is never below the status-bar height when any of the three notch checks holds, and
            // never below 0 otherwise.
            newPosX = newPosX <= topBlank ? topBlank : newPosX;
            // Keeps the bottom edge on screen: y is capped at the screen height minus the popup
            // height.
            newPosY = newPosY >= DisplayUtils.getScreenHeight() - height ? DisplayUtils.getScreenHeight() - height : newPosY;
            if (this.popupWindow.isShowing()) {
                // -1 for width and height keeps the current size; true forces the update.
                this.popupWindow.update(newPosX, newPosY, -1, -1, true);
            }

        }
    }

    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34013, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, LotteryPopup.changeQuickRedirect, false, 34013, new Class[0], Void.TYPE);
        } else {
            if (this.popupWindow != null && this.popupWindow.isShowing()) {
                // The angle is reset only when a window was showing; the fields below are cleared
                // in either case.
                this.currentRotation = 0;
                this.resetAnimation();
                this.popupWindow.dismiss();
            }

            // Drop the views, window and anchor so the activity can be collected.
            this.contentView = null;
            this.rotateImage = null;
            this.startImage = null;
            this.popupWindow = null;
            this.dragListener = null;

        }
    }

    private static class LotteryPopupSingler {
        static final LotteryPopup instance = new LotteryPopup();
    }
}
