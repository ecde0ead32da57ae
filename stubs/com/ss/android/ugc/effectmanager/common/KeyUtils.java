// Stand-in for the effect-manager SDK (outside code, not served): cache key helpers: a versioned key is base#version.
package com.ss.android.ugc.effectmanager.common;

public class KeyUtils {
    public static String getBaseKey(String key) {
        int i = key.indexOf(35);
        return i < 0 ? key : key.substring(0, i);
    }
}
