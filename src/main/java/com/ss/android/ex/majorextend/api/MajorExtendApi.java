/*
 * Service contract, extending IService, that opens the video and song sub-pages, a free-resource
 * page or the main major-extend page from a Context.
 */
package com.ss.android.ex.majorextend.api;

import android.content.Context;

import com.bytedance.news.common.service.manager.IService;

public interface MajorExtendApi extends IService {
    void launchVideoSubPage(Context context);

    void launchSongSubPage(Context context);

    void launchFreeResourcePage(Context context, String[] images, int[] subActIds);

    void launchMajorExtend(Context context);
}
