/*
 * Builds a paged emoji panel: the emoji name list is cut into pages of 47 entries (one fewer than
 * a 12-column, 4-row grid), each page becomes a GridView, and a ViewPager shows them through an
 * EmotionPagerAdapter. The map type read from the fragment arguments is passed to every grid's
 * adapter and click listener. onCreateView must run after onCreate, because initView reads the
 * arguments that the base class caches there.
 */
package com.ss.android.ex.classroom.ime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ss.android.ex.classroom.ime.adapter.EmojiGridAdapter;
import com.ss.android.ex.classroom.ime.adapter.EmotionPagerAdapter;
import com.ss.android.ex.classroom.ime.emoji.EmojiInputHandler;
import com.ss.android.ex.ui.DisplayUtils;
import com.ss.android.ex.ui.emoji.EmojiDrawables;
import com.ss.android.exo.kid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 完整的表情面板
 */
public class EmotiomComplateFragment extends IMEBaseFragment {

    private ViewPager viewPager;
    private EmotionPagerAdapter pagerAdapter;
    private int emotionMapType;

    /**
     * Column count for every grid. The emoji width, the page size of 47 and each GridView's
     * columns all derive from it.
     */
    private static int columnCount = 12;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complate_emotion, container, /*attachToRoot*/false);
        initView(view);
        addPageListener();
        return view;
    }

    public void initView(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.vp_complate_emotion_layout);
        // Assumes the fragment was created with arguments, as EmotionFragmentFactory does.
        // Otherwise args is null here.
        emotionMapType = args.getInt("EMOTION_MAP_TYPE");
        populatePages();
    }

    public void addPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int selectedPage;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void populatePages() {
        final int screenWidth = DisplayUtils.getScreenWidth();
        final int horizontalSpace = DisplayUtils.dpToPxDeprecated(getActivity(), 20);
        final int verticalSpace = DisplayUtils.dpToPxDeprecated(getActivity(), 15);
        // The screen width, minus 11 gaps between columns and a 40dp margin on each side, is split
        // into 12 equal cells. For example, with a width of 1080px, gaps of 40px and margins of
        // 80px: (1080 - 440 - 160) / 12 = 40px. The margin matches the horizontalSpace * 2 padding
        // set on each grid.
        final int emojiWidth = (screenWidth - horizontalSpace * (columnCount - 1) - DisplayUtils.dpToPxDeprecated(getActivity(), 40) * 2) / columnCount;
        // Four rows of square cells plus five vertical gaps: three between rows, and the top and
        // bottom padding.
        final int gridViewHeight = emojiWidth * 4 + (verticalSpace * 5);

        List<GridView> gridViews = new ArrayList<>();
        List<String> emojis = new ArrayList<>();
        for (String emoji : EmojiDrawables.unicodeEmojiNames) {
            emojis.add(emoji);

            // A full page is emitted once 47 names have been collected. A trailing partial page is
            // handled after the loop.
            if (emojis.size() == (columnCount * 4 - 1)) {
                gridViews.add(createGridPage(emojis, screenWidth, horizontalSpace,
                        verticalSpace, emojiWidth, gridViewHeight));
                emojis = new ArrayList<>();
            }
        }

        if (emojis.size() > 0) {
            // The last page is padded with empty names so that every page holds 47 cells. For
            // example, 100 names give pages of 47 and 47, then 6 names plus 41 blanks. If the
            // count is an exact multiple of 47, no extra page is added.
            final int loseSize = (columnCount * 4 - 1) - emojis.size();
            if (loseSize > 0) {
                for (int i = 0; i < loseSize; i++) {
                    emojis.add("");
                }
            }
            gridViews.add(createGridPage(emojis, screenWidth, horizontalSpace,
                    verticalSpace, emojiWidth, gridViewHeight));
        }
        pagerAdapter = new EmotionPagerAdapter(gridViews);
        viewPager.setAdapter(pagerAdapter);
        // The pager is sized to the full screen width and the height of one grid, so pages do not
        // scroll internally.
        LinearLayout.LayoutParams lpEmotionPager = new LinearLayout.LayoutParams(
                screenWidth, gridViewHeight);
        viewPager.setLayoutParams(lpEmotionPager);
    }

    private GridView createGridPage(List<String> emojis, int screenWidth, int horizontalSpace,
                                    int verticalSpace, int emojiWidth, int gridViewHeight) {

        GridView gridView = new GridView(getActivity());

        // A transparent selector hides the default press highlight on emoji cells.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(columnCount);
        gridView.setPadding(horizontalSpace * 2, verticalSpace, horizontalSpace * 2, verticalSpace);
        gridView.setHorizontalSpacing(horizontalSpace);
        gridView.setVerticalSpacing(verticalSpace);

        gridView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, gridViewHeight));

        EmojiGridAdapter adapter = new EmojiGridAdapter(getActivity(), emojis, emojiWidth, emotionMapType);
        gridView.setAdapter(adapter);

        // The listener uses whatever edit text is bound to the shared EmojiInputHandler at the
        // moment of the tap.
        gridView.setOnItemClickListener(EmojiInputHandler.getInstance().createItemClickListener(emotionMapType));

        return gridView;
    }
}
