package com.dallaren.android.store

import android.os.Parcelable

interface KeyValueStore {

    fun save(key: String, value: Int)

    fun save(key: String, value: Long)

    fun save(key: String, value: Boolean)

    fun save(key: String, value: Float)

    fun save(key: String, value: Parcelable)

    fun save(key: String, value: String?)

    /**
     * saveSet and getSet are deprecated in favour of saveStringSet and getStringSet.
     */
    @Deprecated("replace with saveStringSet")
    fun saveSet(key: String, value: Set<String>?)

    fun saveStringSet(key: String, value: Set<String>?)

    /**
     * Getters without a default leave the result for a missing key to the implementation.
     */
    fun getInt(key: String): Int

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getBoolean(key: String): Boolean

    fun getBoolean(key: String, defualtVal: Boolean): Boolean

    fun getString(key: String): String?

    fun getString(key: String, defValue: String?): String?

    @Deprecated("replace with getStringSet")
    fun getSet(key: String): Set<String>?

    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>?

    fun contains(key: String): Boolean

    /**
     * vararg lets one call remove several keys.
     */
    fun remove(vararg keys: String): Boolean

    fun clearAll()

    fun close()

    /**
     * clazz names the Parcelable type to read back. A non-null T is still returned as T?.
     */
    fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>?, defaultValue: T): T?

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    fun syncSave(key: String, value: String): Boolean

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    fun syncSave(key: String, value: Long): Boolean

    /**
     * 建议不要使用，需要的话建议加到接口里
     */
    fun syncSave(key: String, value: Int): Boolean

    fun getFloat(key: String, defaultValue: Float): Float

    /**
     * This may return null, so callers must handle it as well as an empty array.
     */
    fun allKeys(): Array<String>?

    fun saveBooleanArray(key: String, array: BooleanArray?)
    fun getBooleanArray(key: String, arrayLength: Int): BooleanArray
}
