/*
 * A singleton KeyValueStore that forwards every call unchanged to one store, fetched from
 * StoreFactoryDelegator under the name "ex.tkclassroom". The only state is that delegate, created
 * when the object is first initialized and then shared by all callers. Defaults, missing keys,
 * return values and failures all behave as the delegate decides, since no method here adds checks
 * or conversions.
 */
package com.ss.android.ex.tkclassroom.doc

import android.os.Parcelable
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * Being a Kotlin object, it is created once, on first access, so the delegate is fetched at that
 * moment.
 */
object ClassroomStore : KeyValueStore {
    // mode left at its default
    private val delegate = StoreFactoryDelegator.getISharedPreferences("ex.tkclassroom")

    override fun allKeys(): Array<String> {
        return delegate.allKeys()
    }

    override fun clearAll(): Unit = delegate.clearAll()

    /**
     * Closes the shared delegate, but the object keeps that same reference, so later calls still
     * go to the closed delegate.
     */
    override fun close() = delegate.close()

    override fun contains(key: String): Boolean =
        delegate.contains(key)

    override fun getBoolean(key: String): Boolean =
        delegate.getBoolean(key)

    override fun getBoolean(key: String, defualtVal: Boolean): Boolean =
        delegate.getBoolean(key, defualtVal)

    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray =
        delegate.getBooleanArray(key, arrayLength)

    override fun getFloat(key: String, defaultValue: Float): Float =
        delegate.getFloat(key, defaultValue)

    override fun getInt(key: String): Int =
        delegate.getInt(key)

    override fun getInt(key: String, defaultValue: Int): Int =
        delegate.getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        delegate.getLong(key, defaultValue)

    /**
     * The class and default are passed through untouched, so any type checks or fallback to the
     * default are up to the delegate.
     */
    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? =
        delegate.getParcelable(key, clazz, defaultValue)

    /**
     * Kept only to satisfy the interface, and the deprecation warns callers to move to
     * getStringSet.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): MutableSet<String> = delegate.getSet(key)

    override fun getString(key: String): String? =
        delegate.getString(key)

    override fun getString(key: String, defValue: String?): String? =
        delegate.getString(key, defValue)

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        delegate.getStringSet(key, defaultValue)

    /**
     * The spread operator hands the keys on as separate vararg arguments rather than one array,
     * and null entries pass through as they are.
     */
    override fun remove(vararg keys: String?): Boolean =
        delegate.remove(*keys)

    /**
     * The save overloads infer their return type from the delegate's save, so callers get exactly
     * what it returns.
     */
    override fun save(key: String, value: Float) = delegate.save(key, value)

    override fun save(key: String, value: Int) = delegate.save(key, value)

    override fun save(key: String, value: Long) = delegate.save(key, value)

    override fun save(key: String, value: Parcelable) = delegate.save(key, value)

    override fun save(key: String, value: String) = delegate.save(key, value)

    override fun save(key: String, value: Boolean) = delegate.save(key, value)

    override fun saveBooleanArray(key: String, array: BooleanArray) =
        delegate.saveBooleanArray(key, array)

    /**
     * Deprecated in favour of saveStringSet, but it still writes through the delegate's own
     * saveSet.
     */
    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: Set<String>) =
        delegate.saveSet(key, value)

    override fun saveStringSet(key: String, value: Set<String>) =
        delegate.saveStringSet(key, value)

    /**
     * Unlike save, syncSave exists only for Int, Long and String, and it returns the delegate's
     * Boolean result.
     */
    override fun syncSave(key: String, value: Int): Boolean =
        delegate.syncSave(key, value)

    override fun syncSave(key: String, value: Long): Boolean =
        delegate.syncSave(key, value)

    override fun syncSave(key: String, value: String): Boolean =
        delegate.syncSave(key, value)

}
