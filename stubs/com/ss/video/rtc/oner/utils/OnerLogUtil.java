// Stand-in for the Oner multi-vendor RTC SDK (an RTC engine host, not served): log over android.util.Log.
package com.ss.video.rtc.oner.utils;

import android.util.Log;

public class OnerLogUtil {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
