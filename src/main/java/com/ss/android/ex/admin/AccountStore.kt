/*
 * Gives the rest of the app one shared key-value store for account data by forwarding every
 * KeyValueStore call unchanged to a single backing store named "ex.sp.account". Keys, values and
 * defaults pass straight through, as do return values. Behaviour on missing keys, nulls or failing
 * writes is therefore whatever the backing store does.
 */
package com.ss.android.ex.admin

import android.os.Parcelable
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object AccountStore : KeyValueStore {
    /**
     * Built once, when AccountStore is first touched, since an object's initializer runs on first
     * access; every caller then reads and writes this same instance.
     */
    private val store =
        StoreFactoryDelegator.getISharedPreferences("ex.sp.account")

    override fun allKeys(): Array<String> {
        return store.allKeys()
    }

    override fun clearAll() {
        store.clearAll()
    }

    override fun close() {
        store.close()
    }

    override fun contains(key: String): Boolean {
        return store.contains(key)
    }

    /**
     * With no default given, the result for a missing key is left to the backing store; use the
     * two-argument overload to choose it.
     */
    override fun getBoolean(key: String): Boolean {
        return store.getBoolean(key)
    }

    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        return store.getBoolean(key, defualtVal)
    }

    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        return store.getBooleanArray(key, arrayLength)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return store.getFloat(key, defaultValue)
    }

    override fun getInt(key: String): Int {
        return store.getInt(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return store.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return store.getLong(key, defaultValue)
    }

    override fun <T : Parcelable?> getParcelable(
        key: String,
        clazz: Class<T>,
        defaultValue: T
    ): T {
        // T is bounded by a nullable Parcelable, so null may be passed as defaultValue and can
        // come back as the result.
        return store.getParcelable(key, clazz, defaultValue)
    }

    /**
     * The deprecation is repeated on this forwarder so callers going through AccountStore still
     * get the compiler warning.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): Set<String>? {
        return store.getSet(key)
    }

    override fun getString(key: String): String? {
        return store.getString(key)
    }

    override fun getString(key: String, defValue: String?): String? {
        return store.getString(key, defValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String>? {
        return store.getStringSet(key, defaultValue)
    }

    override fun remove(vararg keys: String?): Boolean {
        // The spread operator hands each key on as its own vararg element; the Boolean result
        // comes from the backing store.
        return store.remove(*keys)
    }

    override fun save(key: String, value: Float) {
        store.save(key, value)
    }

    override fun save(key: String, value: Int) {
        store.save(key, value)
    }

    override fun save(key: String, value: Long) {
        store.save(key, value)
    }

    override fun save(key: String, value: Parcelable) {
        store.save(key, value)
    }

    override fun save(key: String, value: String) {
        store.save(key, value)
    }

    override fun save(key: String, value: Boolean) {
        store.save(key, value)
    }

    override fun saveBooleanArray(key: String, array: BooleanArray) {
        store.saveBooleanArray(key, array)
    }

    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: Set<String?>) {
        store.saveSet(key, value)
    }

    override fun saveStringSet(key: String, value: Set<String?>) {
        store.saveStringSet(key, value)
    }

    /**
     * Unlike save, these overloads return the backing store's Boolean result, for callers that
     * must check the outcome of the write.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        return store.syncSave(key, value)
    }

    override fun syncSave(key: String, value: Long): Boolean {
        return store.syncSave(key, value)
    }

    override fun syncSave(key: String, value: String): Boolean {
        return store.syncSave(key, value)
    }
}
