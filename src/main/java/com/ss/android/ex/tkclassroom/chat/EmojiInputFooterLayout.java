/*
 * Builds a chat input footer that switches between the soft keyboard and an emoji panel. init
 * inflates the layout, caches the panel root, edit field and toggle icon, and wires emoji
 * insertion, the send button and focus changes. onAttachedToWindow hooks keyboard and panel-switch
 * handling onto the hosting Activity, and onDetachedFromWindow removes the layout listener again.
 * The owner receives sends and panel-visibility changes through one KeyBoardListener and can route
 * back presses through dispatchBackEvent. Most methods first check PatchProxy and return the
 * patched result when one applies.
 */
package com.ss.android.ex.tkclassroom.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelRelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.monitor.slardar.classroom.event.VelmeRenTracker;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.emoji.ExEmojiEditText;
import com.ss.android.ex.ui.emoji.ExEmojiPanel;
import com.ss.android.ex.ui.emoji.ExEmojiPanelRecyclerView;
import com.ss.android.exo.kid.R;

public class EmojiInputFooterLayout extends FrameLayout {

  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Its visibility decides whether dispatchBackEvent consumes a back press.
   */
  private KPSwitchFSPanelRelativeLayout mPanelRoot;
  public ImageView mToggleIv;
  public ExEmojiEditText mInputEdt;
  /**
   * Single receiver of send and panel events; it may be null, and every use here checks for that
   * first.
   */
  public KeyBoardListener keyBoardListener;
  /**
   * Set by KeyboardUtil.attach on attach, then detached and cleared on detach, so a second detach
   * without a new attach does nothing.
   */
  private ViewTreeObserver.OnGlobalLayoutListener mKeyboardLayoutListener;

  /**
   * onSendText returns whether the text was accepted, which decides if the field is cleared;
   * onPanelVisibilityChanged gets true when the emoji panel is shown and false when the keyboard
   * takes over.
   */
  interface KeyBoardListener {

    boolean onSendText(String text);

    void onPanelVisibilityChanged(boolean visible);
  }

  /**
   * Each constructor calls init, so the footer is inflated however the view is created.
   */
  public EmojiInputFooterLayout(Context context) {
    super(context);
    init();
  }

