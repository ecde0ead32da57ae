/*
 * Static wrappers over android.util.Log; the one-argument forms use the tag "SmartRouter".
 */
package com.bytedance.router.util;

import android.util.Log;

public final class RouterLogger {
    private static boolean debugEnabled;
    public static void d(String msg){
        d("SmartRouter",msg);
    }

    public static void w(String msg){
        w("SmartRouter",msg);
    }

    public static void e(String msg){
        e("SmartRouter",msg);
    }

    public static void d(String tag,String msg){
        // Debug output is dropped while debugEnabled keeps its default of false; w and e log
        // unconditionally.
        if(debugEnabled){
            Log.d(tag,msg);
        }
    }

    public static void w(String tag,String msg){
        Log.w(tag,msg);
    }

    public static void e(String tag,String msg){
        Log.e(tag,msg);
    }

}
