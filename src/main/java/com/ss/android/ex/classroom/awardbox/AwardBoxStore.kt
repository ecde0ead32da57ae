/*
 * Keeps award-box state for the classroom group feature in one named key-value store.
 * AwardBoxStore is a singleton KeyValueStore that forwards its interface calls to a delegate
 * opened once under STORE_NAME. It also adds a pair of helpers for the last submitted interaction
 * id. Those helpers go through the object's own save and getString overrides rather than calling
 * the delegate directly, so a patch on either override reaches them too. Every method except the
 * deprecated getSet and saveSet first asks PatchProxy about changeQuickRedirect, and when a
 * redirect applies it returns what accessDispatch yields without touching the delegate.
 */
package com.ss.android.ex.classroom.awardbox

import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

object AwardBoxStore : KeyValueStore {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * This is the only argument used to open the delegate, so changing it points the object at a
     * different store and leaves values saved under the old name unread.
     */
    private val STORE_NAME = "ex.sp.classroom.group.awardBox"

    /**
     * This is the only key the object defines itself. saveLastSubmitInteractionId writes it and
     * getLastSubmitInteractionId reads it, so both must keep using this same constant.
     */
    private val KEY_LAST_SUBMIT_INTERACTION_ID = "classroom_group_award_box_last_submit_interaction_id"

    /**
     * Created when the AwardBoxStore object is initialized, which happens on first access. with
     * makes StoreFactoryDelegator the implicit receiver for getISharedPreferences. Because the
     * field is a val, this one instance backs every override below for the whole lifetime of the
     * object.
     */
    private val delegate: KeyValueStore =
        with(StoreFactoryDelegator) {
            getISharedPreferences(STORE_NAME)
        }