  public EmojiInputFooterLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public EmojiInputFooterLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init();
  }

  public EmojiInputFooterLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33579,
        new Class[0], Void.TYPE)) {
      PatchProxy
          .accessDispatch(new Object[0], this, changeQuickRedirect, false, 33579,
              new Class[0], Void.TYPE);
      return;
    }
    LayoutInflater.from(getContext())
        .inflate(R.layout.layout_tkchat_footer, this, true);
    this.mPanelRoot = (KPSwitchFSPanelRelativeLayout) findViewById(R.id.panel_root);
    this.mInputEdt = (ExEmojiEditText) findViewById(R.id.inputEdt);
    this.mToggleIv = (ImageView) findViewById(R.id.toggleIv);
    // Fetched once here and captured by append, which compares UTF-16 lengths: with a limit of 50
    // and 48 chars typed, a 2-char emoji fits but a 3-char one is silently dropped.
    final int maxLength = DisplayUtils.getMaxLength(this.mInputEdt);
    setEmojiAction(new ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void append(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 33585,
            new Class[]{String.class}, Void.TYPE)) {
          PatchProxy
              .accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 33585,
                  new Class[]{String.class}, Void.TYPE);
        } else if (text.length() + EmojiInputFooterLayout.this.mInputEdt.getText().length()
            <= maxLength) {
          // Focus is requested before inserting so the text lands in this field; if the field
          // lacked focus, the focus listener below also reports the panel as hidden.
          EmojiInputFooterLayout.this.mInputEdt.requestFocus();
          EmojiInputFooterLayout.this.mInputEdt.insertText(text);
        }
      }

      @Override
      public void onDelete() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33586,
            new Class[0], Void.TYPE)) {
          PatchProxy
              .accessDispatch(new Object[0], this, changeQuickRedirect, false, 33586,
                  new Class[0], Void.TYPE);
        } else {
          EmojiInputFooterLayout.this.mInputEdt.sendDel();
        }
      }

      @Override
      public void onEmojiSelected(String emoji) {
        if (PatchProxy.isSupport(new Object[]{emoji}, this, changeQuickRedirect, false, 33587,
            new Class[]{String.class}, Void.TYPE)) {
          PatchProxy
              .accessDispatch(new Object[]{emoji}, this, changeQuickRedirect, false, 33587,
                  new Class[]{String.class}, Void.TYPE);
        } else {
          // This callback only reports the choice; text is inserted by append.
          VelmeRenTracker.INSTANCE.reportClickEmoji(emoji);
        }
      }
    });
    findViewById(R.id.submitTv).setOnClickListener(new View.OnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 33588,
            new Class[]{View.class}, Void.TYPE)) {
          PatchProxy
              .accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 33588,
                  new Class[]{View.class}, Void.TYPE);
          return;
        }
        String text = EmojiInputFooterLayout.this.mInputEdt.getText().toString();
        // Whitespace-only input is ignored, but non-blank text is sent untrimmed.
        if (text.trim().length() <= 0) {
          return;
        }
        // The field is cleared only when the listener accepts the text, so a rejected or unhandled
        // send keeps the draft.
        if (EmojiInputFooterLayout.this.keyBoardListener != null
            && EmojiInputFooterLayout.this.keyBoardListener.onSendText(text)) {
          EmojiInputFooterLayout.this.mInputEdt.setText("");
        }
      }
    });
    this.mInputEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onFocusChange(View view, boolean hasFocus) {
        if (PatchProxy
            .isSupport(new Object[]{view, new Byte(hasFocus ? (byte) 1 : 0)}, this,
                changeQuickRedirect, false, 33589, new Class[]{View.class, Boolean.TYPE},
                Void.TYPE)) {
          PatchProxy.accessDispatch(
              new Object[]{view, new Byte(hasFocus ? (byte) 1 : 0)}, this,
              changeQuickRedirect, false, 33589, new Class[]{View.class, Boolean.TYPE},
              Void.TYPE);
        } else if (hasFocus && EmojiInputFooterLayout.this.keyBoardListener != null) {
          // Gaining focus means the keyboard takes over, so the panel is reported hidden; losing
          // focus reports nothing.
          EmojiInputFooterLayout.this.keyBoardListener.onPanelVisibilityChanged(false);
        }
      }
    });
  }

  public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
    this.keyBoardListener = keyBoardListener;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (this.mKeyboardLayoutListener != null) {
      // The cast assumes the same Activity context used at attach time.
      KeyboardUtil.detach((Activity) getContext(), this.mKeyboardLayoutListener);
      this.mKeyboardLayoutListener = null;
    }
  }

  @Override
  public void onAttachedToWindow() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33580,
        new Class[0], Void.TYPE)) {
      PatchProxy
          .accessDispatch(new Object[0], this, changeQuickRedirect, false, 33580,
              new Class[0], Void.TYPE);
      return;
    }
    super.onAttachedToWindow();
    // Requires an Activity context, or the cast throws; the returned listener is kept so detach
    // can remove it.
    this.mKeyboardLayoutListener = KeyboardUtil.attach((Activity) getContext(),
        this.mPanelRoot);
    // Links the toggle icon, panel root and edit field so tapping the icon switches between panel
    // and keyboard; the callback below keeps focus and icon in step.
    KPSwitchConflictUtil.attach(this.mPanelRoot, this.mToggleIv,
        this.mInputEdt, new KPSwitchConflictUtil.SwitchClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onClickSwitch(View view, boolean switchToPanel) {
            if (PatchProxy
                .isSupport(new Object[]{view, new Byte(switchToPanel ? (byte) 1 : 0)}, this,
                    changeQuickRedirect, false, 33590, new Class[]{View.class, Boolean.TYPE},
                    Void.TYPE)) {
              PatchProxy.accessDispatch(
                  new Object[]{view, new Byte(switchToPanel ? (byte) 1 : 0)}, this,
                  changeQuickRedirect, false, 33590, new Class[]{View.class, Boolean.TYPE},
                  Void.TYPE);
              return;
            }
            // Opening the panel drops focus and shows the keyboard icon as the way back; returning
            // to the keyboard refocuses the field and restores the emoji icon.
            if (switchToPanel) {
              EmojiInputFooterLayout.this.mInputEdt.clearFocus();
              EmojiInputFooterLayout.this.mToggleIv.setImageResource(R.drawable.x_key);
            } else {
              EmojiInputFooterLayout.this.mInputEdt.requestFocus();
              EmojiInputFooterLayout.this.mToggleIv.setImageResource(R.drawable.x_emoji);
            }
            if (EmojiInputFooterLayout.this.keyBoardListener != null) {
              EmojiInputFooterLayout.this.keyBoardListener.onPanelVisibilityChanged(switchToPanel);
            }
          }
        });
  }

  /**
   * Hands the listener to the emoji panel found in the inflated layout, so it works only after
   * inflation; init calls it with the footer's own listener.
   */
  public void setEmojiAction(
      ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener emojiActionListener) {
    if (PatchProxy
        .isSupport(new Object[]{emojiActionListener}, this, changeQuickRedirect, false, 33581,
            new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class},
            Void.TYPE)) {
      PatchProxy
          .accessDispatch(new Object[]{emojiActionListener}, this, changeQuickRedirect, false,
              33581,
              new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class},
              Void.TYPE);
      return;
    }
    ((ExEmojiPanel) findViewById(R.id.emoji_panel)).setEmojiAction(emojiActionListener);
  }

  public void hidePanelAndKeyboard() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33582,
        new Class[0], Void.TYPE)) {
      PatchProxy
          .accessDispatch(new Object[0], this, changeQuickRedirect, false, 33582,
              new Class[0], Void.TYPE);
      return;
    }
    KPSwitchConflictUtil.hidePanelAndKeyboard(this.mPanelRoot);
    // Resetting to the emoji icon keeps the toggle consistent with the closed panel.
    this.mToggleIv.setImageResource(R.drawable.x_emoji);
  }

  public boolean dispatchBackEvent() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 33583,
        new Class[0], Boolean.TYPE)) {
      return ((Boolean) PatchProxy
          .accessDispatch(new Object[0], this, changeQuickRedirect, false, 33583,
              new Class[0], Boolean.TYPE)).booleanValue();
    } else if (this.mPanelRoot.getVisibility() != 0) {
      // Visibility 0 is View.VISIBLE; with the panel not showing, the back press is left to the
      // caller.
      return false;
    } else {
      hidePanelAndKeyboard();
      // True tells the caller the back press was consumed by closing the panel and keyboard.
      return true;
    }
  }

  public void recordKeyboardStatus(Window window) {
    if (PatchProxy.isSupport(new Object[]{window}, this, changeQuickRedirect, false, 33584,
        new Class[]{Window.class}, Void.TYPE)) {
      PatchProxy
          .accessDispatch(new Object[]{window}, this, changeQuickRedirect, false, 33584,
              new Class[]{Window.class}, Void.TYPE);
      return;
    }
    // Delegates entirely to the panel root, which receives the window to record keyboard state.
    this.mPanelRoot.recordKeyboardStatus(window);
  }
}
