/*
 * Forwards each overridden logging level straight to the matching static AgileLogger method and
 * passes the tag and message on unchanged.
 */
package com.dallaren.android.log;

import android.content.Context;

public class AgileLogAdapter extends com.ss.b.a.a_2 {
    private final Boolean debugEnabled;
    private Context mContext;

    public AgileLogAdapter(Context context, Boolean isInHouse) {
        // Keeps the application context rather than the one passed in, so the adapter does not
        // hold on to a shorter-lived context such as an activity.
        mContext = context.getApplicationContext();
        debugEnabled = isInHouse;
    }

    @Override
    public void v(String tag, String msg) {
        com.ss.android.agilelogger.AgileLogger.v(tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        com.ss.android.agilelogger.AgileLogger.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        com.ss.android.agilelogger.AgileLogger.i(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        // The two-argument warning passes a null throwable to AgileLogger.w.
        com.ss.android.agilelogger.AgileLogger.w(tag, msg, null);
    }

    @Override
    public void w(String tag, String msg, Throwable tr) {
        com.ss.android.agilelogger.AgileLogger.w(tag, msg, tr);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        com.ss.android.agilelogger.AgileLogger.e(tag, msg, tr);
    }
}
