/*
 * Fragment-side callbacks for FragmentEventDispatcher; returning true consumes the event and stops
 * the search through the remaining fragments.
 */
package com.ss.android.ex.ui.dispatch;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface InputHandler {
    boolean dispatchKeyDown(int keyCode, KeyEvent event);

    boolean shouldInterceptBack();

    boolean dispatchKeyUp(int keyCode, KeyEvent event);

    boolean dispatchTouchEvent(MotionEvent ev);
}
