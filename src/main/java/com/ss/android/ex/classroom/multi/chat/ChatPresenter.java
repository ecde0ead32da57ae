/*
 * Shows a classroom chat in an IMSectionView and controls whether its input can be used. Incoming
 * messages pass through appendMessages or appendMessage, where a left-side message from the
 * current user is rebuilt as a RightChatModel before it reaches the view. The constructor and
 * reset start the list with a welcome system message. Ban events and the initial ban state update
 * the disableFlags bit set through tasks posted to the main looper, and the view is disabled or
 * enabled from those bits. Input taps open an EmotionMainFragment whose unsent text is kept
 * between openings, and view and fragment callbacks are passed on to a ChatEventListener.
 */
package com.ss.android.ex.classroom.multi.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.chat.contract.LabelView;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.chat.model.LeftChatModel;
import com.ss.android.ex.classroom.chat.model.RightChatModel;
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel;
import com.ss.android.ex.classroom.ime.EmotionMainFragment;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.BasePresenter;
import com.ss.android.exo.kid.R;
import com.tt.exkid.Common;

import java.util.List;

public class ChatPresenter extends BasePresenter<BasePresenter.LoadingView> {
    public IMSectionView imSectionView;
    public FragmentManager fragmentManager;
    private ExAutoDisposable autoDisposable;
    /**
     * Bound to the main looper, so every ban-state task posted through it runs on the UI thread,
     * in the order it was posted.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public ChatEventListener listener = null;
    private boolean isPlayback = false;
    private String curUserId;
    private String curUserName;
    /**
     * Id of the newest live message; it stays "0" until one arrives and again after reset, and
     * history batches never change it.
     */
    public String lastMsgId = "0";

    public ChatPresenter(LoadingView view, IMSectionView imSectionView, FragmentManager fragmentManager,
                         ChatEventListener _listener, ExAutoDisposable autoDisposable) {
        super(view);
        this.imSectionView = imSectionView;
        this.fragmentManager = fragmentManager;
        this.autoDisposable = autoDisposable;
        this.listener = _listener;

        // imSectionListener is a field initializer, so it has already run and is non-null here
        // even though it is declared further down.
        imSectionView.setImSectionEventListener(this.imSectionListener);
        this.imSectionView.setDisposable(this.autoDisposable);
        showWelcomeMessage();
    }

    /**
     * curUserId decides which incoming messages are shown on the right; messages appended before
     * this call are compared against null.
     */
    public void setCurUser(String userId, String userName) {
        curUserId = userId;
        curUserName = userName;
        imSectionView.setCurUser(userId, userName);
    }

    public void setIsPlayback(boolean isPlayback) {
        this.isPlayback = isPlayback;
        imSectionView.setIsPlayback(this.isPlayback);
    }

    /**
     * Clearing and re-adding the welcome message keeps the list starting with that notice, as it
     * does after construction.
     */
    public void reset() {
        lastMsgId = "0";
        imSectionView.clearData();
        showWelcomeMessage();
    }

    private void showWelcomeMessage() {
        String welcomeText = AppContext.getString(R.string.classroom_notice_welcom);
        // Takes -1L as its first argument, where ban tips pass System.currentTimeMillis().
        imSectionView.appendData(new SystemMessageChatModel(-1L, welcomeText));
    }

    /**
     * A null list is ignored; history batches are added without touching lastMsgId.
     */
    public void appendMessages(List<ChatModel> messages, boolean isHistory) {
        if (messages == null) {
            return;
        }

        // Only the last element counts: for a live batch [Left id "7", Right id "9"], lastMsgId
        // becomes "9". A system message in last place leaves it unchanged.
        if (!isHistory && !messages.isEmpty()) {
            if (messages.get(messages.size() - 1) instanceof LeftChatModel) {
                lastMsgId = ((LeftChatModel) messages.get(messages.size() - 1)).getMsgId();
            } else if (messages.get(messages.size() - 1) instanceof RightChatModel) {
                lastMsgId = ((RightChatModel) messages.get(messages.size() - 1)).getMsgId();
            }
        }

        // Own messages are replaced in the caller's list itself, so that list must support set;
        // the new RightChatModel gets "" first and copies time, user info, id and content.
        for (int i = 0; i < messages.size(); i++) {
            if (isSelfMessage(messages.get(i))) {
                LeftChatModel model = (LeftChatModel) messages.get(i);
                RightChatModel rightModel = new RightChatModel("", model.getTime(), model.getUserInfo(), model.getMsgId(), model.getContent());
                messages.set(i, rightModel);
            }
        }

        imSectionView.appendDataList(messages, isHistory);
        // The view is only scrolled while it reports auto-scroll; otherwise the reader's position
        // is kept.
        if (imSectionView.mIsAutoScrollState) {
            imSectionView.scrollToBottomImmediately();
        }
    }

