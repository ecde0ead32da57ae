/*
 * Declares a typed key-value store. Save overloads write int, long, boolean, float, Parcelable,
 * String and string-set values under a key, and getters read them back, many with a
 * caller-supplied default. It also lists, checks, removes and clears keys.
 */
package com.dallaren.android.store;

import android.os.Parcelable;

import java.util.Set;

public interface KeyValueStore {

    void save(String key, int value);

    void save(String key, long value);

    void save(String key, boolean value);

    void save(String key, float value);

    void save(String key, Parcelable value);

    void save(String key, String value);

    @Deprecated // replace with saveStringSet
    void saveSet(String key, Set<String> value);

    void saveStringSet(String key, Set<String> value);

    /**
     * The one-argument getters take no default, so what a missing key returns is left to the
     * implementation.
     */
    int getInt(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defualtVal);

    String getString(String key);

    String getString(String key, String defValue);

    @Deprecated // replace with getStringSet
    Set<String> getSet(String key);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    boolean contains(String key);

    /**
     * Takes any number of keys, so several entries can be removed in one call.
     */
    boolean remove(String... keys);

    void clearAll();

    void close();

    <T extends Parcelable> T getParcelable(String key, Class<T> clazz, T defaultValue);

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    boolean syncSave(String key, String value);

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    boolean syncSave(String key, long value);

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    boolean syncSave(String key, int value);

    float getFloat(String key, float defaultValue);

    String[] allKeys();

    void saveBooleanArray(String key, boolean[] array);

    /**
     * Reads back an array saved by saveBooleanArray under the same key.
     */
    boolean[] getBooleanArray(String key, int arrayLength);
}
