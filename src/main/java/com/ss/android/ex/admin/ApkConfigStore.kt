/*
 * Wraps one named key-value store in a single shared object. Every read and write is passed
 * unchanged to a delegate store opened under the name "ex.sp.apk.config", and two typed properties
 * read and write fixed keys on top of it. Most members first call PatchProxy.isSupport with the
 * static changeQuickRedirect and that member's own numeric id. When the check passes,
 * PatchProxy.accessDispatch runs the replacement and its result is returned; otherwise the body
 * forwards to the delegate. The properties call this class's own getInt and save, so a property
 * access passes through two such checks, while getSet and saveSet have no check at all.
 */
package com.ss.android.ex.admin

import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * The constructor is private, so the companion's instance is the only object of this class;
 * callers reach the store through ApkConfigStore.instance.
 */
class ApkConfigStore private constructor() : KeyValueStore {
    /**
     * Obtained once, when the single instance is built during companion initialisation. Every
     * forwarding body below ends here, so all keys of both properties and of direct callers share
     * this one named store.
     */
    private val delegate: KeyValueStore = StoreFactoryDelegator.getISharedPreferences("ex.sp.apk.config")

    /**
     * Stored under the key "path.version". Reading goes through getInt(key) with no default, so
     * the value of a missing key is whatever the delegate returns.
     */
    var pathVersion: Int
        get() {
            // The argument array is empty because a getter takes no parameters. The id, the empty
            // parameter-type array and the primitive int return type describe this accessor to the
            // redirect, and the dispatched result is cast back to Int.
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 32994, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 32994, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType) as Int
            }

            return getInt("path.version")
        }
        set(pathVersion) {
            // The new value is boxed into the argument array and Void.TYPE marks that nothing is
            // returned. The return after dispatch keeps the save below from also running, so a
            // redirected setter writes nothing unless the replacement does.
            if (PatchProxy.isSupport(arrayOf<Any?>(pathVersion), this, changeQuickRedirect, false, 32995, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(pathVersion), this, changeQuickRedirect, false, 32995, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                return
            }

            // Goes through this class's save(String, Int) rather than the delegate, so a redirect
            // registered for that overload also catches property writes.
            save("path.version", pathVersion)
        }
    /**
     * Stored under "config_update_version_code". Like pathVersion, it reads through getInt and
     * writes through save, and the key string must stay exactly as written so that values saved
     * earlier are still found.
     */
    var updateVersionCode: Int
        get() {
            if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 32996, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 32996, arrayOf<Class<*>?>(), Int::class.javaPrimitiveType) as Int
            }

            // Uses getInt(key) without a default, so an absent key gives the delegate's own
            // fallback value.
            return getInt("config_update_version_code")
        }
        set(updateVersionCode) {
            if (PatchProxy.isSupport(arrayOf<Any?>(updateVersionCode), this, changeQuickRedirect, false, 32997, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(updateVersionCode), this, changeQuickRedirect, false, 32997, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE)
                return
            }

            // The Int overload of save is chosen by the parameter's static type Int, so the value
            // is stored as an integer and not as a Long or String.
            save("config_update_version_code", updateVersionCode)
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance = ApkConfigStore()
    }

    /**
     * Forwards directly and returns whatever key array the delegate builds, including
     * "path.version" and "config_update_version_code" once they have been written.
     */
    override fun allKeys(): Array<String> {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 33002, arrayOf<Class<*>?>(), Array<String>::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33002, arrayOf<Class<*>?>(), Array<String>::class.java) as Array<String>
        }

        return delegate.allKeys()
    }

    /**
     * Clears the whole delegate store, which also drops both property keys. Later property reads
     * then get the delegate's value for a missing key.
     */
    override fun clearAll() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 33003, arrayOf<Class<*>?>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33003, arrayOf<Class<*>?>(), Void.TYPE)
            return
        }

        delegate.clearAll()
    }

    /**
     * Closes the delegate itself. The single instance keeps holding that same delegate, so any
     * call made after this reaches a closed store.
     */
    override fun close() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 33004, arrayOf<Class<*>?>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 33004, arrayOf<Class<*>?>(), Void.TYPE)
            return
        }

        delegate.close()
    }

    /**
     * Lets callers tell a stored value apart from a missing one, which the property getters cannot
     * do because they call getInt with no default.
     */
    override fun contains(key: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33005, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33005, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.contains(key)
    }

    override fun getBoolean(key: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33006, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33006, arrayOf<Class<*>?>(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.getBoolean(key)
    }

    /**
     * The Boolean is packed as a Byte in the argument array, 1 for true and 0 for false, while the
     * parameter-type array still names the primitive boolean. For example, getBoolean("k", true)
     * passes (key, 1).
     */
    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 33007, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 33007, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.getBoolean(key, defualtVal)
    }

    /**
     * arrayLength is passed both to the redirect and to the delegate unchanged. How the stored
     * array is sized or padded for a given length is left to the delegate.
     */
    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, arrayLength), this, changeQuickRedirect, false, 33008, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), BooleanArray::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, arrayLength), this, changeQuickRedirect, false, 33008, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), BooleanArray::class.java) as BooleanArray
        }

        return delegate.getBooleanArray(key, arrayLength)
    }

    /**
     * Float, Long and Int readers with a default all follow the same shape: the default is boxed
     * into the argument array, and the matching primitive class is given as both parameter and
     * return type.
     */
    override fun getFloat(key: String, defaultValue: Float): Float {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33009, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Float::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33009, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Float::class.javaPrimitiveType) as Float
        }

        return delegate.getFloat(key, defaultValue)
    }

    /**
     * This one-argument form is the one that pathVersion and updateVersionCode use, so it is the
     * first dispatch point for both property getters.
     */
    override fun getInt(key: String): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33010, arrayOf<Class<*>?>(String::class.java), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33010, arrayOf<Class<*>?>(String::class.java), Int::class.javaPrimitiveType) as Int
        }

        return delegate.getInt(key)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33011, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33011, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Int::class.javaPrimitiveType) as Int
        }

        return delegate.getInt(key, defaultValue)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33012, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33012, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Long::class.javaPrimitiveType) as Long
        }

        return delegate.getLong(key, defaultValue)
    }

    /**
     * The parameter types are listed in erased form (Class and Parcelable), so one redirect covers
     * every T. The dispatched result is cast unchecked to T, so a wrong type only fails later, at
     * the caller.
     */
    override fun <T : Parcelable?> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, clazz, defaultValue), this, changeQuickRedirect, false, 33013, arrayOf<Class<*>?>(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, clazz, defaultValue), this, changeQuickRedirect, false, 33013, arrayOf<Class<*>?>(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java) as T
        }

        return delegate.getParcelable<T>(key, clazz, defaultValue)
    }

    /**
     * Has no isSupport check and always forwards, so changeQuickRedirect can never replace this
     * read.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): Set<String> {
        return delegate.getSet(key)
    }

    /**
     * The one-argument form gives no default, so what comes back for a missing key is decided by
     * the delegate.
     */
    override fun getString(key: String): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33014, arrayOf<Class<*>?>(String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 33014, arrayOf<Class<*>?>(String::class.java), String::class.java) as String
        }

        return delegate.getString(key)
    }

    /**
     * defValue may be null and is passed as it is to both the redirect and the delegate, while the
     * declared return type is a non-null String.
     */
    override fun getString(key: String, defValue: String?): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, defValue), this, changeQuickRedirect, false, 33015, arrayOf<Class<*>?>(String::class.java, String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, defValue), this, changeQuickRedirect, false, 33015, arrayOf<Class<*>?>(String::class.java, String::class.java), String::class.java) as String
        }

        return delegate.getString(key, defValue)
    }

    /**
     * The default set and the result are described to the redirect only as Set, and the dispatched
     * value is cast back to Set<String> without checking its elements.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33016, arrayOf<Class<*>?>(String::class.java, Set::class.java), Set::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, defaultValue), this, changeQuickRedirect, false, 33016, arrayOf<Class<*>?>(String::class.java, Set::class.java), Set::class.java) as Set<String>
        }

        return delegate.getStringSet(key, defaultValue)
    }

    /**
     * The whole vararg array is placed as a single element of the argument array, and its type is
     * given as Array<String>. When forwarding, the spread operator expands it back, so remove("a",
     * "b") reaches the delegate as two keys.
     */
    override fun remove(vararg keys: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(keys), this, changeQuickRedirect, false, 33017, arrayOf<Class<*>?>(Array<String>::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(keys), this, changeQuickRedirect, false, 33017, arrayOf<Class<*>?>(Array<String>::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.remove(*keys)
    }

    /**
     * The save overloads are chosen by the static type of value: save("k", 5) picks the Int form,
     * and save("k", 5L) picks the Long form. Each overload has its own dispatch id, so redirecting
     * one leaves the others unchanged.
     */
    override fun save(key: String, value: Parcelable) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33018, arrayOf<Class<*>?>(String::class.java, Parcelable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33018, arrayOf<Class<*>?>(String::class.java, Parcelable::class.java), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    /**
     * Like getBoolean with a default, the flag is sent to the redirect as Byte 1 or 0, while the
     * delegate receives the real Boolean.
     */
    override fun save(key: String, value: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 33019, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 33019, arrayOf<Class<*>?>(String::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    override fun save(key: String, value: Float) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33020, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33020, arrayOf<Class<*>?>(String::class.java, Float::class.javaPrimitiveType), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    /**
     * This overload is also reached from both property setters, so it is the second dispatch point
     * for property writes.
     */
    override fun save(key: String, value: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33021, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33021, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    override fun save(key: String, value: Long) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33022, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33022, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    /**
     * value is a non-null String here, and it goes unchanged to the redirect and to the delegate.
     */
    override fun save(key: String, value: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33023, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33023, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE)
            return
        }

        delegate.save(key, value)
    }

    /**
     * The array reference is passed as it is. Whether the delegate copies the array or keeps it is
     * not decided here.
     */
    override fun saveBooleanArray(key: String, array: BooleanArray) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, array), this, changeQuickRedirect, false, 33024, arrayOf<Class<*>?>(String::class.java, BooleanArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, array), this, changeQuickRedirect, false, 33024, arrayOf<Class<*>?>(String::class.java, BooleanArray::class.java), Void.TYPE)
            return
        }

        delegate.saveBooleanArray(key, array)
    }

    /**
     * Like getSet, this skips the isSupport check and always writes through the delegate.
     */
    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: Set<String>) {
        delegate.saveSet(key, value)
    }

    override fun saveStringSet(key: String, value: Set<String>) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33025, arrayOf<Class<*>?>(String::class.java, Set::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33025, arrayOf<Class<*>?>(String::class.java, Set::class.java), Void.TYPE)
            return
        }

        delegate.saveStringSet(key, value)
    }

    /**
     * Only Int, Long and String have syncSave forms. Unlike save, each one returns the delegate's
     * Boolean result, so callers can see whether that write succeeded.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33026, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33026, arrayOf<Class<*>?>(String::class.java, Int::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.syncSave(key, value)
    }

    /**
     * The Long value is boxed into the argument array, and the primitive long class is named in
     * the parameter-type array.
     */
    override fun syncSave(key: String, value: Long): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33027, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33027, arrayOf<Class<*>?>(String::class.java, Long::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.syncSave(key, value)
    }

    /**
     * Forwards directly and returns the delegate's Boolean, or the redirect's result cast to
     * Boolean when a replacement is installed.
     */
    override fun syncSave(key: String, value: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33028, arrayOf<Class<*>?>(String::class.java, String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 33028, arrayOf<Class<*>?>(String::class.java, String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }

        return delegate.syncSave(key, value)
    }

}