    /**
     * Single-message path: it applies the same own-message conversion but neither updates
     * lastMsgId nor scrolls.
     */
    public void appendMessage(ChatModel model) {
        if (isSelfMessage(model)) {
            LeftChatModel leftChatModel = (LeftChatModel)model;
            RightChatModel rightChatModel = new RightChatModel("", leftChatModel.getTime(), leftChatModel.getUserInfo(),
                    leftChatModel.getMsgId(), leftChatModel.getContent());
            imSectionView.appendData(rightChatModel);
        } else {
            imSectionView.appendData(model);
        }
    }

    /**
     * Only LeftChatModel instances can count as own messages; the id match is done with
     * TextUtils.equals, which accepts null on either side.
     */
    private boolean isSelfMessage(ChatModel model) {
        if (model instanceof LeftChatModel) {
            return TextUtils.equals(((LeftChatModel) model).getUserInfo().userId, curUserId);
        }
        return false;
    }

    public void handleBanChatMsg(Common.BanChatMsg banChatMsg) {
        int banType = banChatMsg.banType;
        int opType = banChatMsg.opType;
        long userId = banChatMsg.userId;
        String operatorName = banChatMsg.operatorName;
        int operatorRole = banChatMsg.operatorRole;

        // banType 2 messages concern one user and are dropped unless that user is the current one;
        // the long id is compared as its decimal string, so 42 must equal "42".
        if (banType == 2 && !TextUtils.equals(userId + "", curUserId)){
            return;
        }

        String tipString = "";
        // Any ban (opType 1) empties the input and marks the emotion fragment for reset, so its
        // draft is dropped on the next opening.
        if (opType == 1) {
            imSectionView.updateFakeEditText("");
            needResetEmotion = true;
            if (emotionFragment != null && emotionFragment.getDialog() != null && emotionFragment.getDialog().isShowing()) {
                emotionFragment.clearInputAndDismiss();
            }
        }

        // banType 1 uses an operator-signed tip and toggles bit 2 (value 4) of disableFlags.
        if (banChatMsg.banType == 1) {
            tipString = buildBanTip(operatorRole, operatorName, banType, opType);
            if (opType == 1) {
                disableImSectionDelayed(tipString);
            } else if (opType == 2) {
                clearBanDisableFlag(tipString);
            }
        } else if (banChatMsg.banType == 2) {
            if (opType == 1) {
                tipString = AppContext.getResources().getString(R.string.multiclassroom_chat_ban_student);
                enableImSectionDelayed("");
            } else if (opType == 2) {
                tipString = AppContext.getResources().getString(R.string.multiclassroom_chat_unban_student);
                restoreImSectionDelayed();
            }
        }

        // A system message is not a LeftChatModel, so appendMessage adds it unchanged.
        ChatModel banMessage = new SystemMessageChatModel(System.currentTimeMillis(), tipString);
        appendMessage(banMessage);
    }

    /**
     * Builds title + operatorName + action + suffix. Role 1 picks the teacher title, 4 or 5 the
     * assistant title, and other roles get no title; opType 1 adds the ban text, 2 the unban text.
     */
    private String buildBanTip(int operatorRole, String operatorName, int banType, int opType) {
        StringBuilder sb = new StringBuilder();
        if (operatorRole == 1) {
            sb.append(AppContext.getResources().getString(R.string.tips_teacher_title));
        } else if (operatorRole == 5 || operatorRole == 4) {
            sb.append(AppContext.getResources().getString(R.string.tips_assist_teacher_title));
        }
        sb.append(operatorName);

        if (opType == 1) {
            sb.append(AppContext.getResources().getString(R.string.tips_ban_opt));
        } else if (opType == 2) {
            sb.append(AppContext.getResources().getString(R.string.tips_unban_opt));
        }
        sb.append(AppContext.getResources().getString(R.string.tips_ban_suffix));

        return sb.toString();
    }

