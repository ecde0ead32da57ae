/*
 * Stand-in for the maker's shared log front end (SDK, not served; the callers' obfuscated name kept): an
 * adapter per level; a(adapter) installs the one that the SDK's own log lines go through (the system log
 * until one is installed).
 */
package com.ss.b.a;

import android.util.Log;

public class a_2 {
    private static volatile a_2 installed = new a_2();

    public static void a(a_2 adapter) {
        if (adapter != null) {
            installed = adapter;
        }
    }

    public void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
