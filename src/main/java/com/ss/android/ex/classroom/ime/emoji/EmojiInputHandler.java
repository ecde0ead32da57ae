/*
 * Routes taps on emoji grid cells into a single bound ExEmojiEditText. bindEditText stores the
 * target and caches its length limit. Every listener from createItemClickListener treats the
 * adapter's last position as delete and any other position as an insert. Until an edit text is
 * bound, or after unbindEditText, taps do nothing.
 */
package com.ss.android.ex.classroom.ime.emoji;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.ss.android.ex.classroom.ime.adapter.EmojiGridAdapter;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.emoji.ExEmojiEditText;

/**
 * Emoji 表情输入处理类
 */
public class EmojiInputHandler {
    private static EmojiInputHandler instance;
    private ExEmojiEditText editText;
    private int maxLength;

    public static EmojiInputHandler getInstance() {
        if (instance == null) {
            synchronized (EmojiInputHandler.class) {
                if (instance == null) {
                    instance = new EmojiInputHandler();
                }
            }
        }
        return instance;
    }

    public void bindEditText(ExEmojiEditText target) {
        editText = target;
        // The limit is read once at bind time, so a later change to the field's limit needs a
        // rebind.
        maxLength = DisplayUtils.getMaxLength(editText);
    }

    public void unbindEditText() {
        editText = null;
    }

    public AdapterView.OnItemClickListener createItemClickListener(final int emotionMapType) {
        return (AdapterView<?> parent, View view, int position, long id) ->
                onEmojiItemClick(parent, view, position, id);
    }

    /**
     * Taps only act when the grid is backed by an EmojiGridAdapter.
     */
    private void onEmojiItemClick(AdapterView<?> parent, View view, int position, long id) {

        Adapter adapter = parent.getAdapter();
        if (adapter instanceof EmojiGridAdapter) {
            EmojiGridAdapter gridAdapter = (EmojiGridAdapter) adapter;

            // 最后一格为删除键
            if (position == gridAdapter.getCount() - 1) {
                if (editText != null) {
                    editText.sendDel();
                }
            } else {
                final String emojiWord = gridAdapter.getEmoji(position);

                if (editText != null) {
                    int currentTextLen = editText.getText().length();
                    // A whole emoji is either inserted or refused, never cut. For example, with a
                    // limit of 100 and 95 characters present, a 4-character name fits (99), but an
                    // 8-character name (103) is ignored.
                    if (currentTextLen + emojiWord.length() > maxLength) {
                        return;
                    }
                    // Focus is requested before inserting so the text lands in this field.
                    editText.requestFocus();
                    editText.insertText(emojiWord);
                }
            }
        }
    }
}