    // Bit 0 is set while the current student is banned, bit 2 while the whole class is banned.
    public int disableFlags = 0;

    private void disableImSectionDelayed(String tip) {
        mHandler.post(() -> {
            applyDisableImSection(tip);
        });
    }

    /**
     * The flag is set before the null check, so the state is kept even when the view is gone; the
     * view is disabled in mode 2.
     */
    private void applyDisableImSection(String tip) {
        final int disableFlagGlobal = (1 << 2);
        disableFlags = disableFlags | disableFlagGlobal;
        if (imSectionView == null) {
            return;
        }
        imSectionView.disableImSection(2, tip);
    }

    private void enableImSectionDelayed(String tip) {
        mHandler.post(() -> {
            applyEnableImSection(tip);
        });
    }

    /**
     * Sets bit 0 and disables the view in mode 1 only when no other bit is set. With flags at 4
     * (bit 2), the result is 5 and the view keeps its mode-2 state.
     */
    private void applyEnableImSection(String tip) {
        final int disableFlagPersonal = (1 << 0);
        disableFlags = disableFlags | disableFlagPersonal;
        if (imSectionView == null) {
            return;
        }
        if ((disableFlags & ~disableFlagPersonal) == 0) {
            imSectionView.disableImSection(1, tip);
        }
    }

    private void clearBanDisableFlag(String tip) {
        mHandler.post(() -> {
            applyClearBanDisableFlag(tip);
        });
    }

    /**
     * Clears bit 2. From 5 this leaves 1, so it posts another pass that re-applies bit 0 and now
     * disables the view in mode 1. From 4 it leaves 0 and enables the view with the tip.
     */
    private void applyClearBanDisableFlag(String tip) {
        final int disableFlagPersonal = (1 << 0);
        final int disableFlagGlobal = (1 << 2);
        disableFlags = disableFlags & (~disableFlagGlobal);
        if (imSectionView == null) {
            return;
        }
        if (disableFlags == 0) {
            imSectionView.enableImSection(tip);
        } else if ((disableFlags & disableFlagPersonal) != 0){
            enableImSectionDelayed("");
        }
    }

    private void restoreImSectionDelayed() {
        mHandler.post(() -> {
            applyRestoreImSection();
        });
    }

    /**
     * Clears bit 0 and enables the view only when nothing else is still set, so at 5 it becomes 4
     * and the view stays disabled.
     */
    private void applyRestoreImSection() {
        final int disableFlagPersonal = (1 << 0);
        disableFlags = disableFlags & (~disableFlagPersonal);
        if (imSectionView == null) {
            return;
        }

        if (disableFlags == 0) {
            imSectionView.enableImSection("");
        }
    }

    /**
     * The bit 0 task is posted first, so with both true and flags at 0, the view goes to mode 1,
     * then mode 2, and flags end at 5.
     */
    public void applyBanState(boolean isChatBan, boolean isChatStuBan) {
        if (isChatStuBan) {
            enableImSectionDelayed("");
        }

        if (isChatBan) {
            disableImSectionDelayed("");
        }
    }

    /**
     * Reuses the cached fragment unless a ban marked it for reset; in that case the fragment and
     * its draft are both dropped.
     */
    public void showEmotionFragment() {
        Bundle args = new Bundle();
        args.putBoolean("bind_to_edittext", true);
        args.putBoolean("hide bar's editText and btn", false);
        if (needResetEmotion) {
            emotionFragment = null;
            needResetEmotion = false;
            emotionDraft = "";
        }

        if (emotionFragment == null) {
            emotionFragment = (EmotionMainFragment) EmotionMainFragment.createFragment(EmotionMainFragment.class, args);
        }
        emotionFragment.emotionListener = emotionListener;
        emotionFragment.anchorView = imSectionView;
        emotionFragment.show(fragmentManager, "emotionMainFragment");
        // initialText is assigned after show(), from the draft saved by onCancel or
        // onDismissWithText.
        emotionFragment.initialText = emotionDraft;
    }

