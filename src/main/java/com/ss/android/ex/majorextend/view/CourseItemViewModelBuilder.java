package com.ss.android.ex.majorextend.view;

import com.airbnb.epoxy.ak;
import com.airbnb.epoxy.am;

/**
 * 课程 item
 */
public interface CourseItemViewModelBuilder {
    CourseItemViewModelBuilder badge(CharSequence badgeData);

    CourseItemViewModelBuilder tag(CharSequence tagData);

    CourseItemViewModelBuilder title(CharSequence titleData);

    CourseItemViewModelBuilder subtitle(CharSequence subtitleData);

    CourseItemViewModelBuilder price(CharSequence priceData);

    /**
     * Unlike the CharSequence setters this takes an int. Every setter returns the builder, so
     * calls can be chained.
     */
    CourseItemViewModelBuilder progress(int progress);

    CourseItemViewModelBuilder clickListener(am<CourseItemViewModel, CourseItemView> clickListener);

    CourseItemViewModelBuilder bindListener(ak<CourseItemViewModel, CourseItemView> bindListener);
}
