/*
 * Keeps SSO-related values in one named preferences store and exposes them through the
 * KeyValueStore interface. Each override hands its arguments to the private store handle, so all
 * reads, writes and deletions go through that single handle. saveTimeStamp and getTimeStamp are
 * thin helpers over this object's own save and getLong with one fixed key; LarkSsoProvider uses
 * them for its last check time. Apart from the last four members, every method first offers the
 * call to PatchProxy, which either runs a loaded patch and returns its result or lets the direct
 * store call run.
 */
package com.ss.android.ex.sso

import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object SsoStore : KeyValueStore {

    /**
     * The handle is opened once, on first use of SsoStore, under the name "ex.sp.larksso". Every
     * method below reads or writes through it, and because it is a val it is never replaced.
     */
    private val store = StoreFactoryDelegator.getISharedPreferences("ex.sp.larksso")

    /**
     * This patch hook is shared by all methods of the object. While it is null, the isSupport
     * checks fall through to the direct store calls.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * isSupport receives the boxed arguments, the receiver, the hook, false for an instance call,
     * a per-method constant, and the parameter and return types. When it answers true,
     * accessDispatch runs the patch with the same values and the body is skipped. Every patched
     * method below repeats this shape.
     */
    fun saveTimeStamp(l: Long) {
        if (PatchProxy.isSupport(arrayOf(l), this, changeQuickRedirect, false, 28446,
                arrayOf(Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(l), this, changeQuickRedirect, false, 28446,
                    arrayOf(Long::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The write goes through this object's own save(String, Long) rather than the store, so a
        // patch on that overload also governs time-stamp writes.
        save("lark_sso_time_stamp", l)
    }

    /**
     * This returns 0 when no time stamp has been saved yet or after clearAll. After
     * saveTimeStamp(5000), it returns 5000.
     */
    fun getTimeStamp(): Long {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28447,
                arrayOf(), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28447,
                    arrayOf(), Long::class.javaPrimitiveType) as Long
        }
        return getLong("lark_sso_time_stamp", 0)
    }

    /**
     * The result includes lark_sso_time_stamp once saveTimeStamp has run, next to any keys written
     * through the generic save methods.
     */
    override fun allKeys(): Array<String> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28448,
                arrayOf(), Array<String>::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28448,
                    arrayOf(), Array<String>::class.java) as Array<String>
        }
        return store.allKeys()
    }

    /**
     * This removes every key, including the saved time stamp, after which getTimeStamp falls back
     * to 0.
     */
    override fun clearAll() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28449,
                arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28449,
                    arrayOf(), Void.TYPE)
            return
        }
        store.clearAll()
    }

    /**
     * For a missing key, this overload returns whatever the backing store chooses. The
     * two-argument form below instead takes the fallback from the caller.
     */
    override fun getBoolean(key: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(key), this, changeQuickRedirect, false, 28450,
                arrayOf(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key), this, changeQuickRedirect, false, 28450,
                    arrayOf(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.getBoolean(key)
    }

    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        // Boolean arguments are passed to the patch dispatcher as a byte (1 or 0).
        if (PatchProxy.isSupport(arrayOf(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 28451,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 28451,
                    arrayOf(String::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.getBoolean(key, defualtVal)
    }

    /**
     * arrayLength is passed through unchanged; the size and contents of the returned array are
     * decided by the backing store.
     */
    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        if (PatchProxy.isSupport(arrayOf(key, arrayLength), this, changeQuickRedirect, false, 28452,
                arrayOf(String::class.java, Int::class.javaPrimitiveType), BooleanArray::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, arrayLength), this, changeQuickRedirect, false, 28452,
                    arrayOf(String::class.java, Int::class.javaPrimitiveType), BooleanArray::class.java) as BooleanArray
        }
        return store.getBooleanArray(key, arrayLength)
    }

    /**
     * Primitive arguments such as defaultValue are boxed into the Object array for the dispatcher.
     * The type array still names the primitive float, which keeps this overload distinct from the
     * other getters.
     */
    override fun getFloat(key: String, defaultValue: Float): Float {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28453,
                arrayOf(String::class.java, Float::class.javaPrimitiveType), Float::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28453,
                    arrayOf(String::class.java, Float::class.javaPrimitiveType), Float::class.javaPrimitiveType) as Float
        }
        return store.getFloat(key, defaultValue)
    }

    override fun getInt(key: String): Int {
        if (PatchProxy.isSupport(arrayOf(key), this, changeQuickRedirect, false, 28454,
                arrayOf(String::class.java), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key), this, changeQuickRedirect, false, 28454,
                    arrayOf(String::class.java), Int::class.javaPrimitiveType) as Int
        }
        return store.getInt(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28455,
                arrayOf(String::class.java, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28455,
                    arrayOf(String::class.java, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType) as Int
        }
        return store.getInt(key, defaultValue)
    }

    /**
     * getTimeStamp calls this overload with default 0, so a patch that takes over here also
     * decides what getTimeStamp returns.
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28456,
                arrayOf(String::class.java, Long::class.javaPrimitiveType), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 28456,
                    arrayOf(String::class.java, Long::class.javaPrimitiveType), Long::class.javaPrimitiveType) as Long
        }
        return store.getLong(key, defaultValue)
    }

    /**
     * The type arrays name Parcelable rather than T because T is erased at run time. The patched
     * result is cast to T? without a check, so a result of the wrong class fails only where the
     * caller uses it as T.
     */
    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        if (PatchProxy.isSupport(arrayOf(key, clazz, defaultValue), this, changeQuickRedirect, false, 28457,
                arrayOf(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, clazz, defaultValue), this, changeQuickRedirect, false, 28457,
                    arrayOf(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java) as T?
        }
        return store.getParcelable(key, clazz, defaultValue)
    }

    /**
     * Set::class.java is the raw type, so on the patched path the result is cast to Set<String>
     * without an element check.
     */
    override fun getSet(key: String): Set<String> {
        if (PatchProxy.isSupport(arrayOf(key), this, changeQuickRedirect, false, 28458,
                arrayOf(String::class.java), Set::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key), this, changeQuickRedirect, false, 28458,
                    arrayOf(String::class.java), Set::class.java) as Set<String>
        }
        return store.getSet(key)
    }

    override fun getString(key: String): String? {
        if (PatchProxy.isSupport(arrayOf(key), this, changeQuickRedirect, false, 28459,
                arrayOf(String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key), this, changeQuickRedirect, false, 28459,
                    arrayOf(String::class.java), String::class.java) as String?
        }
        return store.getString(key)
    }

    /**
     * A null defValue is allowed and is handed unchanged to both the dispatcher and the store.
     */
    override fun getString(key: String, defValue: String?): String? {
        if (PatchProxy.isSupport(arrayOf(key, defValue), this, changeQuickRedirect, false, 28460,
                arrayOf(String::class.java, String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, defValue), this, changeQuickRedirect, false, 28460,
                    arrayOf(String::class.java, String::class.java), String::class.java) as String?
        }
        return store.getString(key, defValue)
    }

    /**
     * keys arrives as one array, and arrayOf(keys) wraps that whole array as a single dispatcher
     * argument, matching the one Array<String> entry in the type array. *keys then spreads it back
     * into separate arguments for the store. Calling with no keys passes an empty list to the
     * store.
     */
    override fun remove(vararg keys: String?): Boolean {
        if (PatchProxy.isSupport(arrayOf(keys), this, changeQuickRedirect, false, 28461,
                arrayOf(Array<String>::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(keys), this, changeQuickRedirect, false, 28461,
                    arrayOf(Array<String>::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.remove(*keys)
    }

    /**
     * The save overloads return nothing, so on the patched path the dispatch result is dropped and
     * the method returns right after it.
     */
    override fun save(key: String, value: Parcelable) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28462,
                arrayOf(String::class.java, Parcelable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28462,
                    arrayOf(String::class.java, Parcelable::class.java), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    override fun save(key: String, value: Float) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28464,
                arrayOf(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28464,
                    arrayOf(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    override fun save(key: String, value: Int) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28465,
                arrayOf(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28465,
                    arrayOf(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    /**
     * saveTimeStamp writes through this overload.
     */
    override fun save(key: String, value: Long) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28466,
                arrayOf(String::class.java, Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28466,
                    arrayOf(String::class.java, Long::class.javaPrimitiveType), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    override fun save(key: String, value: String) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28467,
                arrayOf(String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28467,
                    arrayOf(String::class.java, String::class.java), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    /**
     * This uses the same byte encoding as the getBoolean overload with a default: true reaches the
     * dispatcher as 1 and false as 0. The store itself still receives the real Boolean on the
     * direct path.
     */
    override fun save(key: String, value: Boolean) {
        if (PatchProxy.isSupport(arrayOf(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 28463,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 28463,
                    arrayOf(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        store.save(key, value)
    }

    /**
     * The whole BooleanArray travels to the dispatcher as a single argument, not element by
     * element.
     */
    override fun saveBooleanArray(key: String, array: BooleanArray) {
        if (PatchProxy.isSupport(arrayOf(key, array), this, changeQuickRedirect, false, 28468,
                arrayOf(String::class.java, BooleanArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, array), this, changeQuickRedirect, false, 28468,
                    arrayOf(String::class.java, BooleanArray::class.java), Void.TYPE)
            return
        }
        store.saveBooleanArray(key, array)
    }

    override fun saveSet(key: String, value: Set<String>) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28469,
                arrayOf(String::class.java, Set::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28469,
                    arrayOf(String::class.java, Set::class.java), Void.TYPE)
            return
        }
        store.saveSet(key, value)
    }

    /**
     * Unlike save, the syncSave overloads report a Boolean. On the direct path it comes from the
     * store, and on the patched path from the patch.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28470,
                arrayOf(String::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28470,
                    arrayOf(String::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.syncSave(key, value)
    }

    override fun syncSave(key: String, value: Long): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28471,
                arrayOf(String::class.java, Long::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28471,
                    arrayOf(String::class.java, Long::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.syncSave(key, value)
    }

    override fun syncSave(key: String, value: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 28472,
                arrayOf(String::class.java, String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 28472,
                    arrayOf(String::class.java, String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        return store.syncSave(key, value)
    }

    /**
     * These last four members have no PatchProxy check, so they always delegate straight to the
     * store and cannot be taken over through changeQuickRedirect.
     */
    override fun saveStringSet(key: String, value: Set<String>) = store.saveStringSet(key, value)

    override fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = store.getStringSet(key, defaultValue)

    override fun contains(key: String): Boolean = store.contains(key)

    /**
     * This closes the single handle held in store. store is a val with no reopening path here, so
     * every later call on SsoStore uses that same closed handle.
     */
    override fun close() = store.close()
}
