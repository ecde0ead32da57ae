/*
 * Shows one emoji category as a 14-column grid of 42 cells and reports taps to a listener. A
 * caller first calls init with a category, which works out spacing from resources and screen width
 * and installs the grid layout, a spacing decoration and the adapter. Only after that does
 * setEmojiAction store the listener on that adapter. Each cell position goes through
 * EmojiDrawables.toEmojiIndex to an emoji index, which the holder draws. On click the holder turns
 * that index into a Unicode string for append and onEmojiSelected, or calls onDelete when there is
 * no string.
 */
package com.ss.android.ex.ui.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.exo.kid.R;

public class ExEmojiPanelRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void init(int category){
        // When PatchProxy.isSupport reports a redirect for this method, the arguments go to
        // PatchProxy.accessDispatch and the body below is skipped; every other method here that
        // opens with the same check behaves the same way.
        if(PatchProxy.isSupport(new Object[]{category}, this, changeQuickRedirect,false, 35126, new Class[]{Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{category}, this, changeQuickRedirect,false, 35126, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        int emojiSize = getContext().getResources().getDimensionPixelSize(R.dimen.tk_emoji_size);
        // Spacing is the leftover screen width shared among the gaps, less 3 dp, with integer
        // division: width 1080, margin 20 and emoji size 60 px give (1080 - 40 - 840) / 13 = 15,
        // and if 3 dp is 9 px the spacing is 6. If 14 emojis plus margins exceed the screen width,
        // the result is negative.
        int horizontalMargin = getContext().getResources().getDimensionPixelSize(R.dimen.tk_emoji_panel_edge_horizontal_margin);
        // 14 columns leave 13 gaps between them
        int horizontalSpacing = (DisplayUtils.getScreenWidth() - horizontalMargin * 2 - emojiSize * 14 ) / 13 - DisplayUtils.dpToPxDeprecated(getContext(),3.0F);
        int verticalSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.tk_emoji_panel_vertical_space);
        // Calling init again adds a second decoration whose offsets add to the first; the 14
        // columns below must match the 14 used in the spacing formula.
        addItemDecoration(new GridSpacingItemDecoration(horizontalSpacing,verticalSpacing));
        setLayoutManager(new GridLayoutManager(getContext(), 14));
        // A new adapter has no listener, so setEmojiAction must follow init.
        setAdapter(new ExEmojiPanelRVAdapter(getContext(),category));
    }

    /**
     * Requires init to have run: before that getAdapter returns null and the field write throws a
     * NullPointerException.
     */
    public void setEmojiAction(ExEmojiPanelRVAdapter.EmojiActionListener actionListener){
        if(PatchProxy.isSupport(new Object[]{actionListener}, this, changeQuickRedirect,false, 35127, new Class[]{ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{actionListener}, this, changeQuickRedirect,false, 35127, new Class[]{ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE);
            return;
        }
        ((ExEmojiPanelRVAdapter)this.getAdapter()).actionListener = actionListener;
    }

    public ExEmojiPanelRecyclerView(Context context) {
        super(context);
    }

    public ExEmojiPanelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExEmojiPanelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds a fixed 42 items, which at 14 columns fill three rows; holders read its listener at
     * click time, so a listener set after binding still takes effect.
     */
    public static class ExEmojiPanelRVAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private int category;
        public Context mContext;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(PatchProxy.isSupport(new Object[]{holder,position}, this, changeQuickRedirect,false, 35130, new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE}, Void.TYPE)){
                PatchProxy.accessDispatch(new Object[]{holder,position}, this, changeQuickRedirect,false, 35130, new Class[]{RecyclerView.ViewHolder.class,Integer.TYPE}, Void.TYPE);
                return;
            }
           // The cast relies on every holder coming from createEmojiViewHolder.
           this.bindEmoji((EmojiViewHolder)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,false, 35131, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)){
                return (RecyclerView.ViewHolder)PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,false, 35131, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            }
            return this.createEmojiViewHolder(parent, viewType);
        }

        public ExEmojiPanelRVAdapter(Context context, int category){
            this.mContext = context;
            this.category = category;
        }