    /**
     * Routes through this object's save(String, String) rather than the delegate, so the value
     * meets a second PatchProxy check there before it is stored.
     */
    fun saveLastSubmitInteractionId(interactionId: String) {
        // The argument array and the class array must stay aligned with the signature, here a
        // single String. The same constant goes to both isSupport and accessDispatch.
        if (PatchProxy.isSupport(
                arrayOf(interactionId),
                this,
                changeQuickRedirect,
                false,
                22934,
                arrayOf(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(interactionId),
                this,
                changeQuickRedirect,
                false,
                22934,
                arrayOf(String::class.java),
                Void.TYPE
            )
            // This return is needed because the dispatched call has already done the work. Falling
            // through would also save the id through the normal path.
            return
        }
        // Passing a String picks the save(String, String) overload below, not one of the other
        // five save overloads.
        save(KEY_LAST_SUBMIT_INTERACTION_ID, interactionId)
    }

    /**
     * Reads through this object's getString(key) with no default, so for an id that was never
     * saved it returns whatever the delegate's single-argument getString yields.
     */
    fun getLastSubmitInteractionId(): String {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22935,
                arrayOf(),
                String::class.java
            )
        ) {
            // The dispatched Object is cast to String, matching the String::class.java return type
            // declared in the check.
            return (PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22935,
                arrayOf(),
                String::class.java
            )
                    as String)
        }
        return getString(KEY_LAST_SUBMIT_INTERACTION_ID)
    }

    /**
     * Returns every key the delegate holds under STORE_NAME, including
     * KEY_LAST_SUBMIT_INTERACTION_ID when present, not only keys this object defines.
     */
    override fun allKeys(): Array<String> {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22936,
                arrayOf(),
                Array<String>::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22936,
                arrayOf(),
                Array<String>::class.java
            )
                    as Array<String>)
        }
        return delegate.allKeys()
    }

    /**
     * Clears the whole delegate store, which also removes the last submitted interaction id.
     */
    override fun clearAll() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22937,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22937,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        delegate.clearAll()
    }

    /**
     * Closes the shared delegate. Because delegate is a val on a singleton, later calls on
     * AwardBoxStore still reach that same closed instance, and nothing here reopens it.
     */
    override fun close() {
        if (PatchProxy.isSupport(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22938,
                arrayOf(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                22938,
                arrayOf(),
                Void.TYPE
            )
            return
        }
        delegate.close()
    }

    override fun contains(key: String): Boolean {
        // Boolean::class.javaPrimitiveType!! yields the primitive boolean class for the declared
        // return type, and the !! cannot fail for Boolean.
        if (PatchProxy.isSupport(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22939,
                arrayOf(String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22939,
                arrayOf(String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        // Answers from the delegate for any key in this store, not only the key this object
        // defines.
        return delegate.contains(key)
    }

    override fun getBoolean(key: String): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22940,
                arrayOf(String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22940,
                arrayOf(String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        // With no default given, the result for a missing key is decided by the delegate.
        return delegate.getBoolean(key)
    }

    /**
     * defualtVal is boxed into the argument array for the patch check, but it reaches the delegate
     * unchanged as a primitive.
     */
    override fun getBoolean(key: String, defualtVal: Boolean): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(key, defualtVal),
                this,
                changeQuickRedirect,
                false,
                22941,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defualtVal),
                this,
                changeQuickRedirect,
                false,
                22941,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        return delegate.getBoolean(key, defualtVal)
    }

    /**
     * arrayLength is forwarded as given, and how it shapes the returned array is left to the
     * delegate.
     */
    override fun getBooleanArray(key: String, arrayLength: Int): BooleanArray {
        if (PatchProxy.isSupport(
                arrayOf(key, arrayLength),
                this,
                changeQuickRedirect,
                false,
                22942,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                BooleanArray::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, arrayLength),
                this,
                changeQuickRedirect,
                false,
                22942,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                BooleanArray::class.java
            )
                    as BooleanArray)
        }
        return delegate.getBooleanArray(key, arrayLength)
    }

    /**
     * The class array lists the primitive float class, so it matches the Float parameter rather
     * than java.lang.Float.
     */
    override fun getFloat(key: String, defaultValue: Float): Float {
        if (PatchProxy.isSupport(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22943,
                arrayOf(String::class.java, Float::class.javaPrimitiveType!!),
                Float::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22943,
                arrayOf(String::class.java, Float::class.javaPrimitiveType!!),
                Float::class.javaPrimitiveType!!
            )
                    as Float)
        }
        return delegate.getFloat(key, defaultValue)
    }

    /**
     * This is the single-argument form. getInt(key, defaultValue) below also passes a
     * caller-supplied default to the delegate.
     */
    override fun getInt(key: String): Int {
        if (PatchProxy.isSupport(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22944,
                arrayOf(String::class.java),
                Int::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22944,
                arrayOf(String::class.java),
                Int::class.javaPrimitiveType!!
            )
                    as Int)
        }
        return delegate.getInt(key)
    }

    /**
     * The two getInt overloads pass different constants and class arrays to PatchProxy, so their
     * checks are distinct from each other.
     */
    override fun getInt(key: String, defaultValue: Int): Int {
        if (PatchProxy.isSupport(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22945,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Int::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22945,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Int::class.javaPrimitiveType!!
            )
                    as Int)
        }
        return delegate.getInt(key, defaultValue)
    }

    /**
     * On the patched path the Long result is unboxed from the dispatched Object. Otherwise it is
     * returned directly from the delegate.
     */
    override fun getLong(key: String, defaultValue: Long): Long {
        if (PatchProxy.isSupport(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22946,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Long::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22946,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Long::class.javaPrimitiveType!!
            )
                    as Long)
        }
        return delegate.getLong(key, defaultValue)
    }

    /**
     * T may be nullable, so defaultValue can be null. clazz is passed through to the delegate,
     * while the class array of the check lists Parcelable for both defaultValue and the return
     * type.
     */
    override fun <T : Parcelable?> getParcelable(
        key: String,
        clazz: Class<T>,
        defaultValue: T
    ): T {
        if (PatchProxy.isSupport(
                arrayOf(key, clazz, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22947,
                arrayOf(String::class.java, Class::class.java, Parcelable::class.java),
                Parcelable::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, clazz, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22947,
                arrayOf(String::class.java, Class::class.java, Parcelable::class.java),
                Parcelable::class.java
            )
                    as T)
        }
        return delegate.getParcelable(key, clazz, defaultValue)
    }

    /**
     * Deprecated in favour of getStringSet. Unlike the guarded methods, it calls the delegate
     * directly, so no redirect can replace its behaviour.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String): kotlin.collections.MutableSet<kotlin.String>? {
        return delegate.getSet(key)
    }

    /**
     * getLastSubmitInteractionId reads through this method, so a redirect here also changes what
     * that helper returns.
     */
    override fun getString(key: String): String {
        if (PatchProxy.isSupport(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22948,
                arrayOf(String::class.java),
                String::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key),
                this,
                changeQuickRedirect,
                false,
                22948,
                arrayOf(String::class.java),
                String::class.java
            )
                    as String)
        }
        return delegate.getString(key)
    }

    /**
     * A null defValue is allowed and is placed in the argument array as null for the patch check.
     */
    override fun getString(key: String, defValue: String?): String {
        if (PatchProxy.isSupport(
                arrayOf(key, defValue),
                this,
                changeQuickRedirect,
                false,
                22949,
                arrayOf(String::class.java, String::class.java),
                String::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defValue),
                this,
                changeQuickRedirect,
                false,
                22949,
                arrayOf(String::class.java, String::class.java),
                String::class.java
            )
                    as String)
        }
        return delegate.getString(key, defValue)
    }

    /**
     * The result is nullable even when defaultValue is non-null, so callers have to handle null.
     * The patched path casts the dispatched Object to MutableSet<String>.
     */
    override fun getStringSet(key: String, defaultValue: MutableSet<String>): MutableSet<String>? {
        if (PatchProxy.isSupport(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22950,
                arrayOf(String::class.java, MutableSet::class.java),
                MutableSet::class.java
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, defaultValue),
                this,
                changeQuickRedirect,
                false,
                22950,
                arrayOf(String::class.java, MutableSet::class.java),
                MutableSet::class.java
            )
                    as MutableSet<String>)
        }
        return delegate.getStringSet(key, defaultValue)
    }

    /**
     * keys is wrapped as the single element of the argument array, matching the one Array<String>
     * entry in the class array. It is then spread back with * for the delegate, so a call with no
     * keys passes an empty array through.
     */
    override fun remove(vararg keys: String): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(keys),
                this,
                changeQuickRedirect,
                false,
                22951,
                arrayOf(Array<String>::class.java),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(keys),
                this,
                changeQuickRedirect,
                false,
                22951,
                arrayOf(Array<String>::class.java),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        return delegate.remove(*keys)
    }

    /**
     * Each save overload has its own constant and class array in the check, and the body returns
     * the delegate's Unit result.
     */
    override fun save(key: String, value: Parcelable) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22952,
                arrayOf(String::class.java, Parcelable::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22952,
                arrayOf(String::class.java, Parcelable::class.java),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * value is boxed into the argument array for the check, and the primitive boolean class
     * describes it in the class array.
     */
    override fun save(key: String, value: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22953,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22953,
                arrayOf(String::class.java, Boolean::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * Float values go to the delegate's own Float overload and are not converted to another type
     * here.
     */
    override fun save(key: String, value: Float) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22954,
                arrayOf(String::class.java, Float::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22954,
                arrayOf(String::class.java, Float::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * This is the Int overload. syncSave(String, Int) below is the variant that also reports a
     * Boolean result.
     */
    override fun save(key: String, value: Int) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22955,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22955,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * Long values stay Long all the way through, and the class array uses the primitive long class
     * to match.
     */
    override fun save(key: String, value: Long) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22956,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22956,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * saveLastSubmitInteractionId reaches this method, so each unpatched write of that id passes
     * this second check.
     */
    override fun save(key: String, value: String) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22957,
                arrayOf(String::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22957,
                arrayOf(String::class.java, String::class.java),
                Void.TYPE
            )
            return
        }
        return delegate.save(key, value)
    }

    /**
     * The BooleanArray itself is placed in the argument array, and BooleanArray::class.java
     * describes it.
     */
    override fun saveBooleanArray(key: String, array: BooleanArray) {
        if (PatchProxy.isSupport(
                arrayOf(key, array),
                this,
                changeQuickRedirect,
                false,
                22958,
                arrayOf(String::class.java, BooleanArray::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, array),
                this,
                changeQuickRedirect,
                false,
                22958,
                arrayOf(String::class.java, BooleanArray::class.java),
                Void.TYPE
            )
            return
        }
        return delegate.saveBooleanArray(key, array)
    }

    /**
     * Deprecated in favour of saveStringSet. Like getSet, it forwards straight to the delegate
     * with no PatchProxy check.
     */
    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: kotlin.collections.MutableSet<kotlin.String>) {
        return delegate.saveSet(key, value)
    }

    /**
     * value is forwarded to the delegate's saveStringSet and is read back with getStringSet.
     */
    override fun saveStringSet(key: String, value: MutableSet<String>) {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22959,
                arrayOf(String::class.java, MutableSet::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22959,
                arrayOf(String::class.java, MutableSet::class.java),
                Void.TYPE
            )
            return
        }
        return delegate.saveStringSet(key, value)
    }

    /**
     * Unlike save, this returns the delegate's Boolean for the write. The patched path unboxes the
     * dispatched Object to that Boolean.
     */
    override fun syncSave(key: String, value: Int): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22960,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22960,
                arrayOf(String::class.java, Int::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        return delegate.syncSave(key, value)
    }

    /**
     * Long counterpart of syncSave(String, Int), with its own constant and class array.
     */
    override fun syncSave(key: String, value: Long): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22961,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22961,
                arrayOf(String::class.java, Long::class.javaPrimitiveType!!),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        return delegate.syncSave(key, value)
    }

    /**
     * String counterpart of the syncSave overloads. saveLastSubmitInteractionId uses save rather
     * than this method, so it never sees this Boolean result.
     */
    override fun syncSave(key: String, value: String): Boolean {
        if (PatchProxy.isSupport(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22962,
                arrayOf(String::class.java, String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
        ) {
            return (PatchProxy.accessDispatch(
                arrayOf(key, value),
                this,
                changeQuickRedirect,
                false,
                22962,
                arrayOf(String::class.java, String::class.java),
                Boolean::class.javaPrimitiveType!!
            )
                    as Boolean)
        }
        return delegate.syncSave(key, value)
    }
}
