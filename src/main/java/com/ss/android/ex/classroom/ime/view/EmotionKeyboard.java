/*
 * Coordinates an emoji panel with the soft keyboard for one activity, switching between them from
 * a toggle button and from taps on the edit text. Setup is a chain that starts at from, which
 * fetches the InputMethodManager and a preferences file, followed by the setters. The emoji panel
 * must be set before any touch or click arrives, since both handlers read it, and the toggle must
 * be an ImageView because it is cast whenever its icon changes. keyboardType records the last mode
 * chosen, which onResume reads back, and a measured keyboard height is cached in preferences under
 * soft_input_height.
 */
package com.ss.android.ex.classroom.ime.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.emoji.ExEmojiEditText;
import com.ss.android.exo.kid.R;

public class EmotionKeyboard {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity mActivity;
    private View mContentView;
    private SharedPreferences preferences;
    public ExEmojiEditText editText;
    private View emojiPanel;
    /**
     * Set to 1 by showEmoji and to 2 by showKeyboard and by the toggle's open-panel branch.
     * onResume acts only on 1.
     */
    private int keyboardType;
    public InputMethodManager inputMethodManager;
    private View toggleButton;

    /**
     * Private, so instances come only from from(), which fills in the activity, input manager and
     * preferences.
     */
    private EmotionKeyboard() {
    }

