/*
 * Implements KeyValueStore on top of a single MMKV instance opened by name and mode. Most
 * accessors pass their key through wrapKey, which can add an id suffix when prefixKeys is on.
 * saveStringSet, getStringSet, getParcelable, the boolean-array methods and contains use the key
 * as given. The constructor can copy a SharedPreferences file with the same name into MMKV once,
 * and records that with a flag stored in MMKV itself.
 */
package com.dallaren.android.store.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Log;

import com.dallaren.android.log.LogDelegator;
import com.dallaren.android.store.KeyValueStore;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

public class MmkvStore implements KeyValueStore {

    /**
     * When true, wrapKey may append the uniqueId suffix to keys.
     */
    public final boolean prefixKeys;
    private String name;
    private int mode;
    private MMKV mmkv;
    /**
     * Suffix id read by wrapKey; while it is 0, no suffix is added.
     */
    private long uniqueId;

    public MmkvStore(String name, int mode,
                     Context context, Boolean domainSPImport) {
        this(name, false, mode, context, domainSPImport);
    }

    public MmkvStore(String name, boolean prefixKeys,
                     int mode, Context context, Boolean domainSPImport) {
        this.name = name;
        this.mmkv = MMKV.mmkvWithID(name, mode);
        this.prefixKeys = prefixKeys;
        // domainSPImport is unboxed here, so it must not be null when a context is given.
        if (context != null && domainSPImport) {
            importFromSharedPreferences(context);
        }
    }

    private void importFromSharedPreferences(Context context) {
        // The flag makes the import happen only once per store name; later constructions return
        // here.
        if (mmkv.getBoolean(IMPORT_FLAG, false)) {
            Log.d(TAG, "has imported data from sp whose name is " + name);
            return;
        }
        LogDelegator.INSTANCE.d(TAG, "now import data from sp whose name is " + name);
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, mode);
        // The SharedPreferences data is copied before the file is cleared, and the flag is written
        // last. If the process stops before the flag is written, the next construction imports
        // again.
        mmkv.importFromSharedPreferences(sharedPreferences);
        sharedPreferences.edit().clear().apply();
        mmkv.encode(IMPORT_FLAG, true);
    }

    private static final String TAG = "sp";
    private static final String IMPORT_FLAG = "ImportFlag";

    @Override
    public void save(String key, String value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public boolean syncSave(String key, String value) {
        // Does the same write as save, and the syncSave variants always return true.
        mmkv.encode(wrapKey(key), value);
        return true;
    }

    @Override
    public boolean syncSave(String key, int value) {
        mmkv.encode(wrapKey(key), value);
        return true;
    }

    @Override
    public boolean syncSave(String key, long value) {
        mmkv.encode(wrapKey(key), value);
        return true;
    }

    @Override
    public void save(String key, float value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return mmkv.getString(wrapKey(key), "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mmkv.getString(wrapKey(key), defaultValue);
    }

    @Override
    public void save(String key, boolean value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public void save(String key, int value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public void save(String key, long value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public boolean getBoolean(String key) {
        // A missing key reads as false, and getInt likewise falls back to 0.
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.getBoolean(wrapKey(key), defaultValue);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mmkv.getInt(wrapKey(key), defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mmkv.getFloat(wrapKey(key), defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mmkv.getLong(wrapKey(key), defaultValue);
    }

    @Override
    public boolean remove(String... key) {
        // A null array returns false. Otherwise each key is wrapped and removed, and the result is
        // true even for keys that were absent.
        if (null == key) {
            return false;
        }
        for (String k : key) {
            mmkv.remove(wrapKey(k));
        }
        return true;
    }


    @Override
    @Deprecated
    public void saveSet(String key, Set<String> set) {
        mmkv.putStringSet(wrapKey(key), set);
    }

    @Override
    @Deprecated
    public Set<String> getSet(String key) {
        // A missing key yields null here, whereas getStringSet returns the caller's default.
        return mmkv.getStringSet(wrapKey(key), null);
    }

    @Override
    public void saveStringSet(String key, Set<String> value) {
        // Stores under the raw key, so these entries are unaffected by wrapKey, and getStringSet
        // reads that same raw key.
        mmkv.putStringSet(key, value);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mmkv.getStringSet(key, defaultValue);
    }

    @Override
    public void save(String key, Parcelable value) {
        mmkv.encode(wrapKey(key), value);
    }

    @Override
    public <T extends Parcelable> T getParcelable(
            String key, Class<T> claxx, T defaultValue
    ) {
        return mmkv.decodeParcelable(key, claxx, defaultValue);
    }


    @Override
    public void clearAll() {
        // Also removes ImportFlag, so a later construction with import enabled would copy from
        // SharedPreferences again.
        mmkv.clearAll();
    }

    @Override
    public String[] allKeys() {
        // Keys are returned in their stored form, with any wrapKey suffix attached.
        return mmkv.allKeys();
    }

    // Appends "&<uniqueId>" to the key when prefixing is on and an id is set, unless it is already there.
    protected String wrapKey(String actualKey) {
        if (!prefixKeys) {
            return actualKey;
        }
        long prefixKey = uniqueId;
        // A null key is returned as is instead of being formatted.
        if (prefixKey == 0 || actualKey == null) {
            return actualKey;
        }
        // Example: with uniqueId 42, "token" becomes "token&42", and "token&42" passed again is
        // returned unchanged. The check is a plain contains, so "a&420" is also left unchanged.
        if (actualKey.contains(String.format(Locale.ENGLISH, KEY_POSTFIX_FORMAT, prefixKey))) {
            LogDelegator.INSTANCE.w("BaseSharedPreferences", "already pre Deal? %s %d", actualKey, prefixKey);
            return actualKey;
        }
        // Locale.ENGLISH keeps the id in ASCII digits whatever the device locale is.
        return String.format(Locale.ENGLISH, KEY_FORMAT, actualKey, prefixKey);
    }
    static final String KEY_FORMAT = "%s&%d";
    static final String KEY_POSTFIX_FORMAT = "&%d";

    @Override
    public void saveBooleanArray(String key, boolean[] booleanArray) {
        // Stored as JSON text such as [true,false,true].
        JSONArray array = new JSONArray();

        for (boolean nbArray : booleanArray) {
            array.put(nbArray);
        }

        mmkv.putString(key, array.toString());
    }

    @Override
    public boolean[] getBooleanArray(String key, int size) {
        // The result always has length size, and a missing key parses "[]" to give all false.
        // Stored entries beyond size raise an index exception that is caught and printed, which
        // leaves the first size values filled. A negative size throws before the try.
        boolean[] bools = new boolean[size];

        try {
            JSONArray array = new JSONArray(mmkv.getString(key, "[]"));

            for (int i = 0; i < array.length(); i++) {
                bools[i] = array.getBoolean(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bools;
    }

    @Override
    public boolean contains(String key) {
        return mmkv.contains(key);
    }

    @Override
    public void close() {
        mmkv.close();
    }
}
