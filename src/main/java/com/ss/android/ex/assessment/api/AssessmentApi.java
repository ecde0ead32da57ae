/*
 * Declares a service interface, extending IService, whose methods each take a Context and open a
 * screen: level detection, a web view, lesson and trial preparation, homework, a lesson slider or
 * a PDF.
 */
package com.ss.android.ex.assessment.api;

import android.content.Context;

import com.bytedance.news.common.service.manager.IService;

public interface AssessmentApi extends IService {
    void launchLevelDetection(Context context);

    void launchWebView(Context context);

    void launchPrepareLesson(Context context, long lessonId, int type, long assessmentStartTime, String coursewareUrl);

    /**
     * Unlike launchPrepareLesson, lessonId here comes after type and the time. The time and
     * lessonId are both long, so swapping them still compiles.
     */
    void launchTrialPrepareLesson(Context context, int type, long assessmentEndTime, long lessonId, String channelId, String coursewareUrl);

    void launchHomework(Context context, long homeworkId, String homeworkUrl, int pageType);

    void launchLessonSlider(Context context, long lessonId);

    void launchPreparePdf(Context context, long lessonId, int pageType);


}
