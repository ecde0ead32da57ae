/*
 * Maps a ClassDetail to one of four lesson phases, first by its status code and then by comparing
 * beginTime and endTime with the current clock. Status 4 means running and 5 or above means
 * finished. Lower codes fall back to time windows: more than 30 minutes before start, within 30
 * minutes of start, between start and end, or past the end. Finished lessons go through
 * resolveEndedStatus, which can report a pre-start phase instead of LESSON_END.
 */
package com.ss.android.ex.ui.course.lesson;

import com.bytedance.ex.ClassDetail;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LessonStatusUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public enum LessonStatus {
        LESSON_BEFORE_MORE_30_M,
        LESSON_BEFORE_LESS_30_M,
        LESSON_RUNNING,
        LESSON_END;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * A null detail is treated as a lesson more than 30 minutes away. Status checks come before
     * time checks, so status 4 wins even after endTime has passed.
     */
    public static LessonStatus getLessonStatus(ClassDetail classDetail) {
        if (PatchProxy.isSupport(new Object[]{classDetail}, null, changeQuickRedirect, true, 34838, new Class[]{ClassDetail.class}, LessonStatus.class)) {
            return (LessonStatus) PatchProxy.accessDispatch(new Object[]{classDetail}, null, changeQuickRedirect, true, 34838, new Class[]{ClassDetail.class}, LessonStatus.class);
        } else if (classDetail == null) {
            return LessonStatus.LESSON_BEFORE_MORE_30_M;
        } else {
            if (classDetail.status == 4) {
                return LessonStatus.LESSON_RUNNING;
            }
            if (classDetail.status >= 5) {
                return resolveEndedStatus(classDetail);
            }
            // Times are in milliseconds and 1800000 is 30 minutes. Example: a beginTime 20 minutes
            // ahead gives 1,200,000, which fails this test but passes the next one, giving
            // LESSON_BEFORE_LESS_30_M. Each test reads the clock again.
            if (classDetail.beginTime - System.currentTimeMillis() > 1800000) {
                return LessonStatus.LESSON_BEFORE_MORE_30_M;
            }
            if (classDetail.beginTime - System.currentTimeMillis() > 0) {
                return LessonStatus.LESSON_BEFORE_LESS_30_M;
            }
            // When the difference to beginTime is exactly 0, the lesson is no longer before start
            // and is judged here by endTime alone.
            if (classDetail.endTime - System.currentTimeMillis() > 0) {
                return LessonStatus.LESSON_RUNNING;
            }
            return resolveEndedStatus(classDetail);
        }
    }

    private static LessonStatus resolveEndedStatus(ClassDetail classDetail) {
        if (PatchProxy.isSupport(new Object[]{classDetail}, null, changeQuickRedirect, true, 34839, new Class[]{ClassDetail.class}, LessonStatus.class)) {
            return (LessonStatus) PatchProxy.accessDispatch(new Object[]{classDetail}, null, changeQuickRedirect, true, 34839, new Class[]{ClassDetail.class}, LessonStatus.class);
        } else if (!InteractLessonChecker.isInteractSummary(classDetail.lesson2, classDetail.fakeLiveAttended)) {
            return LessonStatus.LESSON_END;
        } else {
            return LessonStatus.LESSON_BEFORE_LESS_30_M;
        }
    }
}