    /**
     * Releases the fragment, handler, view and fragment manager, and detaches the view's listener
     * so it stops calling back here.
     */
    public void onDestroy() {
        if (emotionFragment != null) {
            emotionFragment.onDestroy();
        }

        emotionFragment = null;
        mHandler = null;
        if (imSectionView != null) {
            imSectionView.clearData();
            imSectionView.setImSectionEventListener(null);
            imSectionView = null;
        }
        fragmentManager = null;
    }

    /**
     * Passes view events to the ChatEventListener when one is set; the teacher-only toggle is
     * reported as onAutoScrollChanged.
     */
    private IMSectionView.ImSectionEventListener imSectionListener = new IMSectionView.ImSectionEventListener() {
        @Override
        public void onShowTeacherOnlyChanged(boolean on) {
            if (listener != null) {
                listener.onAutoScrollChanged(on);
            }
        }

        @Override
        public void onInputClick(View view) {
            // Taps are ignored while any disable bit is set, so a banned user cannot open the
            // input.
            if (disableFlags != 0) {
                return;
            }

            if (fragmentManager == null) {
                return;
            }

            // Flushes pending fragment transactions so an earlier show or dismiss finishes before
            // the dialog is shown again.
            fragmentManager.executePendingTransactions();
            showEmotionFragment();
        }

        @Override
        public void onTranslateIconClick(LeftChatModel model) {
            if (listener != null) {
                listener.onTranslateRequested();
            }
        }

        @Override
        public void onNewMsgTipClick() {
            if (listener != null) {
                listener.onImSectionOpened();
            }
        }

        @Override
        public void onRefresh() {
            if (listener != null) {
                listener.onImSectionClosed();
            }
        }
    };

    /**
     * Handles the emotion fragment's callbacks: it sends text, shows the busy tip and keeps the
     * input preview and draft up to date.
     */
    private EmotionMainFragment.EmotionListener emotionListener = new EmotionMainFragment.EmotionListener() {
        @Override
        public void onShow() {
        }

        @Override
        public void onSend(String text) {
            onEmotionSent(text);
        }

        @Override
        public void onSendTooFrequent() {
            if (imSectionView != null) {
                imSectionView.showChatSentBusyTip();
            }
        }

        @Override
        public void onMaxLengthReached() {
        }

        @Override
        public void onInputTextChanged(String text) {
            if (imSectionView != null) {
                // After a ban, the preview stays empty even if the fragment still reports text.
                if (needResetEmotion) {
                    imSectionView.updateFakeEditText("");
                } else {
                    imSectionView.updateFakeEditText(text);
                }
            }
        }

        @Override
        public void onCancel() {
            ExLog.e("ChatPresenter", "onCancel callback");
            // Saves the typed text as the draft and drops the fragment, so the next opening
            // creates a new one seeded with that text.
            if (emotionFragment != null) {
                emotionDraft = emotionFragment.getInputText();
                emotionFragment = null;
            }
        }

        @Override
        public void onDismissWithText(String inputText) {
            ExLog.e("ChatPresenter", "onDismiss callback");
            if (emotionFragment != null) {
                emotionDraft = emotionFragment.getInputText();
                emotionFragment = null;
            }
        }
    };

    /**
     * Implemented by the owner of this presenter to receive the chat section's events.
     */
    public interface ChatEventListener {

        void onTranslateRequested();

        void onImSectionOpened();

        void onImSectionClosed();

        void onAutoScrollChanged(boolean on);
    }

    /**
     * Cached between openings; it is set to null after a cancel, a dismiss or a ban reset.
     */
    public EmotionMainFragment emotionFragment;
    public boolean needResetEmotion = false;
    public String emotionDraft = "";

    /**
     * The view from the constructor is cast to LabelView, so the LoadingView passed in must also
     * implement LabelView, or this cast throws.
     */
    public void onEmotionSent(String text) {
        if (view != null) {
            ((LabelView)view).setTitleText(text);
        }
        if (emotionFragment != null) {
            emotionFragment.dismiss();
        }
    }
}
