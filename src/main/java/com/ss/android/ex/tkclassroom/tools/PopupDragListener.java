/*
 * Lets the user drag a PopupWindow with touch while keeping it inside an anchor view's area, and
 * reports where it was dropped through DragCallback. The constructor reads the three
 * FullScreenUtil notch checks once. onTouch records the touch point inside the window on press and
 * moves the window on each move. On release it sends the last clamped position to the callback.
 * anchorView must be set before the first move event.
 */
package com.ss.android.ex.tkclassroom.tools;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.FullScreenUtil;

public class PopupDragListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int downX;
    private int downY;
    private int posX;
    private int offsetY;
    private PopupWindow popupWindow;
    private boolean screenFlagR;
    /**
     * The three notch checks, cached at construction; when any is true, the status-bar height
     * becomes the lowest x allowed.
     */
    private boolean screenFlagS;
    private boolean screenFlagT;
    public PopupDragListener.DragCallback callback;
    public View anchorView;

    public PopupDragListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
        this.screenFlagR = FullScreenUtil.hasHuaweiNotch();
        this.screenFlagS = FullScreenUtil.hasOppoNotch();
        this.screenFlagT = FullScreenUtil.hasVivoNotch();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{v, event}, this, PopupDragListener.changeQuickRedirect, false, 34014, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return (Boolean)PatchProxy.accessDispatch(new Object[]{v, event}, this, PopupDragListener.changeQuickRedirect, false, 34014, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        } else if (ClassroomUtils.INSTANCE.isStateMinusOne(ClassroomUtils.INSTANCE.getMySelf().role)) {
            return true;
        } else {
            // 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE. Returning true for every event keeps
            // the whole gesture coming to this listener.
            switch(event.getAction()) {
            case 0:
                this.downX = (int)event.getX();
                this.downY = (int)event.getY();
                break;
            case 1:
                if (this.callback != null) {
                    // Sends the position from the most recent move; if no move has happened yet,
                    // that is 0,0 or the end of the previous drag.
                    this.callback.onDragged(this.posX, this.offsetY);
                }
                break;
            case 2:
                // Subtracting the press offset keeps the grabbed point under the finger. Example:
                // grabbed at (40,30), finger at raw (500,400) puts the window at (460,370).
                this.posX = (int)(event.getRawX() - (float)this.downX);
                this.offsetY = (int)(event.getRawY() - (float)this.downY);
                int height = this.popupWindow.getHeight();
                int width = this.popupWindow.getWidth();
                if (height <= 0 || width <= 0) {
                    this.popupWindow.getContentView().measure(0, 0);
                    height = this.popupWindow.getContentView().getMeasuredHeight();
                    width = this.popupWindow.getContentView().getMeasuredWidth();
                }

                int[] location = new int[2];
                this.anchorView.getLocationOnScreen(location);
                int yStart = location[1];
                int yEnd = yStart + this.anchorView.getMeasuredHeight() - height;
                int topBlank = this.screenFlagR || this.screenFlagS || this.screenFlagT ? DisplayUtils.getStatusBarHeight() : 0;
                int xEnd = this.anchorView.getMeasuredWidth() - width;
                // Keep the popup within the anchor's bounds.
                this.offsetY = this.offsetY < yStart ? yStart : this.offsetY;
                this.offsetY = this.offsetY >= yEnd ? yEnd : this.offsetY;
                this.posX = this.posX <= topBlank ? topBlank : this.posX;
                this.posX = this.posX >= xEnd ? xEnd : this.posX;
                // -1 keeps the window's current width and height; true forces the move.
                this.popupWindow.update(this.posX, this.offsetY, -1, -1, true);
            }

            return true;
        }
    }

    public interface DragCallback {
        void onDragged(int x, int y);
    }
}
