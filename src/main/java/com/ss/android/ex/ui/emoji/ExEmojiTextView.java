/*
 * Text view that, outside edit mode, rewrites each text it receives into emoji-spanned text sized
 * from its text size, and can raise its padding and delay end-ellipsizing. The constructors read
 * the emoji_span_fix dimension into mFixEmojiPan, which onFinishInflate uses to raise top or
 * bottom padding and setText passes to EmojiSpanManager.buildEmojiText. setText also records in
 * mEllipsizeLater whether ellipsizing must wait for a width. The next onLayout with a positive
 * measured width and one line then ellipsizes the text once and clears the flag.
 */
package com.ss.android.ex.ui.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.classroom.TextMasker;
import com.ss.android.exo.kid.R;

public class ExEmojiTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pixel dimension from emoji_span_fix, 0 when unset or when the view is built without
     * attributes; its sign picks which padding edge onFinishInflate raises.
     */
    private int mFixEmojiPan;
    /**
     * True when the current text needs end-ellipsizing that has not run yet because no layout
     * width was known.
     */
    private boolean mEllipsizeLater;


    public ExEmojiTextView(Context context) {
        super(context);
        init(null);
    }

    public ExEmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExEmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if(PatchProxy.isSupport(new Object[]{attrs}, this, changeQuickRedirect,false, 35134, new Class[]{AttributeSet.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{attrs}, this, changeQuickRedirect,false, 35134, new Class[]{AttributeSet.class}, Void.TYPE);
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                new int[]{R.attr.emoji_span_fix});
        // Index 0 refers to the single attribute in the array just passed.
        mFixEmojiPan = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,false, 35135, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,false, 35135, new Class[0], Void.TYPE);
            return;
        }
        super.onFinishInflate();
        // negative fix needs top padding, positive fix needs bottom padding
        if (mFixEmojiPan < 0) {
            // Padding is only raised, never lowered: with mFixEmojiPan at -6, a top padding of 2
            // becomes 6, while a top padding of 10 stays.
            if (getPaddingTop() < -mFixEmojiPan) {
                setPadding(getPaddingLeft(), -mFixEmojiPan, getPaddingRight(),
                        getPaddingBottom());
            }
        } else if (mFixEmojiPan > 0) {
            if (getPaddingBottom() < mFixEmojiPan) {
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                        mFixEmojiPan);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), left, top, right, bottom}, this, changeQuickRedirect,false, 35136, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), left, top, right, bottom}, this, changeQuickRedirect,false, 35136, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        if (isInEditMode()) {
            return;
        }
        // The width given to ellipsizeText is the measured width less the compound paddings, the
        // space left for text beside any compound drawables.
        if (mEllipsizeLater && getMeasuredWidth() > 0 && getLineCount() == 1) {
            setText(EmojiSpanManager.ellipsizeText(this, getText(),
                    getMeasuredWidth() - getCompoundPaddingRight() - getCompoundPaddingLeft()));
            // Cleared after setText because setText recomputes the flag; clearing it here keeps
            // the next layout from ellipsizing again.
            mEllipsizeLater = false;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if(PatchProxy.isSupport(new Object[]{text, type}, this, changeQuickRedirect,false, 35137, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{text, type}, this, changeQuickRedirect,false, 35137, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE);
            return;
        }
        CharSequence emojiSpanText;
        if (isInEditMode()) {
            // Edit mode bypasses EmojiSpanManager and shows the raw text.
            super.setText(text, type);
            return;
        }

        if (text == null) {
            // Null becomes an empty string so toString and the span helpers never receive null.
            text = "";
        }
        // Text that TextMasker finds empty when brackets are ignored goes to getEmojiText with
        // only the text size; all other text goes to buildEmojiText with mFixEmojiPan and this
        // view. The cast truncates the text size to whole pixels.
        if (TextMasker.INSTANCE.isEmptyIgnoringBrackets(text.toString())){
            emojiSpanText = EmojiSpanManager.getEmojiText(text, (int) getTextSize());
        } else {
            emojiSpanText = EmojiSpanManager.buildEmojiText(text, (int) getTextSize(),
                    mFixEmojiPan, this);
        }

        // The single & evaluates isSingleLineEllipsized on every call; the flag is true only for
        // END ellipsize when the spanned text is not already reported as single-line ellipsized.
        mEllipsizeLater = getEllipsize() == TextUtils.TruncateAt.END
                & !EmojiSpanManager.isSingleLineEllipsized(emojiSpanText, this);
        super.setText(emojiSpanText, type);
    }
}
