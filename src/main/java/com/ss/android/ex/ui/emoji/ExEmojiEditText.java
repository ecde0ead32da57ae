/*
 * Edit text that shows emoji names as image spans, rejects inserted input that the text filter
 * empties, and lets other code insert text or send a backspace. Every constructor calls init,
 * which appends the filter after any existing filters and turns off input-method suggestions on
 * API 24 and above. insertText splices text into the current selection and rebuilds the whole
 * content through EmojiSpanManager. onTextChanged repeats that rebuild after each edit, so typed
 * names get their images too. sendDel depends on the InputConnection kept from the last
 * onCreateInputConnection call.
 */
package com.ss.android.ex.ui.emoji;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.log.ExLog;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.classroom.TextMasker;

import java.util.Arrays;

/**
 * 1. 优化UPE闪退；
 * 2. 通过输入过滤器限制可输入的文本；
 * 3. 提供insertText接口，能用于插入指定的文本
 */
public class ExEmojiEditText extends AppCompatEditText {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Replaced on each onCreateInputConnection call and null until the first one.
     */
    private InputConnection inputConnection;

    public ExEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ExEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if(PatchProxy.isSupport(new Object[]{outAttrs}, this, changeQuickRedirect, false, 35103, new Class[]{EditorInfo.class}, InputConnection.class)){
            return (InputConnection)PatchProxy.accessDispatch(new Object[]{outAttrs}, this, changeQuickRedirect, false, 35103, new Class[]{EditorInfo.class}, InputConnection.class);
        }
            inputConnection = super.onCreateInputConnection(outAttrs);
            return inputConnection;

    }

    private void init() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35104, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35104, new Class[0], Void.TYPE);
            return;
        }
        addEmojiFilter();
        fixUPECrash();
    }

    private void fixUPECrash() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35105, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35105, new Class[0], Void.TYPE);
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // 关闭输入法的联想建议
            int noSuggestionsFlag = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            // Adds the no-suggestions bit only when it is missing and keeps every other input-type
            // bit as it was.
            if ((getInputType() & noSuggestionsFlag) != noSuggestionsFlag) {
                setInputType(getInputType() | noSuggestionsFlag);
            }
        }
    }

    private void addEmojiFilter() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35106, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35106, new Class[0], Void.TYPE);
            return;
        }
        InputFilter emojiFilter = new InputFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(PatchProxy.isSupport(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 35110, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class)){
                    return (CharSequence)PatchProxy.accessDispatch(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 35110, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                }
                // If TextFilter leaves nothing of the inserted source, the whole insertion is
                // rejected with an empty result. Otherwise null keeps the source exactly as typed,
                // so input is only allowed or blocked, never partly altered. A deletion has an
                // empty source, so either result leaves the deletion in place.
                return TextUtils.isEmpty(com.textfilter.TextFilter.filterText(source.toString())) ? "" : null;
            }
        };
        InputFilter[] inputFilters = getFilters();
        // Copies the existing filters into an array one slot longer and puts the new filter last.
        // Filters set during construction, such as one from maxLength, are kept and run before it.
        InputFilter[] oldFilters = Arrays.copyOf(inputFilters, inputFilters.length + 1);
        oldFilters[inputFilters.length] = emojiFilter;
        setFilters(oldFilters);
    }

    /**
     * 在光标位置、选择范围处，插入或替换文本
     */
    public void insertText(String text) {
        if(PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 35107, new Class[]{String.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 35107, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Editable editable = getText();
        StringBuilder sb;
        // Before any text is set, getText can be null, and the content is then treated as empty.
        if (editable == null) {
            sb = new StringBuilder();
        } else {
            sb = new StringBuilder(editable);
        }
        // The selection bounds are used directly as substring indexes, so a cursor must exist.
        // When start equals end the text is inserted at the cursor; otherwise the selected range
        // is replaced.
        int start = getSelectionStart();
        int end = getSelectionEnd();
        String before = sb.substring(0, start);
        String after = sb.substring(end, sb.length());
        // Built from plain characters only, so spans that existed before the insert are recreated
        // by the rebuild rather than kept.
        String newText = before + text + after;
        if(TextMasker.INSTANCE.isEmptyIgnoringBrackets(newText)) {
            setText(EmojiSpanManager.getEmojiText(newText, (int) getTextSize()));
        } else {
            setText(EmojiSpanManager.buildEmojiText(newText, (int) getTextSize(),
                    DisplayUtils.getEmojiSpanFixValue(getContext()), null));
        }
        ExLog.d("ExEmojiEditText", "insert Text %s all(%s) %d %d %d %d", text, newText,
                start, text.length(), end, getText().length());
        // Puts the cursor right after the inserted text, clamped to the new length in case the
        // rebuild made the content shorter. Inserting 3 chars at 5 gives 8, unless the content is
        // now only 7 long, which gives 7.
        if (start + text.length() > getText().length()) {
            start = getText().length();
        } else {
            start = start + text.length();
        }
        setSelection(start);
    }

    public InputConnection getInputConnection() {
        return inputConnection;
    }

    /**
     * 模拟按下退格键
     */
    public void sendDel() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35108, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35108, new Class[0], Void.TYPE);
            return;
        }
        // Focus is requested before the check. The key events go only through the saved
        // connection, so without one nothing is deleted and an error is logged.
        requestFocus();
        if (getInputConnection() == null) {
            ExLog.e("ExEmojiEditText", "send Del but inputConnect is null");
            return;
        }
        // A down event followed by an up event for the delete key, the same pair a hardware
        // backspace produces.
        getInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        getInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if(PatchProxy.isSupport(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 35109, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{text, new Integer(start), new Integer(lengthBefore), new Integer(lengthAfter)}, this, changeQuickRedirect, false, 35109, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        ExLog.d("ExEmojiEditText", "onTextChanged, %s, %d %d %d", text, start, lengthBefore, lengthAfter);

        if (text instanceof Spannable) {
            Spannable sb = (Spannable) text;
            // start is never negative, so this is false only for a change at 0 that keeps the
            // length, such as replacing the first characters with the same number of new ones. Any
            // other change triggers the rebuild.
            if (Math.abs(lengthAfter - lengthBefore) + start > 0) {
                // A picture whose text no longer names an emoji (a bracket or letter deleted) is
                // dropped before the rebuild, which would otherwise copy it back.
                for (ImageSpan old : sb.getSpans(0, sb.length(), ImageSpan.class)) {
                    if (!EmojiDrawables.isEmojiName(text.subSequence(sb.getSpanStart(old), sb.getSpanEnd(old)).toString())) {
                        sb.removeSpan(old);
                    }
                }
                CharSequence cs;
                if(TextMasker.INSTANCE.isEmptyIgnoringBrackets(text.toString())) {
                    cs = EmojiSpanManager.getEmojiText(text, (int) getTextSize());
                } else {
                    cs = EmojiSpanManager.buildEmojiText(text, (int) getTextSize(),
                            DisplayUtils.getEmojiSpanFixValue(getContext()), null);
                }
                // A replace is itself a text change, so it runs only when the rebuilt characters
                // differ from the current ones. When they match, the image spans of cs are copied
                // onto the existing text with the same offsets and flags.
                if (sb instanceof SpannableStringBuilder && !cs.toString().equals(text.toString())) {
                    SpannableStringBuilder builder = (SpannableStringBuilder) sb;
                    builder.replace(0, text.length(), cs);
                } else if (cs instanceof Spannable) {
                    Spannable ssb = (Spannable) cs;
                    ImageSpan[] spans = ssb.getSpans(0, cs.length(), ImageSpan.class);
                    if (spans != null) {
                        for (ImageSpan span : spans) {
                            int spanStart = ssb.getSpanStart(span);
                            int spanEnd = ssb.getSpanEnd(span);
                            int spanFlag = ssb.getSpanFlags(span);
                            sb.setSpan(span, spanStart, spanEnd, spanFlag);
                        }
                    }
                }
            }
        }
        // The superclass is told about every change, including skipped ones, after the spans have
        // been updated.
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

}
