/*
 * Replaces MMKV's native calls with maps held in memory. mmkvWithID builds a real MMKV object
 * through its long constructor and points that object's shadow at the map kept for its id; each
 * encode, get, put, remove and query then works on that map. Before a store is opened or used,
 * resetForNewApplication compares the running application with the last one seen and clears all
 * stores once for each new application.
 */
package com.ss.android.exo.kid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host stand-in for MMKV's native storage, which the JVM cannot load: each store (by id) keeps its
 * values in memory for the test. Registered in robolectric.properties; cleared when a test's new
 * application first opens a store (Robolectric runs no resetter of a custom shadow).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Keyed by store id; the inner maps are created once and only ever cleared, never replaced, so
     * shadows made in an earlier test keep pointing at the live map.
     */
    private static final Map<String, Map<String, Object>> stores = new ConcurrentHashMap<>();
    /**
     * Compared by identity with the running application, so it is held as a plain Object.
     */
    private static Object application;
    /**
     * Assigned only in mmkvWithID; two instances opened with the same id share this map and see
     * each other's writes.
     */
    private Map<String, Object> values;
    @RealObject
    private MMKV realMmkv;

    @Implementation
    protected static String initialize(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        resetForNewApplication();
        // The id's hashCode is passed as the long handle; ids whose hashes collide share a handle
        // but not values, since the map is chosen by id.
        MMKV mmkv = ReflectionHelpers.callConstructor(MMKV.class,
                ReflectionHelpers.ClassParameter.from(long.class, (long) id.hashCode()));
        ShadowMMKV shadow = Shadow.extract(mmkv);
        shadow.values = stores.computeIfAbsent(id, k -> new ConcurrentHashMap<>());
        return mmkv;
    }

    private static void resetForNewApplication() {
        // the current application is read first and compared under the lock: a thread still running the last
        // test's work (it waits here while the new application is made) must not clear what the new one wrote
        Object current = RuntimeEnvironment.getApplication();
        synchronized (ShadowMMKV.class) {
            if (application != current) {
                application = current;
                // This runs once per new application: later calls in the same test find
                // application already equal and skip the clear.
                reset();
            }
        }
    }

    @Resetter
    public static void reset() {
        for (Map<String, Object> store : stores.values()) {
            store.clear();
        }
    }

    /** This instance's values, after clearing every store if a new test's application is running. */
    private Map<String, Object> store() {
        resetForNewApplication();
        return values;
    }

    private boolean put(String key, Object value) {
        // A null value removes the key, so a later read returns the caller's default and contains
        // reports false.
        if (value == null) {
            store().remove(key);
        } else {
            store().put(key, value);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String key, T defaultValue) {
        Object value = store().get(key);
        // Values keep the boxed type they were written with, so reading with another type, such as
        // an int key read through getLong, throws ClassCastException instead of converting.
        return value == null ? defaultValue : (T) value;
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, int value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, long value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, float value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, String value) {
        return put(key, value);
    }

    @Implementation
    protected boolean encode(String key, Set<String> value) {
        // The set is copied so that later changes to the caller's set do not reach the store; a
        // null set removes the key.
        return put(key, value == null ? null : new HashSet<>(value));
    }

    @Implementation
    protected boolean encode(String key, Parcelable value) {
        return put(key, value);
    }

    @Implementation
    protected <T extends Parcelable> T decodeParcelable(String key, Class<T> cls, T defaultValue) {
        // cls is not used, and the stored object itself is returned rather than a copy.
        return get(key, defaultValue);
    }

    @Implementation
    protected boolean getBoolean(String key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected int getInt(String key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected long getLong(String key, long defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected float getFloat(String key, float defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected String getString(String key, String defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected Set<String> getStringSet(String key, Set<String> defaultValue) {
        return get(key, defaultValue);
    }

    @Implementation
    protected SharedPreferences.Editor putString(String key, String value) {
        put(key, value);
        // Returning the real MMKV lets editor chains carry on through the shadow; the write is
        // already in the map, so no commit or apply is needed.
        return realMmkv;
    }

    @Implementation
    protected SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        put(key, value == null ? null : new HashSet<>(value));
        return realMmkv;
    }

    @Implementation
    protected SharedPreferences.Editor remove(String key) {
        store().remove(key);
        return realMmkv;
    }

    @Implementation
    protected boolean contains(String key) {
        return store().containsKey(key);
    }

    @Implementation
    protected String[] allKeys() {
        // The array is a copy of the keys at call time, so later writes do not change it.
        return store().keySet().toArray(new String[0]);
    }

    @Implementation
    protected void clearAll() {
        store().clear();
    }

    @Implementation
    protected void close() {
    }

    @Implementation
    protected int importFromSharedPreferences(SharedPreferences preferences) {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        // The count is the size of a second getAll, that is the number of entries in the
        // preferences, not a count of the keys written.
        return preferences.getAll().size();
    }
}
