// Stand-in for the video SDK's core holder (outside code, not served): keeps the application context
// that init() is given, which the media config loader reads.
package com.ss.android.medialib;

import android.content.Context;

public class VideoSdkCore {
    public static Context APPLICATION_CONTEXT;

    public static void init(Context context) {
        APPLICATION_CONTEXT = context == null ? null : context.getApplicationContext();
    }
}
