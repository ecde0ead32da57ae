// Stand-in for the effect-manager SDK (outside code, not served): log helpers over android.util.Log.
package com.ss.android.ugc.effectmanager.common.utils;

public class LogUtils {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
