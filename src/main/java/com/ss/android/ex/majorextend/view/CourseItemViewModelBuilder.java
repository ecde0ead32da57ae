/*
 * Fluent builder contract for a course item model, where each setter returns the builder so calls
 * chain. Text fields take CharSequence while the tag color is an int, and the click and bind
 * callbacks are typed to CourseItemViewModel and CourseItemView.
 */
package com.ss.android.ex.majorextend.view;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;

/**
 * 课程 item
 */
public interface CourseItemViewModelBuilder {
    CourseItemViewModelBuilder icon(CharSequence iconData);

    CourseItemViewModelBuilder cardTag(CharSequence cardTagData);

    CourseItemViewModelBuilder title(CharSequence titleData);

    CourseItemViewModelBuilder time(CharSequence timeData);

    CourseItemViewModelBuilder id(CharSequence id);

    CourseItemViewModelBuilder tagColor(int tagColor);

    CourseItemViewModelBuilder listener(OnModelClickListener<CourseItemViewModel, CourseItemView> listener);

    CourseItemViewModelBuilder onBind(OnModelBoundListener<CourseItemViewModel, CourseItemView> onBind);
}
