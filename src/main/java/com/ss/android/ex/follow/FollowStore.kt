/*
 * Singleton key-value store that forwards every KeyValueStore call to one
 * shared-preferences-backed store, opened under the name "ex.follow". The only additions are
 * saveInt and readInt, which wrap save and getInt so that a missing int reads as -1. Because it is
 * an object, all callers share this single backing store and whatever is in it.
 */
package com.ss.android.ex.follow

import android.os.Parcelable
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object FollowStore : KeyValueStore {

    /**
     * Created once, on first access to the object. Every override delegates to this instance, and
     * nothing here recreates it after close.
     */
    private val store = StoreFactoryDelegator.getISharedPreferences("ex.follow")

    /**
     * Goes through save rather than syncSave, so no success flag reaches the caller.
     */
    fun saveInt(key: String, value: Int) {
        save(key, value)
    }

    /** Returns the stored int, or -1 when the key is absent. */
    fun readInt(key: String): Int {
        // A missing key reads the same as a stored -1, so check contains(key) when the two must be
        // told apart.
        return getInt(key, -1)
    }

    override fun allKeys(): Array<String> {
        return store.allKeys()
    }

    override fun clearAll() {
        // Wipes the whole shared store, including keys written by any other caller of FollowStore.
        store.clearAll()
    }

    override fun close() {
        store.close()
    }

    override fun contains(key: String): Boolean {
        return store.contains(key)
    }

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

    /**
     * The result is nullable because the caller's default may itself be null.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        return store.getParcelable(key, clazz, defaultValue)
    }

    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): Set<String> {
        // Unlike getStringSet, this takes no default value.
        return store.getSet(key)
    }

    override fun getString(key: String): String? {
        return store.getString(key)
    }

    override fun getString(key: String, defValue: String?): String? {
        return store.getString(key, defValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        return store.getStringSet(key, defaultValue)
    }

    override fun remove(vararg keys: String): Boolean {
        // The keys are spread back into a vararg call, and the Boolean result comes straight from
        // the backing store.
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
    override fun saveSet(key: String, value: Set<String>) {
        store.saveSet(key, value)
    }

    override fun saveStringSet(key: String, value: Set<String>) {
        store.saveStringSet(key, value)
    }

    /**
     * Only Int, Long and String have a syncSave form here. It returns the backing store's Boolean
     * result, which plain save does not.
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
