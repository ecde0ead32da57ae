/*
 * Exposes one key-value store as a singleton KeyValueStore, opened through StoreFactoryDelegator
 * under the name "ex.sp.classroom.group.vote". Almost every member first asks PatchProxy.isSupport
 * whether to dispatch through changeQuickRedirect. If so, it returns the dispatched result, or
 * simply returns for Unit methods; otherwise it forwards the call unchanged to delegate. The two
 * interaction-id helpers sit on top of this and read and write one fixed key through this object's
 * own save and getString, so those guards run too. All stored state lives in delegate, and this
 * object keeps nothing of its own beyond the redirect field.
 */
package com.ss.android.ex.classroom.awardbox

import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object GroupVoteStore : KeyValueStore {
    /**
     * Every guarded member below checks this field, and because it lives on the object it applies
     * to all callers at once.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Created once, when the object is first initialized, and reused by every forwarding call.
     */
    private val delegate = StoreFactoryDelegator.getISharedPreferences(
            "ex.sp.classroom.group.vote"
    )

    /**
     * Calls this object's save(String, String) rather than delegate directly, so that overload's
     * PatchProxy check also applies to this write.
     */
    fun setLastSubmitInteractionId(interactionId: String) {
        if (PatchProxy.isSupport(arrayOf<Any?>(interactionId), this, changeQuickRedirect, false, 23926, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(interactionId), this, changeQuickRedirect, false, 23926, arrayOf(String::class.java), Void.TYPE)
            return
        } else {
            save("classroom_group_vote_last_submit_interaction_id", interactionId)
        }

    }

    /**
     * Reads the key written by setLastSubmitInteractionId through this object's getString(key), so
     * a redirect on getString changes this result. What comes back before any id was saved is
     * decided by delegate.
     */
    fun getLastSubmitInteractionId(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23927, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23927, arrayOf(), String::class.java) as String
        } else {
            return getString("classroom_group_vote_last_submit_interaction_id")
        }
    }

    /**
     * The cast to Array<String> applies only to the dispatched result; the forwarded branch
     * returns delegate's array as it is.
     */
    override fun allKeys(): Array<String> {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23928, arrayOf(), Array<String>::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23928, arrayOf(), Array<String>::class.java) as Array<String>
        } else {
            return delegate.allKeys()
        }
    }

    /**
     * Nothing is cleared separately here. The interaction id has no copy outside delegate, so its
     * state after this call is whatever delegate.clearAll leaves.
     */
    override fun clearAll() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23929, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23929, arrayOf(), Void.TYPE)
            return
        } else {
            delegate.clearAll()
        }
    }

    /**
     * Forwards to delegate.close() but keeps the same delegate reference, so any later call on
     * this object still reaches that instance.
     */
    override fun close() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23930, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23930, arrayOf(), Void.TYPE)
            return
        } else {
            delegate.close()
        }
    }

    /**
     * Keys are passed through with no prefix or mapping, so the helper's fixed key is checked
     * under its literal name.
     */
    override fun contains(key: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23931, arrayOf(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23931, arrayOf(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.contains(key)
        }
    }

    /**
     * The one-argument form leaves the missing-key result to delegate; callers that need a
     * specific fallback use the overload that takes a default.
     */
    override fun getBoolean(key: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23932, arrayOf(String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23932, arrayOf(String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.getBoolean(key)
        }
    }

    /**
     * The Boolean default is packed as a Byte, 1 for true and 0 for false, in the argument array
     * given to PatchProxy. The declared parameter type stays java.lang.Boolean.TYPE, and the
     * forwarded branch passes the real Boolean.
     */
    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 23933, arrayOf(String::class.java, java.lang.Boolean.TYPE), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key, (if (defualtVal) 1 else 0).toByte()), this, changeQuickRedirect, false, 23933, arrayOf(String::class.java, java.lang.Boolean.TYPE), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.getBoolean(key, defualtVal)
        }
    }

    /**
     * arrayLength is passed through unchanged; how it shapes the returned array is up to delegate.
     */
    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        if (PatchProxy.isSupport(arrayOf(key, arrayLength), this, changeQuickRedirect, false, 23934, arrayOf(String::class.java, java.lang.Integer.TYPE), BooleanArray::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, arrayLength), this, changeQuickRedirect, false, 23934, arrayOf(String::class.java, java.lang.Integer.TYPE), BooleanArray::class.java) as BooleanArray
        } else {
            return delegate.getBooleanArray(key, arrayLength)
        }
    }

    /**
     * Primitive arguments are boxed into the Any array for PatchProxy, and the java.lang *.TYPE
     * entries give it the declared primitive parameter types.
     */
    override fun getFloat(key: String, defaultValue: Float): Float {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23935, arrayOf(String::class.java, java.lang.Float.TYPE), Float::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23935, arrayOf(String::class.java, java.lang.Float.TYPE), Float::class.javaPrimitiveType) as Float
        } else {
            return delegate.getFloat(key, defaultValue)
        }
    }

    /**
     * Like the one-argument getBoolean, this has no caller-chosen fallback; the two-argument
     * getInt forwards the default the caller picks.
     */
    override fun getInt(key: String): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23936, arrayOf(String::class.java), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23936, arrayOf(String::class.java), Int::class.javaPrimitiveType) as Int
        } else {
            return delegate.getInt(key)
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23937, arrayOf(String::class.java, java.lang.Integer.TYPE), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23937, arrayOf(String::class.java, java.lang.Integer.TYPE), Int::class.javaPrimitiveType) as Int
        } else {
            return delegate.getInt(key, defaultValue)
        }
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23938, arrayOf(String::class.java, java.lang.Long.TYPE), Long::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23938, arrayOf(String::class.java, java.lang.Long.TYPE), Long::class.javaPrimitiveType) as Long
        } else {
            return delegate.getLong(key, defaultValue)
        }
    }


    /**
     * Because T is erased, the dispatched branch declares Parcelable for both defaultValue and the
     * result and casts back to T? unchecked. clazz is forwarded so delegate receives the concrete
     * class.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T? {
        if (PatchProxy.isSupport(arrayOf(key, clazz, defaultValue), this, changeQuickRedirect, false, 23939, arrayOf(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, clazz, defaultValue), this, changeQuickRedirect, false, 23939, arrayOf(String::class.java, Class::class.java, Parcelable::class.java), Parcelable::class.java) as T?
        } else {
            return delegate.getParcelable(key, clazz, defaultValue)
        }
    }

    /**
     * Unlike the guarded members, this method and saveSet forward straight to delegate with no
     * PatchProxy check, so changeQuickRedirect cannot redirect them.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): MutableSet<String> {
        return delegate.getSet(key)
    }


    /**
     * Backs getLastSubmitInteractionId, so a redirect installed here also changes what that helper
     * returns.
     */
    override fun getString(key: String): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23940, arrayOf(String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(key), this, changeQuickRedirect, false, 23940, arrayOf(String::class.java), String::class.java) as String
        } else {
            return delegate.getString(key)
        }
    }

    /**
     * defValue may be null although the return type is a non-null String. The result for a missing
     * key with a null default is produced by delegate.
     */
    override fun getString(key: String, defValue: String?): String {
        if (PatchProxy.isSupport(arrayOf(key, defValue), this, changeQuickRedirect, false, 23941, arrayOf(String::class.java, String::class.java), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, defValue), this, changeQuickRedirect, false, 23941, arrayOf(String::class.java, String::class.java), String::class.java) as String
        } else {
            return delegate.getString(key, defValue)
        }
    }

    /**
     * Both the dispatched and forwarded results are typed as MutableSet<String>, but only
     * MutableSet::class.java reaches PatchProxy, so the cast on the dispatched branch is
     * unchecked.
     */
    override fun getStringSet(key: String, defaultValue: MutableSet<String>): MutableSet<String> {
        if (PatchProxy.isSupport(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23942, arrayOf(String::class.java, MutableSet::class.java), MutableSet::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(key, defaultValue), this, changeQuickRedirect, false, 23942, arrayOf(String::class.java, MutableSet::class.java), MutableSet::class.java) as MutableSet<String>
        } else {
            return delegate.getStringSet(key, defaultValue)
        }
    }

    /**
     * The vararg arrives as one Array<String>. It is wrapped as a single element for PatchProxy
     * and spread again with * when forwarded. A call with no keys forwards an empty array, and the
     * Boolean comes straight from delegate.
     */
    override fun remove(vararg keys: String): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(keys), this, changeQuickRedirect, false, 23943, arrayOf(Array<String>::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(keys), this, changeQuickRedirect, false, 23943, arrayOf(Array<String>::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.remove(*keys)
        }
    }

    /**
     * The save overloads return nothing, so unlike syncSave they give the caller no result to
     * check.
     */
    override fun save(key: String, value: Parcelable) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 23944, arrayOf(String::class.java, Parcelable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, value), this, changeQuickRedirect, false, 23944, arrayOf(String::class.java, Parcelable::class.java), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * The Boolean is packed into a Byte the same way as the default in getBoolean(key,
     * defualtVal).
     */
    override fun save(key: String, value: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any?>(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 23945, arrayOf(String::class.java, java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(key, (if (value) 1 else 0).toByte()), this, changeQuickRedirect, false, 23945, arrayOf(String::class.java, java.lang.Boolean.TYPE), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    override fun save(key: String, value: Float) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23946, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23946, arrayOf(String::class.java, java.lang.Float.TYPE), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    override fun save(key: String, value: Int) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23947, arrayOf(String::class.java, java.lang.Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23947, arrayOf(String::class.java, java.lang.Integer.TYPE), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * The Long is boxed for PatchProxy and declared as java.lang.Long.TYPE, matching getLong's
     * argument layout.
     */
    override fun save(key: String, value: Long) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23948, arrayOf(String::class.java, java.lang.Long.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23948, arrayOf(String::class.java, java.lang.Long.TYPE), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * This is also the write path for setLastSubmitInteractionId, so a redirect here affects that
     * helper as well.
     */
    override fun save(key: String, value: String) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23949, arrayOf(String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23949, arrayOf(String::class.java, String::class.java), Void.TYPE)
            return
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * The array is handed over as one object, and this store does not record its length
     * separately; readers supply arrayLength to getBooleanArray themselves.
     */
    override fun saveBooleanArray(key: String, array: BooleanArray) {
        if (PatchProxy.isSupport(arrayOf(key, array), this, changeQuickRedirect, false, 23950, arrayOf(String::class.java, BooleanArray::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, array), this, changeQuickRedirect, false, 23950, arrayOf(String::class.java, BooleanArray::class.java), Void.TYPE)
            return
        } else {
            delegate.saveBooleanArray(key, array)
        }
    }

    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: MutableSet<String>) {
        delegate.saveSet(key, value)
    }

    /**
     * Replaces the deprecated saveSet, and unlike saveSet it is guarded by the PatchProxy check.
     */
    override fun saveStringSet(key: String, value: MutableSet<String>) {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23951, arrayOf(String::class.java, MutableSet::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23951, arrayOf(String::class.java, MutableSet::class.java), Void.TYPE)
            return
        } else {
            delegate.saveStringSet(key, value)
        }
    }

    /**
     * Returns delegate's Boolean unchanged for each of the three syncSave overloads, giving
     * callers a result that the plain save overloads do not.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23952, arrayOf(String::class.java, java.lang.Integer.TYPE), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23952, arrayOf(String::class.java, java.lang.Integer.TYPE), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.syncSave(key, value)
        }
    }

    override fun syncSave(key: String, value: Long): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23953, arrayOf(String::class.java, java.lang.Long.TYPE), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23953, arrayOf(String::class.java, java.lang.Long.TYPE), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.syncSave(key, value)
        }
    }

    override fun syncSave(key: String, value: String): Boolean {
        if (PatchProxy.isSupport(arrayOf(key, value), this, changeQuickRedirect, false, 23954, arrayOf(String::class.java, String::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(key, value), this, changeQuickRedirect, false, 23954, arrayOf(String::class.java, String::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            return delegate.syncSave(key, value)
        }
    }
}