    public static EmotionKeyboard from(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 21478, new Class[]{Activity.class}, EmotionKeyboard.class)) {
            return (EmotionKeyboard) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 21478, new Class[]{Activity.class}, EmotionKeyboard.class);
        }
        EmotionKeyboard emotionKeyboard = new EmotionKeyboard();
        emotionKeyboard.mActivity = activity;
        emotionKeyboard.inputMethodManager = (InputMethodManager) emotionKeyboard.mActivity.getSystemService("input_method");
        emotionKeyboard.preferences = activity.getSharedPreferences("EmotionKeyboard", 0);
        return emotionKeyboard;
    }

    public EmotionKeyboard setContentView(View contentView) {
        this.mContentView = contentView;
        return this;
    }

    public EmotionKeyboard setEditText(ExEmojiEditText editText) {
        if (PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 21479, new Class[]{ExEmojiEditText.class}, EmotionKeyboard.class)) {
            return (EmotionKeyboard) PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 21479, new Class[]{ExEmojiEditText.class}, EmotionKeyboard.class);
        }
        this.editText = editText;
        this.editText.requestFocus();
        this.editText.setOnTouchListener((v, event) -> onEditTouch(v, event));
        return this;
    }

    /**
     * Acts only for action code 1 while the panel is on screen. The toggle icon is reset only when
     * a toggle was set. Returning false leaves the event unconsumed, so the edit text still
     * handles the touch itself.
     */
    private boolean onEditTouch(View v, MotionEvent event) {
        if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 21495, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 21495, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (event.getAction() == 1 && this.emojiPanel.isShown()) {
            // touching the input while the emoji panel is open switches back to the soft keyboard
            resetState();
            hideEmojiPanel(true);
            if (this.toggleButton != null) {
                ((ImageView) this.toggleButton).setImageResource(R.drawable.btn_emoji);
            }
        }
        return false;
    }

    public EmotionKeyboard setToggleButton(View toggleButton) {
        if (PatchProxy.isSupport(new Object[]{toggleButton}, this, changeQuickRedirect, false, 21480, new Class[]{View.class}, EmotionKeyboard.class)) {
            return (EmotionKeyboard) PatchProxy.accessDispatch(new Object[]{toggleButton}, this, changeQuickRedirect, false, 21480, new Class[]{View.class}, EmotionKeyboard.class);
        }
        this.toggleButton = toggleButton;
        this.toggleButton.setOnClickListener(v -> onToggleClick(toggleButton, v));
        return this;
    }

    /**
     * Picks one of three cases from the current state. With the panel on screen it calls
     * showEmoji, which hides the panel and raises the soft input. With the soft input up it calls
     * showKeyboard, which hides it and opens the panel. With neither showing, it opens the panel
     * directly. The isSoftInputShown check may also store the measured height.
     */
    private void onToggleClick(View toggleButton, View v) {
        if (PatchProxy.isSupport(new Object[]{toggleButton, v}, this, changeQuickRedirect, false, 21494, new Class[]{View.class, View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{toggleButton, v}, this, changeQuickRedirect, false, 21494, new Class[]{View.class, View.class}, Void.TYPE);
        } else if (this.emojiPanel.isShown()) {
            showEmoji();
        } else if (isSoftInputShown()) {
            showKeyboard();
        } else {
            this.keyboardType = 2;
            ((ImageView) toggleButton).setImageResource(R.drawable.btn_keyboard);
            showEmojiPanel();
        }
    }

    public EmotionKeyboard setEmojiPanel(View panel) {
        this.emojiPanel = panel;
        return this;
    }

    public EmotionKeyboard initWindow() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21481, new Class[0], EmotionKeyboard.class)) {
            return (EmotionKeyboard) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21481, new Class[0], EmotionKeyboard.class);
        }
        // Applies a fixed soft input mode flag to the window, then hides any keyboard already up.
        // editText must be set first, because hideSoftInput reads its window token.
        this.mActivity.getWindow().setSoftInputMode(19);
        hideSoftInput();
        return this;
    }

    private void showEmojiPanel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21483, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21483, new Class[0], Void.TYPE);
            return;
        }
        // Measuring here also stores any positive keyboard height in preferences as a side effect.
        if (getSoftInputHeight() == 0) {
            getSavedSoftInputHeight();
        }
        // The panel height comes from a dimension resource in pixels and is written into its
        // existing layout params before the panel is shown.
        this.emojiPanel.getLayoutParams().height = AppContext.getResources().getDimensionPixelSize(R.dimen.multiclassroom_softkeyboard_estimate_height);
        this.emojiPanel.setVisibility(0);
        // Hiding the soft input last keeps the panel and the keyboard from sharing the screen.
        hideSoftInput();
    }

    /**
     * Does nothing when the panel is not on screen, so the soft input is raised only when this
     * call actually hid the panel.
     */
    private void hideEmojiPanel(boolean showInput) {
        if (PatchProxy.isSupport(new Object[]{new Byte(showInput ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 21484, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(showInput ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 21484, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (this.emojiPanel.isShown()) {
            this.emojiPanel.setVisibility(8);
            if (showInput) {
                showSoftInput();
            }
        }
    }

    private void showSoftInput() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21485, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21485, new Class[0], Void.TYPE);
            return;
        }
        this.editText.requestFocus();
        // The show request is posted to the edit text's queue, so it runs on a later pass of the
        // UI thread, after the focus request.
        this.editText.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21496, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21496, new Class[0], Void.TYPE);
                    return;
                }
                EmotionKeyboard.this.inputMethodManager.showSoftInput(EmotionKeyboard.this.editText, 0);
            }
        });
    }

    private void hideSoftInput() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21486, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21486, new Class[0], Void.TYPE);
        } else {
            // Depends on editText having been set, since its window token identifies the window to
            // hide the keyboard from.
            this.inputMethodManager.hideSoftInputFromWindow(this.editText.getWindowToken(), 0);
        }
    }

    private boolean isSoftInputShown() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21487, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21487, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Any nonzero measurement counts as shown, including a negative one, and the call may also
        // write the height to preferences.
        return getSoftInputHeight() != 0;
    }

    // Measures the soft keyboard height and remembers it when positive.
    private int getSoftInputHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21488, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21488, new Class[0], Integer.TYPE)).intValue();
        }
        Rect r = new Rect();
        this.mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // For example, a root height of 2340 and a visible bottom of 1500 give 840 before the
        // navigation bar adjustment.
        int keyboardHeight = this.mActivity.getWindow().getDecorView().getRootView().getHeight() - r.bottom;
        // From API 20 the navigation bar height is subtracted, so with no keyboard and a 126 px
        // bar the raw 2340 - 2214 = 126 drops to 0.
        if (Build.VERSION.SDK_INT >= 20) {
            keyboardHeight -= getNavigationBarHeight();
        }
        // A negative result is only logged and still returned, and it is not stored.
        if (keyboardHeight < 0) {
            ExLog.w("EmotionKeyboard", "EmotionKeyboard--Warning: value of softInputHeight is below zero!");
        }
        if (keyboardHeight > 0) {
            this.preferences.edit().putInt("soft_input_height", keyboardHeight).apply();
        }
        return keyboardHeight;
    }

    private int getNavigationBarHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21489, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21489, new Class[0], Integer.TYPE)).intValue();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        this.mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        this.mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        // Real display height minus usable height, for example 2340 - 2214 = 126. Equal heights
        // give 0, so the result is never negative.
        return realHeight > usableHeight ? realHeight - usableHeight : 0;
    }

    public int getSavedSoftInputHeight() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21490, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21490, new Class[0], Integer.TYPE)).intValue();
        }
        // Falls back to 787 when no height has been stored yet.
        return this.preferences.getInt("soft_input_height", 787);
    }

    /**
     * Moves the screen to the emoji panel: it records type 2, hides the soft input, puts the
     * keyboard icon on the toggle, then opens the panel. The toggle must already be set.
     */
    public void showKeyboard() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21491, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21491, new Class[0], Void.TYPE);
            return;
        }
        this.keyboardType = 2;
        hideSoftInput();
        ((ImageView) this.toggleButton).setImageResource(R.drawable.btn_keyboard);
        resetState();
        showEmojiPanel();
        notifyStateChanged();
    }

    /**
     * Moves back to the soft input: it records type 1, puts the emoji icon on the toggle and hides
     * the panel with showInput true. If the panel is not on screen, hideEmojiPanel does nothing,
     * so the soft input is not raised here.
     */
    public void showEmoji() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21492, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21492, new Class[0], Void.TYPE);
            return;
        }
        this.keyboardType = 1;
        ((ImageView) this.toggleButton).setImageResource(R.drawable.btn_emoji);
        resetState();
        hideEmojiPanel(true);
        notifyStateChanged();
    }

    private void resetState() {
    }

    private void notifyStateChanged() {
    }

    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21493, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21493, new Class[0], Void.TYPE);
            return;
        }
        ExLog.e("EmotionKeyboard", "EmotionKeyboard onResume curKeyboardType = " + this.keyboardType);
        // Only refocuses the edit text when the last mode was 1, and does not raise the soft input
        // itself. The null check covers a resume before setEditText has run.
        if (this.keyboardType == 1) {
            if (this.editText != null) {
                this.editText.requestFocus();
            }
        }
    }
}
