/*
 * Binds after-class course data to a card row. The constructor looks up the inner view once, and
 * each bindData call forwards the course info, click listener and page name to it.
 */
package com.ss.android.ex.minorcourse;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ex.card.map.minor.MinorAfterClassView;
import com.ss.android.ex.card.model.CourseClassInfo;
import com.ss.android.exo.kid.R;

public class AfterMinorCourseViewHolder extends CommonButtonViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MinorAfterClassView afterClassView;

    public AfterMinorCourseViewHolder(View itemView) {
        super(itemView);
        // The cast assumes the layout's homeworkInfoView element is a MinorAfterClassView; any
        // other type throws ClassCastException here.
        this.afterClassView = (MinorAfterClassView)itemView.findViewById(R.id.homeworkInfoView);
    }

    public void bindData(CourseClassInfo classInfo, View.OnClickListener onClickListener, String pageName) {
        if (PatchProxy.isSupport(new Object[]{classInfo, onClickListener, pageName}, this, changeQuickRedirect, false, 29939, new Class[]{CourseClassInfo.class, View.OnClickListener.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{classInfo, onClickListener, pageName}, this, changeQuickRedirect, false, 29939, new Class[]{CourseClassInfo.class, View.OnClickListener.class, String.class}, Void.TYPE);
        } else {
            // The inner view renders the data and wires the listener; this holder keeps no state
            // of its own.
            this.afterClassView.bindData(classInfo, onClickListener, pageName);
        }
    }
}
