/*
 * Backs an emoji grid in which each cell is a square ImageView built from the context. Emoji cells
 * get a drawable that EmojiHelper looks up from the emoji type and the emoji string, and one extra
 * trailing cell shows the delete icon. Each public method except the constructor and getItemId
 * first asks PatchProxy whether a redirect is registered for that method id. If one is, the method
 * returns the dispatched result instead of running its own body.
 */
package com.ss.android.ex.classroom.ime.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.classroom.ime.emoji.EmojiHelper;
import com.ss.android.exo.kid.R;

import java.util.List;

public class EmojiGridAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Passed unchanged, together with each emoji string, to EmojiHelper.getEmojiResId to pick the
     * cell's drawable.
     */
    private int emojiType;
    private List<String> emojis;
    /**
     * Side length in pixels of every cell, which also sets the inner padding.
     */
    private int itemSize;

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 21460, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 21460, new Class[0], Integer.TYPE)).intValue();
        }
        // one extra cell at the end for the delete key
        return this.emojis.size() + 1;
    }

    public EmojiGridAdapter(Context context, List<String> emojis, int itemSize, int emojiType) {
        this.context = context;
        this.emojis = emojis;
        this.itemSize = itemSize;
        this.emojiType = emojiType;
    }

    /**
     * Valid only for indexes below emojis.size(). The trailing delete cell at index emojis.size()
     * has no backing string, so List.get throws there, and getItem carries the same limit.
     */
    public String getEmoji(int pos) {
        if (PatchProxy.isSupport(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 21461, new Class[]{Integer.TYPE}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 21461, new Class[]{Integer.TYPE}, String.class);
        }
        return (String) this.emojis.get(pos);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21463, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 21463, new Class[]{Integer.TYPE}, Object.class);
        }
        return getEmoji(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 21462, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 21462, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        } else if (convertView != null) {
            return convertView;
        } else {
            ImageView imageView = new ImageView(this.context);
            // An eighth of the side goes to each edge: itemSize 96 gives 12 px per edge and leaves
            // a 72 px image area. Integer division drops the remainder, so 100 also gives 12.
            imageView.setPadding(this.itemSize / 8, this.itemSize / 8, this.itemSize / 8, this.itemSize / 8);
            imageView.setLayoutParams(new AbsListView.LayoutParams(this.itemSize, this.itemSize));
            // The last position equals emojis.size(), the extra cell added by getCount, so it gets
            // the delete icon and never reads the list.
            if (position == getCount() - 1) {
                imageView.setImageResource(R.drawable.icon_del);
            } else {
                imageView.setImageResource(EmojiHelper.getEmojiResId(this.emojiType, (String) this.emojis.get(position)));
            }
            return imageView;
        }
    }
}
