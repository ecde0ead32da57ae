/*
 * Hands out per-instance activity keys and keeps a static registry of keyed recorders.
 * createActivityKey builds a key from the activity's class name and a shared counter. register and
 * unregister keep the recorder list and the set of their keys side by side, touching the recorder
 * first and its key second. Null recorders are ignored, and any Throwable raised during either
 * update is swallowed.
 */
package com.ss.android.common.pagetracker;

import android.app.Activity;

import com.bytedance.common.utility.collection.ListenerList;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashSet;
import java.util.Set;

public class ActivityRecorder {
    /**
     * Next suffix for createActivityKey; starts at 0 and grows by one per key handed out.
     */
    private static volatile int instanceCounter = 0;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keys reported by registered recorders; being a set, it stores a repeated key only once.
     */
    private static Set<String> recorderKeys = new HashSet();
    private static ListenerList<KeyedRecorder> recorders = new ListenerList();

    public interface KeyedRecorder {
        String getRecorderKey();
    }

    public static String createActivityKey(Activity activity) {
        // When PatchProxy reports a redirect, the key comes from accessDispatch and the counter is
        // left untouched.
        if (PatchProxy.isSupport(new Object[]{activity}, (Object) null, changeQuickRedirect, true, 16354, new Class[]{Activity.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{activity}, (Object) null, changeQuickRedirect, true, 16354, new Class[]{Activity.class}, String.class);
        }
        // Reads the counter, then stores it plus one: with the counter at 3 and class
        // a.b.MainActivity the result is "a.b.MainActivity@3" and the counter becomes 4; a class
        // with no canonical name yields "null@3".
        int i = instanceCounter;
        instanceCounter = i + 1;
        return activity.getClass().getCanonicalName() + "@" + i;
    }

    public static void register(KeyedRecorder keyedRecorder) {
        Set<String> set;
        if (PatchProxy.isSupport(new Object[]{keyedRecorder}, (Object) null, changeQuickRedirect, true, 16355, new Class[]{KeyedRecorder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{keyedRecorder}, (Object) null, changeQuickRedirect, true, 16355, new Class[]{KeyedRecorder.class}, Void.TYPE);
        } else if (keyedRecorder != null) {
            // If getRecorderKey throws, the recorder is already in the list but its key never
            // reaches the set.
            try {
                recorders.add(keyedRecorder);
                set = recorderKeys;
                set.add(keyedRecorder.getRecorderKey());
            } catch (Throwable th) {
                // failures from the recorder are ignored
            }
        }
    }

    public static void unregister(KeyedRecorder keyedRecorder) {
        if (PatchProxy.isSupport(new Object[]{keyedRecorder}, (Object) null, changeQuickRedirect, true, 16356, new Class[]{KeyedRecorder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{keyedRecorder}, (Object) null, changeQuickRedirect, true, 16356, new Class[]{KeyedRecorder.class}, Void.TYPE);
        } else if (keyedRecorder != null) {
            // The recorder leaves the list before its key is looked up, so a throwing
            // getRecorderKey still removes it from the list.
            try {
                recorders.remove(keyedRecorder);
                recorderKeys.remove(keyedRecorder.getRecorderKey());
            } catch (Throwable th) {
                // failures from the recorder are ignored
            }
        }
    }
}
