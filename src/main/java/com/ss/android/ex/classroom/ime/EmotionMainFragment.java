/*
 * Shows a bottom dialog with a text box, a send button, an optional character counter and an emoji
 * page, and reports user actions through EmotionListener. anchorView must be set before the view
 * is created, because onCreateView reads flags from args, builds views in initViews and then wires
 * the keyboard panel and pages, an order the flags depend on. A text watcher normalises spaces,
 * updates the counter and enables sending. sendButton's click listener doubles as the enabled flag
 * that the keyboard send key also checks. sendMessage throttles sends to one per two seconds or
 * runs a two second countdown, while dismiss and onDestroy report text and release references.
 */
package com.ss.android.ex.classroom.ime;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.article.common.monitor.data.ErrorMonitor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.classroom.chat.widget.group.GroupClassSendMsgErrorDialog;
import com.ss.android.ex.classroom.ime.adapter.NoHorizontalScrollerVPAdapter;
import com.ss.android.ex.classroom.ime.emoji.EmojiInputHandler;
import com.ss.android.ex.classroom.ime.view.EmotionItem;
import com.ss.android.ex.classroom.ime.view.EmotionKeyboard;
import com.ss.android.ex.classroom.ime.view.NoHorizontalScrollerViewPager;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.emoji.ExEmojiEditText;
import com.ss.android.exo.kid.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Every method first asks PatchProxy whether a redirect is registered for its numeric id. If so,
 * it hands the call to accessDispatch, returns that result and skips its own body.
 */
public class EmotionMainFragment extends IMEBaseFragment {
    /**
     * Static field passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Upper bound for the length filter and the counter. onCreateView replaces it with
     * flag_max_char_count before initViews reads it, so the default of 80 only stands when that
     * argument is absent.
     */
    public int maxCharCount = 80;
    /**
     * These are callbacks from the input dialog. onInputTextChanged and onDismissWithText receive the
     * trimmed text, with newline and tab runs turned into spaces.
     */
    public interface EmotionListener {
        /**
         * Called by sendMessage when a send comes within 2000 ms of the last accepted one. The
         * dialog is dismissed right after, so onDismissWithText follows with the text still in the
         * editor.
         */
        void onSendTooFrequent();

        // 达到最大可输入长度
        void onMaxLengthReached();

        /**
         * Receives the trimmed text with newline and tab runs turned into single spaces. It fires
         * only when a listener is set and the two second check, if active, lets the send through.
         */
        void onSend(String data);

        void onInputTextChanged(String text);

        void onDismissWithText(String text);

        /**
         * Fired from onCancel, for example when the dialog is cancelled by a touch outside it,
         * which onStart allows.
         */
        void onCancel();

        /**
         * Fired on each show call that does not throw, even when a fragment with the same tag was
         * already added and nothing new is shown.
         */
        void onShow();
    }

    /**
     * Gives every callback an empty body, so a caller overrides only the events it needs.
     */
    public abstract static class EmotionListenerAdapter implements EmotionListener {
        @Override
        public void onShow() {
        }

        @Override
        public void onSend(String data) {
        }

        @Override
        public void onInputTextChanged(String text) {
        }

        @Override
        public void onDismissWithText(String text) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onSendTooFrequent() {

        }

        @Override
        public void onMaxLengthReached() {
        }
    }

    /**
     * Replaced in onCreateView by bind_to_edittext before the binding step at the end of that
     * method reads it.
     */
    private boolean bindToEditText = true; //绑定到输入框
    /**
     * Pages for the emoji ViewPager. setupViewPager appends one each time it runs, and onDestroy
     * clears the list.
     */
    List<Fragment> fragmentPages = new ArrayList<>();
    /**
     * Receives every user event. onDestroy sets it to null, and every call site checks it for null
     * first.
     */
    public EmotionMainFragment.EmotionListener emotionListener;

    private int currentPosition;

    /**
     * Built in onCreateView from anchorView and the editor. dismiss and onDestroy set it to null,
     * while onResume checks for null before forwarding.
     */
    private EmotionKeyboard emotionPanel;

