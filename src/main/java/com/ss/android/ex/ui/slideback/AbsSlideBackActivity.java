package com.ss.android.ex.ui.slideback;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ss.android.ex.ui.app.AbsActivity;

/**
 * An activity that closes when the user swipes right from its left edge, while slideable is on
 * (off by default). mPreRemoveViewListener hears of the close before the page goes.
 */
public abstract class AbsSlideBackActivity extends AbsActivity {

    public interface SlideBackListener {
        void onPreRemoveView();
    }

    private static final float EDGE_DP = 24f;

    protected SlideBackListener mPreRemoveViewListener;
    private boolean mSlideable;
    private boolean mTracking;
    private float mDownX;

    /** The window's content frame, the parent of the view given to setContentView. */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    public boolean isSlideable() {
        return mSlideable;
    }

    public void setSlideable(boolean slideable) {
        mSlideable = slideable;
        if (!slideable) {
            mTracking = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSlideable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mTracking = mDownX <= EDGE_DP * getResources().getDisplayMetrics().density;
                    break;
                case MotionEvent.ACTION_UP:
                    int width = getWindow().getDecorView().getWidth();
                    if (mTracking && width > 0 && ev.getX() - mDownX > width / 3f) {
                        mTracking = false;
                        slideBack();
                        return true;
                    }
                    mTracking = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mTracking = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Closes the page as a completed swipe does. */
    protected void slideBack() {
        if (mPreRemoveViewListener != null) {
            mPreRemoveViewListener.onPreRemoveView();
        }
        finish();
    }
}