        public EmojiViewHolder createEmojiViewHolder(ViewGroup parent, int viewType){
            if(PatchProxy.isSupport(new Object[]{parent,viewType}, this, changeQuickRedirect,false, 35128, new Class[]{ViewGroup.class,Integer.TYPE}, EmojiViewHolder.class)){
                return (EmojiViewHolder)PatchProxy.accessDispatch(new Object[]{parent,viewType}, this, changeQuickRedirect,false, 35128, new Class[]{ViewGroup.class,Integer.TYPE}, EmojiViewHolder.class);
            }
            // attachToRoot is false because RecyclerView attaches item views itself; parent is
            // still passed so item_emoji's layout params resolve against it.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_emoji, parent, false);
            return new EmojiViewHolder(itemView);
        }

        public void bindEmoji(EmojiViewHolder holder, int position){
            if(PatchProxy.isSupport(new Object[]{holder,position}, this, changeQuickRedirect,false, 35129, new Class[]{EmojiViewHolder.class,Integer.TYPE}, Void.TYPE)){
                PatchProxy.accessDispatch(new Object[]{holder,position}, this, changeQuickRedirect,false, 35129, new Class[]{EmojiViewHolder.class,Integer.TYPE}, Void.TYPE);
                return;
            }
            // The category together with the cell position selects the emoji index, which the
            // holder keeps for onClick.
            holder.setEmoji(EmojiDrawables.toEmojiIndex(category,position));
        }

        @Override
        public int getItemCount() {
            // Constant count, so toEmojiIndex is only asked for positions 0 to 41.
            return 42;
        }
        /**
         * Inner class: it reads mContext and actionListener from the adapter that created it.
         */
        public class EmojiViewHolder extends RecyclerView.ViewHolder
                implements View.OnClickListener {
            public static ChangeQuickRedirect changeQuickRedirect;
            private int emojiIndex;
            private ImageView emojiIcon;

            public EmojiViewHolder(View itemView) {
                super(itemView);
                emojiIcon = (ImageView) itemView.findViewById(R.id.emoji_iv);
                // The whole cell takes clicks, so a cell whose icon is hidden still reports a tap.
                itemView.setOnClickListener(this);
            }

            public void setEmoji(int emojiIndex) {
                if(PatchProxy.isSupport(new Object[]{emojiIndex}, this, changeQuickRedirect,false, 35132, new Class[]{Integer.TYPE}, Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[]{emojiIndex}, this, changeQuickRedirect,false, 35132, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                this.emojiIndex = emojiIndex;

                Drawable emojiDrawable = EmojiDrawables.getEmojiDrawable(emojiIndex);
                // the last cell shows the delete icon
                if (emojiDrawable == null && emojiIndex == 41){
                    emojiDrawable = mContext.getResources().getDrawable(R.drawable.emoji_del_icon);
                }
                // A null drawable at any index other than 41 hides the icon; VISIBLE is set back
                // explicitly because a recycled holder may still carry GONE from an earlier
                // binding.
                if (emojiDrawable == null) {
                    emojiIcon.setVisibility(GONE);
                } else {
                    emojiIcon.setVisibility(VISIBLE);
                    emojiIcon.setImageDrawable(emojiDrawable);
                }
            }

            @Override
            public void onClick(View v) {
                if(PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect,false, 35133, new Class[]{View.class}, Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect,false, 35133, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Taps are ignored until setEmojiAction has supplied a listener.
                if (actionListener == null) {
                    return;
                }
                String emojiUnicode = EmojiDrawables.getUnicodeEmoji(emojiIndex);
                // A null or empty string for the index counts as delete, so only onDelete fires;
                // otherwise append runs before onEmojiSelected with the same string.
                if (emojiUnicode == null || emojiUnicode.length() <= 0) {
                    actionListener.onDelete();
                } else {
                    actionListener.append(emojiUnicode);
                    actionListener.onEmojiSelected(emojiUnicode);
                }
            }
        }
        public EmojiActionListener actionListener;
        public interface EmojiActionListener{
            public void append(String emojiUnicode);

            public void onDelete();

            public void onEmojiSelected(String emojiUnicode);
        }
    }

    public class GridSpacingItemDecoration extends ItemDecoration {

        private int horizontalSpacing;
        private int verticalSpacing;

        public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Half the spacing on each side makes neighbouring cells add up to the full gap;
            // integer halving drops an odd pixel, so a spacing of 7 gives 3 + 3 = 6. Edge cells
            // also get the half offset toward the border.
            outRect.left = outRect.right = horizontalSpacing / 2;
            outRect.top = outRect.bottom = verticalSpacing / 2;
        }
    }
}
