/*
 * Inflates a panel holding a ViewPager of emoji pages and two indicator dots, and routes one emoji
 * action listener to the pages. The pager adapter inflates each page's ExEmojiPanelRecyclerView on
 * demand and keeps soft references to the live ones. When the listener changes, the adapter pushes
 * it to those pages, so pages created before or after setEmojiAction both receive it.
 * setEmojiAction needs the adapter that init creates, and both constructors call init.
 */
package com.ss.android.ex.ui.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.exo.kid.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class ExEmojiPanel extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ExEmojiPanelAdapter adapter;

    public ExEmojiPanel(Context context) {
        super(context);
        init();
    }

    public ExEmojiPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 35111, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 35111, new Class[0], Void.TYPE);
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_emoji_panel, this, true);
        ViewPager vp = findViewById(R.id.panelVp);
        final View dot0View = findViewById(R.id.dot0View);
        final View dot1View = findViewById(R.id.dot1View);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35113, new Class[]{Integer.TYPE}, Void.TYPE)){
                    PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35113, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Clears both dots and then selects the one for the page, so a position beyond 1
                // leaves neither dot selected.
                dot0View.setSelected(false);
                dot1View.setSelected(false);
                switch (position) {
                    case 0:
                        dot0View.setSelected(true);
                        break;
                    case 1:
                        dot1View.setSelected(true);
                        break;
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps at most one page on each side of the current one alive after it scrolls out of
        // view.
        vp.setOffscreenPageLimit(1);

        // The listener fires only on later changes, so the first dot is marked by hand for the
        // initial page 0.
        dot0View.setSelected(true);

        adapter = new ExEmojiPanelAdapter();
        vp.setAdapter(adapter);

    }

    public void setEmojiAction(ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener emojiAction) {
        if(PatchProxy.isSupport(new Object[]{emojiAction}, this, changeQuickRedirect, false, 35112, new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{emojiAction}, this, changeQuickRedirect, false, 35112, new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE);
            return;
        }
        adapter.setEmojiAction(emojiAction);
    }

    private class ExEmojiPanelAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener emojiAction;
        /**
         * Soft references to the RecyclerView of each instantiated page, used only to push a new
         * listener. Entries the garbage collector has cleared read null and are skipped.
         */
        private List<SoftReference<ExEmojiPanelRecyclerView>> pageRefs;

        public ExEmojiPanelAdapter() {
            pageRefs = new ArrayList<>();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale on notifyDataSetChanged, so all pages are
            // destroyed and created again.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if(PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 35114, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)){
                return (Object)PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 35114, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            }
            View page = LayoutInflater.from(getContext()).
                    inflate(R.layout.layout_emoji_page, container, false);
            ExEmojiPanelRecyclerView rv = page.findViewById(R.id.emoji_page_rv);
            // rv.init receives the page index. The listener is the one setEmojiAction last stored,
            // which is null if none has been set yet.
            rv.init(position);
            rv.setEmojiAction(emojiAction);
            pageRefs.add(new SoftReference<>(rv));
            // -1 for both sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the
            // pager.
            container.addView(page, -1, -1);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if(PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 35115, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)){
                PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 35115, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
                return;
            }
            // Removes the page and then drops every reference to its RecyclerView. The scan runs
            // backwards so that removals do not shift entries not yet checked.
            container.removeView((View) object);
            View rv = ((View) object).findViewById(R.id.emoji_page_rv);
            for (int i = pageRefs.size() - 1; i >= 0; i--) {
                if (pageRefs.get(i).get() == rv) {
                    pageRefs.remove(i);
                }
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by their root view, which instantiateItem returns as the key
            // object.
            return view == object;
        }

        @Override
        public int getCount() {
            // With a count of 1, only position 0 is ever instantiated, so the pager never selects
            // dot1View.
            return 1;
        }

        public void setEmojiAction(ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener emojiAction) {
            if(PatchProxy.isSupport(new Object[]{emojiAction}, this, changeQuickRedirect, false, 35116, new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE)){
                PatchProxy.accessDispatch(new Object[]{emojiAction}, this, changeQuickRedirect, false, 35116, new Class[]{ExEmojiPanelRecyclerView.ExEmojiPanelRVAdapter.EmojiActionListener.class}, Void.TYPE);
                return;
            }
            this.emojiAction = emojiAction;
            // Updates the pages that still exist; pages made later take the stored field in
            // instantiateItem.
            for (SoftReference<ExEmojiPanelRecyclerView> refs : pageRefs) {
                if (refs.get() != null) {
                    refs.get().setEmojiAction(emojiAction);
                }
            }
        }
    }

}
