/*
 * Binds before-class course data to a card row whose inner view can be one of two types. Which
 * type is chosen depends on whether the class has a teacher. The inner view is found once in the
 * constructor, and each bind is forwarded to it.
 */
package com.ss.android.ex.minorcourse;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.card.map.minor.MinorBeforeClassView;
import com.ss.android.ex.card.map.minor.MinorBeforeClassWithTeacherView;
import com.ss.android.ex.card.model.CourseClassInfo;
import com.ss.android.ex.ui.utils.ClassStatusHelper;
import com.ss.android.exo.kid.R;

public class BeforeMinorCourseViewHolder extends CommonButtonViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ViewGroup minorClassView;

    public BeforeMinorCourseViewHolder(View itemView) {
        super(itemView);
        // Kept as a plain ViewGroup because the cast to a concrete view type waits until bindData.
        this.minorClassView = (ViewGroup)itemView.findViewById(R.id.minorBeforeClassView);
    }

    /**
     * classInfo must be non-null because its class info struct is read first. If hasTeacher is
     * true the view is treated as MinorBeforeClassWithTeacherView, otherwise as
     * MinorBeforeClassView. The inflated layout must match that choice, or the cast throws
     * ClassCastException.
     */
    public void bindData(CourseClassInfo classInfo, View.OnClickListener onClickListener, String pageName) {
        if (PatchProxy.isSupport(new Object[]{classInfo, onClickListener, pageName}, this, changeQuickRedirect, false, 29940, new Class[]{CourseClassInfo.class, View.OnClickListener.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{classInfo, onClickListener, pageName}, this, changeQuickRedirect, false, 29940, new Class[]{CourseClassInfo.class, View.OnClickListener.class, String.class}, Void.TYPE);
        } else if (ClassStatusHelper.INSTANCE.hasTeacher(classInfo.getClassInfoStruct())) {
            ((MinorBeforeClassWithTeacherView)this.minorClassView).bindData(classInfo, onClickListener, pageName);
        } else {
            ((MinorBeforeClassView)this.minorClassView).bindData(classInfo, onClickListener, pageName);
        }

    }
}