    private NoHorizontalScrollerViewPager emotionViewPager;

    /**
     * Handed to the panel as its content view in onCreateView, so it must be assigned before the
     * fragment's view is created. dismiss and onDestroy clear it.
     */
    public View anchorView;
    /**
     * In onViewCreated, chooses whether the panel opens with showKeyboard or showEmoji. In
     * onStart, decides whether the soft input is forced visible.
     */
    public boolean fullScreen = false;
    /**
     * Put into the editor at the end of initViews, after the watcher is attached. It therefore
     * passes through the same space handling and sets the counter and send button state.
     */
    public String initialText = "";
    public ExEmojiEditText inputEditText;
    public Button sendButton;

    private boolean hideInputBar;
    private boolean showEnglishKeyboard;
    public boolean showCharCount;
    private boolean showEmojiButton; //是否显示emoji按钮
    private boolean disableCopyPaste; //是否禁用复制 粘贴
    private boolean clearInputAfterSend; //发送后是否立即清空已输入内容
    private boolean disableSendInterval; //发送后禁用发送按钮2s，不再做2s内重复发送的检查
    /**
     * Time of the last send accepted by the throttle. Starting at 0 lets the first send pass,
     * since 0 + 2000 is below any current clock reading.
     */
    private volatile long lastSendTime;
    public TextView charCountView;
    /**
     * Created on the first countdown send and reused, so each later send restarts the same timer.
     * onDestroy cancels it.
     */
    private CountDownTimer sendCountDownTimer;
    private ImageView emojiButton;

