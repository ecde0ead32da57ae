/*
 * Drives a chat input where typing happens in an EmotionMainFragment and the text is mirrored into
 * an ExEmojiTextView. showEmotionBar and showEmotionPanelOnly flush pending fragment transactions
 * and show the fragment, in full-screen or non-full-screen mode. The fragment instance is reused,
 * and so is the text saved when it was last closed. The fragment reports through emotionListener:
 * edits update the text view, and a send sets the view's title and dismisses the fragment. On
 * dismiss or cancel, the typed text goes into savedText and the fragment is dropped. requestReset
 * makes the next show start with a new fragment and empty text.
 */
package com.ss.android.ex.classroom.chat;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.classroom.ime.EmotionMainFragment;
import com.ss.android.ex.classroom.chat.contract.LabelView;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.BasePresenter;
import com.ss.android.ex.ui.emoji.ExEmojiTextView;

public class ChatMessageInputPresenter extends BasePresenter<BasePresenter.LoadingView> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives each edit made in the fragment. updateFakeEditText null-checks it.
     */
    private ExEmojiTextView fakeEditText;
    /**
     * A tip shown when the fragment reports sending too often. It slides in and is hidden after a
     * second.
     */
    public TextView mTooBusyTv;
    private FragmentManager fragmentManager;
    /**
     * Null after a dismiss, a cancel or a reset. Otherwise the same instance is shown again.
     */
    public EmotionMainFragment emotionFragment;
    /**
     * Carries the typed text from one show to the next. It is written on dismiss and cancel and
     * cleared on reset.
     */
    public String savedText = "";
    /**
     * Set by requestReset and cleared by the next showEmotionPanel.
     */
    private boolean needsReset;

    public ChatMessageInputPresenter(LoadingView view, ExEmojiTextView inputEditText,
            TextView tooBusyTv, FragmentManager fragmentManager) {
        super(view);
        fakeEditText = inputEditText;
        mTooBusyTv = tooBusyTv;
        this.fragmentManager = fragmentManager;
    }

    private void showEmotionPanel(boolean isFullScreen) {
        // The boolean argument is passed to the patch boxed as a Byte, 1 or 0.
        if(PatchProxy.isSupport(new Object[]{new Byte(isFullScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20449, new Class[]{Boolean.TYPE}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isFullScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20449, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // These arguments only take effect when a new fragment is created below.
        Bundle args = new Bundle();
        args.putBoolean("bind_to_edittext", true);
        args.putBoolean("hide bar's editText and btn", false);
        args.putBoolean("showEmoji", false);
        // Clearing the fragment before the null check forces a new one to be built.
        if (needsReset) {
            emotionFragment = null;
            needsReset = false;
            savedText = "";
        }

        if (null == emotionFragment) {
            emotionFragment = (EmotionMainFragment) EmotionMainFragment.createFragment(
                    EmotionMainFragment.class, args);
        }
        // Listener, anchor and mode are set on every show, so a reused fragment takes the latest
        // full-screen choice.
        emotionFragment.emotionListener = emotionListener;
        emotionFragment.anchorView = fakeEditText;
        emotionFragment.fullScreen = isFullScreen;
        emotionFragment.show(fragmentManager, "emotionMainFragment");
        // After a reset this is empty. Otherwise it holds the text captured at the last dismiss or
        // cancel.
        emotionFragment.initialText = savedText;
    }

    public void updateFakeEditText(String text) {
        if(PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 20450, new Class[]{String.class}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 20450, new Class[]{String.class}, Void.TYPE);
            return;
        }
        if (null != fakeEditText) {
            fakeEditText.setText(text);
        }
    }

    /**
     * Extends the adapter so that only the callbacks below are overridden.
     */
    private EmotionMainFragment.EmotionListener emotionListener = new EmotionMainFragment.EmotionListenerAdapter() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSend(String text) {
            if(PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 20455, new Class[]{String.class}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 20455, new Class[]{String.class}, Void.TYPE);
                return;
            }
            sendText(text);
        }

        @Override
        public void onInputTextChanged(String text) {
            if(PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 20456, new Class[]{String.class}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 20456, new Class[]{String.class}, Void.TYPE);
                return;
            }
            // Every edit in the fragment is copied into the text view.
            updateFakeEditText(text);
        }

        @Override
        public void onSendTooFrequent() {
            if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 20457, new Class[]{}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 20457, new Class[]{}, Void.TYPE);
                return;
            }
            mTooBusyTv.setVisibility(View.VISIBLE);
            // Slide the tip in from its own width, then hide it after a second
            ValueAnimator va = ValueAnimator.ofInt(mTooBusyTv.getWidth(), 0);
            // The translation goes from the tip's width down to 0 over 200 ms; a width of 300
            // animates translationX from 300 to 0.
            va.addUpdateListener(animation -> onBusyAnimationUpdate(animation));
            va.setDuration(200);
            va.start();
            // Each trigger posts its own hide. After repeated triggers, an earlier hide can fire
            // less than a second after a later one.
            mTooBusyTv.postDelayed(() -> hideTooBusyTip(), 1000);
        }

        private void onBusyAnimationUpdate(ValueAnimator animation) {
            if(PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 20461, new Class[]{ValueAnimator.class}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 20461, new Class[]{ValueAnimator.class}, Void.TYPE);
                return;
            }
            // The animator was built with ofInt, so the animated value is an Integer.
            Integer value = (Integer) animation.getAnimatedValue();
            mTooBusyTv.setTranslationX(value);
        }

        private void hideTooBusyTip() {
            if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 20460, new Class[]{}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 20460, new Class[]{}, Void.TYPE);
                return;
            }
            mTooBusyTv.setVisibility(View.GONE);
        }

        @Override
        public void onDismissWithText(String currentText) {
            if(PatchProxy.isSupport(new Object[]{currentText}, this, changeQuickRedirect, false, 20458, new Class[]{String.class}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{currentText}, this, changeQuickRedirect, false, 20458, new Class[]{String.class}, Void.TYPE);
                return;
            }
            super.onDismissWithText(currentText);
            ExLog.e("ChatMessageInputPresenter", "ChatMessageInputPresenter onDismiss");
            // The fragment's text is read before the reference is dropped, so the next show can
            // restore it.
            savedText = emotionFragment.getInputText();
            emotionFragment = null;
        }

        @Override
        public void onCancel() {
            if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 20459, new Class[]{}, Void.TYPE) ) {
                PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 20459, new Class[]{}, Void.TYPE);
                return;
            }
            super.onCancel();
            ExLog.e("ChatMessageInputPresenter", "ChatMessageInputPresenter onCancel");
            // This is the same capture as on dismiss, so cancelling keeps the typed text too.
            savedText = emotionFragment.getInputText();
            emotionFragment = null;
        }
    };

    /**
     * The presenter's view must implement LabelView, or the cast throws ClassCastException.
     */
    public void sendText(String text) {
        if(PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 20452, new Class[]{String.class}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 20452, new Class[]{String.class}, Void.TYPE);
            return;
        }
        ((LabelView) view).setTitleText(text);
        // Guarded because a send can arrive when no fragment is held.
        if (null != emotionFragment) {
            emotionFragment.dismiss();
        }
    }

    // The next show starts with a fresh fragment and empty text
    public void requestReset() {
        // This only sets a flag, so a fragment already showing is left as it is. The clearing
        // happens on the next show.
        needsReset = true;
    }


    public void showEmotionBar() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 20453, new Class[]{}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 20453, new Class[]{}, Void.TYPE);
            return;
        }
        // Pending fragment transactions are applied first, so a queued show or dismiss of the
        // fragment completes before it is shown again.
        fragmentManager.executePendingTransactions();
        showEmotionPanel(true);
    }

    public void showEmotionPanelOnly() {
        if(PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 20454, new Class[]{}, Void.TYPE) ) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 20454, new Class[]{}, Void.TYPE);
            return;
        }
        // Same flow as showEmotionBar, but the fragment is shown with fullScreen false.
        fragmentManager.executePendingTransactions();
        showEmotionPanel(false);
    }
}