    public EmotionMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21425,
                new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21425,
                    new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onCreate");
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21426, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21426, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onResume");
        if (emotionPanel != null) {
            emotionPanel.onResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 21427, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this,
                    changeQuickRedirect, false, 21427,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                    View.class);
        }
        // Inflated without attaching to container; the returned view becomes the fragment's
        // content.
        View rootView = inflater.inflate(R.layout.fragment_main_emotion, container, false);

        // All flags must be read before initViews, which uses them for input type, length filter,
        // visibility and copy-paste blocking. The first three are read with no fallback argument,
        // while the rest state their defaults here.
        hideInputBar = args.getBoolean("hide bar's editText and btn");
        bindToEditText = args.getBoolean("bind_to_edittext");
        showEnglishKeyboard = args.getBoolean("flag_show_all_english_keyboard");
        showCharCount = args.getBoolean("flag_show_char_count", false);
        showEmojiButton = args.getBoolean("flag_show_emoji_btn", true);
        disableCopyPaste = args.getBoolean("flag_disable_copy_paste", false);
        // Read before initViews so the LengthFilter gets this value. With 50 passed, the editor
        // stops accepting input at 50 characters and the counter shows n/50.
        maxCharCount = args.getInt("flag_max_char_count", 80);
        clearInputAfterSend = args.getBoolean("flag_clear_input_after_send_immediately", true);
        disableSendInterval = args.getBoolean("flag_disable_2s_after_send", false);

        initViews(rootView);

        // The editor passed here is the same bar_edit_text view that initViews stored in
        // inputEditText. The toggle is the emoji button, whose visibility initViews may already
        // have set to GONE.
        emotionPanel = EmotionKeyboard.from(getActivity())
                .setEmojiPanel(rootView.findViewById(R.id.ll_emotion_layout))
                .setContentView(anchorView)
                .setEditText((ExEmojiEditText) rootView.findViewById(R.id.bar_edit_text))
                .setToggleButton(rootView.findViewById(R.id.emotion_button))
                .initWindow();

        // Must follow initViews, since setupViewPager sets the adapter on the emotionViewPager
        // found there.
        setupEmotionData();

        EmojiInputHandler imeEmojiTextInputHandler = EmojiInputHandler.getInstance();
        // When bound, the shared handler holds this editor until dismiss or onDestroy calls
        // unbindEditText.
        if (bindToEditText) {
            imeEmojiTextInputHandler.bindEditText(inputEditText);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 21428,
                new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 21428,
                    new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // fullScreen decides which side of the panel opens first; emotionPanel was built in
        // onCreateView just before this runs.
        if (fullScreen) {
            emotionPanel.showKeyboard();
        } else {
            emotionPanel.showEmoji();
        }
    }

    public void initViews(View rootView) {
        if (PatchProxy.isSupport(new Object[]{rootView}, this, changeQuickRedirect, false, 21429,
                new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{rootView}, this, changeQuickRedirect, false, 21429,
                    new Class[]{View.class}, Void.TYPE);
            return;
        }
        emotionViewPager = (NoHorizontalScrollerViewPager) rootView.findViewById(R.id.vp_emotionview_layout);
        inputEditText = (ExEmojiEditText) rootView.findViewById(R.id.bar_edit_text);
        if (showEnglishKeyboard) {
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // Replaces any filters from the layout. A typed or pasted text longer than maxCharCount is
        // cut to fit by LengthFilter.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharCount)});
        if (disableCopyPaste) {
            disableLongClickAndSelection(inputEditText);
        }
        inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (PatchProxy.isSupport(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect,
                        false, 21450, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return (Boolean) PatchProxy.accessDispatch(new Object[]{v, new Integer(actionId), event}, this,
                            changeQuickRedirect, false, 21450,
                            new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                }
                // The keyboard's send key follows the same gate as the button: sendButton has a
                // click listener only after enableSendButton, so blank text or a running countdown
                // makes the key do nothing. Returning true still consumes the action, so the
                // editor does not handle it further.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (sendButton.hasOnClickListeners()) {
                        sendMessage();
                    }
                    return true;
                }
                return false;
            }
        });
        sendButton = (Button) rootView.findViewById(R.id.bar_btn_send);
        // hideInputBar hides only the editor and send button; the counter and emoji button keep
        // their own settings.
        if (hideInputBar) {
            inputEditText.setVisibility(View.GONE);
            sendButton.setVisibility(View.GONE);
        } else {
            inputEditText.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.VISIBLE);
        }
        charCountView = (TextView) rootView.findViewById(R.id.tvCharCount);
        // The counter starts with its layout visibility and is only ever made visible here, never
        // hidden.
        if (showCharCount) {
            charCountView.setVisibility(View.VISIBLE);
        }


        // Every edit flows through this watcher, which sets the send button and counter from the
        // current text and forwards normalised text to the listener.
        inputEditText.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.isSupport(new Object[]{s, new Integer(start), new Integer(before),
                        new Integer(count)}, this, changeQuickRedirect, false, 21452,
                        new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s, new Integer(start), new Integer(before),
                            new Integer(count)}, this, changeQuickRedirect, false, 21452,
                            new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                ExLog.d("EmotionMainFragment",
                        "onTextChanged s = " + s + "; start = " + start + "; before = " + before + "; count = " +
                                count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.isSupport(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        this, changeQuickRedirect, false, 21451,
                        new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s, new Integer(start), new Integer(count),
                            new Integer(after)}, this, changeQuickRedirect, false, 21451,
                            new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                ExLog.d("EmotionMainFragment",
                        "beforeTextChanged s = " + s + "; start = " + start + "; count = " + count + "; after = " +
                                after);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.isSupport(new Object[]{editable}, this, changeQuickRedirect, false, 21453,
                        new Class[]{Editable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{editable}, this, changeQuickRedirect, false, 21453,
                            new Class[]{Editable.class}, Void.TYPE);
                    return;
                }
                ExLog.d("EmotionMainFragment",
                        "afterTextChanged s = " + editable.toString() + "length = " + editable.length() +
                                "，" +
                                " trimmedLength = " + editable.toString().trim().length());
                // Trimming strips leading and trailing whitespace, including newlines and tabs,
                // before any of the checks below.
                String trimmedText = editable.toString().trim();
                // All-whitespace text, such as three spaces, is wiped. The watcher is removed
                // around setText so the empty text does not re-enter this method. With the default
                // limit, the counter then shows 0/80.
                if (trimmedText.equals("")) {
                    inputEditText.removeTextChangedListener(this);
                    inputEditText.setText("");
                    inputEditText.addTextChangedListener(this);
                    if (showCharCount) {
                        charCountView.setText(trimmedText.length() + "/" + maxCharCount);
                    }
                    disableSendButton();
                    if (emotionListener != null) {
                        emotionListener.onInputTextChanged("");
                    }
                    return;
                }
                // Two or more trailing spaces collapse to one. For example, 'hi   ' trims to 'hi',
                // gains one space and is set back as 'hi ' with the cursor at the end. setText
                // re-enters this watcher, which then takes the last branch with length 3.
                if (editable.toString().endsWith("  ")) {
                    // 末尾连续空格只保留一个
                    trimmedText += " ";
                    inputEditText.setText(trimmedText);
                    inputEditText.setSelection(trimmedText.length());
                } else if (editable.toString().startsWith(" ")) {
                    // 头部空格剔除
                    inputEditText.setText(trimmedText);
                } else {
                    // Length counts the trimmed text plus one for a single trailing space that
                    // trimming removed. For example, 'hello ' gives 5 + 1 = 6, shown as 6/80.
                    int length = trimmedText.length();
                    if (editable.toString().endsWith(" ")) {//最后输入的空格也要算上
                        length += 1;
                    }
                    // Fires only when the count equals the limit exactly. The LengthFilter keeps
                    // the full text within the limit, and this count never exceeds the full
                    // length, so 80 of 80 triggers it on each edit that leaves the count there.
                    if (maxCharCount - length == 0 && emotionListener != null) {
                        emotionListener.onMaxLengthReached();
                    }
                    if (showCharCount) {
                        charCountView.setText(length + "/" + maxCharCount);
                    }
                    // Newline and tab runs become one space, so 'a\n\n\tb' is reported as 'a b'.
                    // The send button turns on only if something other than whitespace remains.
                    String inputTrimedText = trimmedText.replaceAll("[\n\t]+", " "); // 换行和制表符替换为空格
                    if (!StringsKt.isBlank(inputTrimedText)) {
                        enableSendButton();
                    } else {
                        disableSendButton();
                    }
                    if (emotionListener != null) {
                        emotionListener.onInputTextChanged(inputTrimedText);
                    }
                }
            }
        });
        inputEditText.setText(initialText);

        emojiButton = (ImageView) rootView.findViewById(R.id.emotion_button);
        if (!showEmojiButton) {
            emojiButton.setVisibility(View.GONE);
        }
    }

    public String getInputText() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21430, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21430,
                    new Class[0], String.class);
        }
        // Returns the raw editor text, untrimmed and with newlines kept, or an empty string if the
        // editor has none.
        Editable text = inputEditText.getText();
        if (text == null) return "";
        return text.toString();
    }

    /**
     * The click listener doubles as the enabled flag, because onEditorAction checks
     * hasOnClickListeners. Without a context, the button keeps its previous look and listener.
     */
    public void enableSendButton() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21431, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21431, new Class[0], Void.TYPE);
            return;
        }
        Context context = getContext();
        if (context == null) return;
        sendButton.setBackgroundResource(R.drawable.ime_send_tv_bg_roundcorner_enable);
        sendButton.setTextColor(ContextCompat.getColor(context, R.color.colorClassroomChatInputEdittextBg));
        sendButton.setOnClickListener(clickListener);
    }

    public void disableSendButton() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21432, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21432, new Class[0], Void.TYPE);
            return;
        }
        Context context = getContext();
        if (context == null) return;
        sendButton.setBackgroundResource(R.drawable.ime_send_tv_bg_roundcorner);
        sendButton.setTextColor(ContextCompat.getColor(context, R.color.colorClassroomChatSendBtnTxt));
        // Removing the listener is what turns off both button clicks and the keyboard send key;
        // the background and colour only show that state.
        sendButton.setOnClickListener(null);
    }

    private void onSendClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 21449, new Class[]{View.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 21449,
                    new Class[]{View.class}, Void.TYPE);
            return;
        }
        sendMessage();
    }

    public void sendMessage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21433, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21433, new Class[0], Void.TYPE);
            return;
        }
        // Normalises the text the same way the watcher does, so '  a\tb  ' becomes 'a b'. Without
        // a listener nothing is sent, yet the countdown below still runs when disableSendInterval
        // is set.
        String text = inputEditText.getText().toString().trim();
        text = text.replaceAll("[\n\t]+", " "); // 换行和制表符替换为空格
        if (emotionListener != null) {
            // With the countdown off, sends are throttled by time instead. If the last send was at
            // 10000 ms and a click comes at 11500 ms, then 12000 > 11500, so the send is rejected
            // and the dialog closes. A click at 12000 ms passes and becomes the new lastSendTime.
            if (!disableSendInterval) {
                if (lastSendTime + 2000 > System.currentTimeMillis()) {
                    emotionListener.onSendTooFrequent();
                    dismiss();
                    return;
                } else {
                    lastSendTime = System.currentTimeMillis();
                }
            }
            // Cleared only once the send is accepted, so a rejected send keeps the typed text for
            // dismiss to report, and before onSend, which may dismiss the dialog.
            if (clearInputAfterSend) {
                inputEditText.setText("");
            }
            emotionListener.onSend(text);
        }
        // In this mode the button is disabled for two seconds instead of rejecting sends. The
        // timer restarts on each send, and onFinish re-enables it only if the editor still holds
        // non-blank text.
        if (disableSendInterval) {
            disableSendButton();

            if (sendCountDownTimer == null) {
                sendCountDownTimer = new CountDownTimer(2000, 1000) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (PatchProxy.isSupport(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false,
                                21454, new Class[]{Long.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{millisUntilFinished}, this, changeQuickRedirect,
                                    false, 21454, new Class[]{Long.TYPE}, Void.TYPE);
                            return;
                        }
                        // Shows whole seconds remaining by adding one to the floored value: 1998
                        // ms gives 1 + 1 = 2, and 998 ms gives 0 + 1 = 1.
                        sendButton
                                .setText(getString(R.string.groupclassroom_chat_input_send_disable_2s,
                                        millisUntilFinished / 1000 + 1));
                    }

                    @Override
                    public void onFinish() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21455,
                                new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21455,
                                    new Class[0], Void.TYPE);
                            return;
                        }
                        // Restores the label. If clearInputAfterSend emptied the editor, the
                        // button stays disabled until the watcher sees new text.
                        sendButton.setText(getString(R.string.multiclassroom_chat_input_send));
                        if (!StringsKt.isBlank(getInputText())) {
                            enableSendButton();
                        }
                    }
                };
            }
            sendCountDownTimer.start();
        }
    }

    public void clearInput() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21434, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21434, new Class[0], Void.TYPE);
            return;
        }
        // Goes through the watcher's blank-text path, which disables send, resets the counter if
        // shown, and reports an empty change.
        inputEditText.setText("");
    }

    public void showSendFailedTips() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21435, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21435, new Class[0], Void.TYPE);
            return;
        }
        ExLog.e("EmotionMainFragment", "EmotionMainFragment showSendMsgFailedTips");
        // Send stays disabled while the error dialog is up; onSendErrorDismissed turns it back on
        // when that dialog goes away.
        disableSendButton();

        new GroupClassSendMsgErrorDialog(getContext(),
                getString(R.string.groupclassroom_chat_send_error_tips), 2000L, true, this::onSendErrorDismissed)
                .show();
    }

    private void onSendErrorDismissed(@SuppressWarnings("unused") DialogInterface dialogInterface) {
        if (PatchProxy.isSupport(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 21448,
                new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialogInterface}, this, changeQuickRedirect, false, 21448,
                    new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        // Enables send without looking at the editor text; the watcher sets the state again on the
        // next edit.
        enableSendButton();
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21436, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21436, new Class[0], Void.TYPE);
            return;
        }
        super.onStart();
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onStart");
        //调整布局
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparence);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Outside full screen, the soft keyboard is forced visible; with fullScreen, the
                // window keeps its existing soft input mode.
                if (!fullScreen) {
                    lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
                }
                lp.dimAmount = 0.6f;//灰度
                window.setAttributes(lp);
            }
            // A touch outside cancels the dialog, which reaches onCancel and then the listener's
            // onCancel.
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    //初始化表情页及其指示图标数据
    public void setupEmotionData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21437, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21437, new Class[0], Void.TYPE);
            return;
        }
        setupViewPager();
        // Builds one indicator entry per page. The first page gets the btn_emoji icon and is
        // marked selected; later pages get btn_translate and a label numbered by their index.
        List<EmotionItem> items = new ArrayList<>();
        for (int i = 0; i < fragmentPages.size(); i++) {// 每一组表情都需要添加相应的指示图标
            if (i == 0) {
                EmotionItem e = new EmotionItem();
                e.icon = getResources().getDrawable(R.drawable.btn_emoji);
                e.label = "经典笑脸";
                e.selected = true;
                items.add(e);
            } else {
                EmotionItem e = new EmotionItem();
                e.icon = getResources().getDrawable(R.drawable.btn_translate);
                e.label = "其他笑脸" + i;
                e.selected = false;
                items.add(e);
            }
        }
        currentPosition = 0;
    }

    // 设置ViewPager的表情页
    private void setupViewPager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21438, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21438, new Class[0], Void.TYPE);
            return;
        }
        // The factory result is cast to EmotiomComplateFragment, so anything else returned for
        // this id throws ClassCastException here.
        EmotiomComplateFragment emotiomComplateFragment = (EmotiomComplateFragment) EmotionFragmentFactory
                .getInstance().createEmotionFragment(1);
        fragmentPages.add(emotiomComplateFragment);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragmentPages);
        emotionViewPager.setAdapter(adapter);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, changeQuickRedirect, false, 21439,
                new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, changeQuickRedirect, false, 21439,
                    new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        ExLog.e("EmotionMainFragment", "EmotionMainFragment show");
        try {
            Fragment fragmentByTag = manager.findFragmentByTag(tag);
            // Skips super.show when a fragment with this tag is already added, so repeated calls
            // do not add it twice. onShow still fires either way.
            if (fragmentByTag == null || !fragmentByTag.isAdded()) {
                super.show(manager, tag);
            }

            if (this.emotionListener != null) {
                this.emotionListener.onShow();
            }
        } catch (Throwable throwable) {
            // Any failure in showing or in onShow is logged and reported here instead of reaching
            // the caller.
            ExLog.e("im", throwable);
            ErrorMonitor.ensureNotReachHere(throwable, "ImEditDialogFragment show");
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21440, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21440, new Class[0], Void.TYPE);
            return;
        }
        ExLog.e("EmotionMainFragment", "EmotionMainFragment dismiss");
        // A failing super.dismiss is logged and reported, and the steps after it still run.
        try {
            super.dismiss();
        } catch (Throwable throwable) {
            ExLog.e("im", throwable);
            ErrorMonitor.ensureNotReachHere(throwable, "ImEditDialogFragment dismiss");
        }

        // Reads the text after dismissal starts, falling back to an empty string when onDestroy
        // has already nulled the editor. clearInputAndDismiss empties the editor first, so the
        // listener then gets an empty string.
        String text = inputEditText != null ? inputEditText.getText().toString().trim() : "";
        text = text.replaceAll("[\n\t]+", " "); // 换行和制表符替换为空格
        if (this.emotionListener != null) {
            this.emotionListener.onDismissWithText(text);
        }

        // Releases the shared handler's hold on the editor and drops the panel and anchor, so
        // anchorView must be set again before the fragment's view is next created.
        EmojiInputHandler.getInstance().unbindEditText();
        emotionPanel = null;
        anchorView = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 21441,
                new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 21441,
                    new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        super.onDismiss(dialog);
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onDismiss");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (PatchProxy.isSupport(new Object[]{dialog}, this, changeQuickRedirect, false, 21442,
                new Class[]{DialogInterface.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{dialog}, this, changeQuickRedirect, false, 21442,
                    new Class[]{DialogInterface.class}, Void.TYPE);
            return;
        }
        super.onCancel(dialog);
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onCancel");
        // Cancel is reported on its own; onDismiss above does not call the listener, so
        // onDismissWithText comes only from this class's dismiss method.
        if (this.emotionListener != null) {
            this.emotionListener.onCancel();
        }
    }

    /**
     * Kept as one instance, so repeated enableSendButton calls attach the same listener and
     * disableSendButton can remove it.
     */
    private View.OnClickListener clickListener = v -> onSendClick(v);

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21443, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21443, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        ExLog.e("EmotionMainFragment", "EmotionMainFragment onDestroy");
        // Unbinds the editor and drops view references, the listener and the pages. Cancelling the
        // timer stops onTick and onFinish from reaching the nulled sendButton.
        EmojiInputHandler.getInstance().unbindEditText();
        emotionPanel = null;
        inputEditText = null;

        if (sendButton != null) {
            sendButton.setOnClickListener(null);
            sendButton = null;
        }

        emotionViewPager = null;
        anchorView = null;
        emotionListener = null;
        fragmentPages.clear();
        if (sendCountDownTimer != null) {
            sendCountDownTimer.cancel();
            sendCountDownTimer = null;
        }
    }

    public void clearInputAndDismiss() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21444, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21444, new Class[0], Void.TYPE);
            return;
        }
        // Does nothing once onDestroy has nulled the editor. Emptying the editor first means
        // dismiss reports an empty string to onDismissWithText.
        if (inputEditText != null) {
            inputEditText.setText("");
            dismiss();
        }
    }

    private void disableLongClickAndSelection(EditText editor) {
        if (PatchProxy.isSupport(new Object[]{editor}, this, changeQuickRedirect, false, 21446,
                new Class[]{EditText.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{editor}, this, changeQuickRedirect, false, 21446,
                    new Class[]{EditText.class}, Void.TYPE);
            return;
        }
        // Consuming long clicks and refusing both action modes keeps the cut, copy and paste menus
        // from opening; returning false from onCreateActionMode stops a mode from starting.
        if (editor == null) return;
        try {
            editor.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            editor.setLongClickable(false);

            // Also switches off the editor's insertion and selection controllers through
            // reflection, before the action mode callbacks are set.
            disableEditorControllers(editor);

            editor.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
            // The insertion mode is the menu tied to the cursor rather than to a selection, and it
            // is refused in the same way.
            editor.setCustomInsertionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            // Any exception stops the remaining steps; whatever was already applied stays in
            // place, and the error is only printed.
            e.printStackTrace();
        }
    }

    private void disableEditorControllers(EditText editText) {
        if (PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 21447,
                new Class[]{EditText.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 21447,
                    new Class[]{EditText.class}, Void.TYPE);
            return;
        }
        try {
            // Use reflection to get the TextView's private Editor
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);

            // Turn off the Editor's insertion and selection controllers.
            Class<?> editorClass = Class.forName("android.widget.Editor");
            String insertionControllerEnabledField;
            String selectionControllerEnabledField;
            insertionControllerEnabledField = "mInsertionControllerEnabled";
            selectionControllerEnabledField = "mSelectionControllerEnabled";
            // Both flags are set to false on the Editor instance read above; the editorField
            // variable is reused for each field lookup.
            editorField = editorClass.getDeclaredField(insertionControllerEnabledField);
            editorField.setAccessible(true);
            editorField.set(editor, false);
            editorField = editorClass.getDeclaredField(selectionControllerEnabledField);
            editorField.setAccessible(true);
            editorField.set(editor, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
