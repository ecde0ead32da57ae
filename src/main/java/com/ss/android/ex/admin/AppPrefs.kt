/*
 * Keeps the app's on/off flags and small saved values in one named key-value store and exposes
 * them as typed properties plus mark and set methods. Each named property reads or writes a fixed
 * key through this object's own getBoolean, getString, getLong, getInt and save overloads, and
 * those overloads then forward to the delegate store. A typical read therefore passes two redirect
 * checks before reaching storage. Every method and accessor except getSet, saveSet, instance and
 * INSTANCE first calls PatchProxy.isSupport with its own number and argument types. When that
 * returns true, PatchProxy.accessDispatch supplies the result and the local body is skipped. The
 * shared state is the delegate store and the changeQuickRedirect field, which both PatchProxy
 * calls receive on every invocation.
 */
package com.ss.android.ex.admin

import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * As an object there is a single instance, and it also implements KeyValueStore. Callers can use
 * either the typed members or the generic get and save overloads, and both reach the same backing
 * store.
 */
object AppPrefs : KeyValueStore {

    /**
     * Fetched once, during object initialization, under the store name "ex.sp.common" and never
     * reassigned. Every local path in this object ends at this store, so remove and clearAll below
     * also change what the named properties return.
     */
    private val delegate =
        StoreFactoryDelegator.getISharedPreferences("ex.sp.common")

    /**
     * Reads false until markHomeAiGuideShown has stored true. No named member writes false back to
     * this key; only the generic save, remove or clearAll can change it.
     */
    val hasShownHomeAiGuide: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33072,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            // This branch runs only when isSupport returned true. The dispatched value is cast to
            // Boolean, so anything else stored there would throw ClassCastException at this cast.
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33072,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Calls this object's two-argument getBoolean, not the delegate, so a second isSupport
            // check under a different number runs before the store is read. A missing key yields
            // false.
            getBoolean("has_shown_home_ai_guide", false)
        }

    /**
     * Sets the flag read by hasShownHomeAiGuide. It takes no argument, so it can only ever store
     * true, and a repeated call stores the same true again.
     */
    fun markHomeAiGuideShown() {
        // The argument and type arrays are empty because the method has no parameters. The same
        // number and the same arrays are passed again to accessDispatch below.
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33073,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            // Void.TYPE declares no return value, so whatever accessDispatch returns is discarded.
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33073,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            // Goes through save(String, Boolean) rather than straight to the delegate, so that
            // overload's own redirect check also applies to this write.
            save("has_shown_home_ai_guide", true)
        }
    }

    /**
     * Paired with markLearnAiFromHome only through the literal key "has_learn_ai_from_home". The
     * getter and the marker must spell the key identically, or the flag never reads back as true.
     */
    val hasLearnAiFromHome: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33074,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33074,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // The default false covers both a key that was never marked and a key removed from the
            // store.
            getBoolean("has_learn_ai_from_home", false)
        }

    /**
     * One-way marker for hasLearnAiFromHome. Like the other mark methods, it has no way to store
     * false.
     */
    fun markLearnAiFromHome() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33075,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33075,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            // The key must match the one read in hasLearnAiFromHome character for character.
            save("has_learn_ai_from_home", true)
        }
    }

    /**
     * Kept separate from hasShowAiCourseFromMap. Marking this one leaves the map flag at false,
     * and the reverse is also true.
     */
    val hasShowAiCourseFromHome: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33076,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33076,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // A missing key reads as false, so the course counts as not shown from home until
            // markShowAiCourseFromHome runs.
            getBoolean("has_show_ai_course_from_home", false)
        }

    /**
     * Stores true under "has_show_ai_course_from_home", the key read by hasShowAiCourseFromHome.
     */
    fun markShowAiCourseFromHome() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33077,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33077,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            save("has_show_ai_course_from_home", true)
        }
    }

    /**
     * Same pattern as the home variant, with its own key, its own default of false and its own
     * marker below.
     */
    val hasShowAiCourseFromMap: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33078,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33078,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Reads "has_show_ai_course_from_map". This key differs from the home key only in its
            // last word.
            getBoolean("has_show_ai_course_from_map", false)
        }

    /**
     * Stores true under "has_show_ai_course_from_map". The home flag is not affected.
     */
    fun markShowAiCourseFromMap() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33079,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33079,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            save("has_show_ai_course_from_map", true)
        }
    }

    /**
     * Unlike the flags above, this one defaults to true. The tone setting reads as enabled until
     * setSettingsToneStatus(false) is stored or the key is removed.
     */
    val settingsToneStatus: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33080,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33080,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // The default true is returned both when the key was never written and after the key
            // is removed.
            getBoolean("settings_tone_status", true)
        }

    /**
     * Unlike the mark methods, this setter writes either value. For example,
     * setSettingsToneStatus(false) followed by a read of settingsToneStatus gives false.
     */
    fun setSettingsToneStatus(enabled: Boolean) {
        // enabled is packed as a Byte, 1 for true and 0 for false, while the declared parameter
        // type stays java.lang.Boolean.TYPE. For example, setSettingsToneStatus(false) places Byte
        // 0 in the argument array.
        if (PatchProxy.isSupport(
                arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33081,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            // Receives the same packed Byte and type array as the isSupport call above, so both
            // calls describe the call identically.
            PatchProxy.accessDispatch(
                arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33081,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        } else {
            // Reaches the store through save(String, Boolean), which has its own redirect check.
            save("settings_tone_status", enabled)
        }
    }

    /**
     * Also defaults to true, so class message notification reads as on until it is explicitly set
     * to false.
     */
    val settingsClassMessageNotify: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33082,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33082,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Key "settings_class_message_notify". It is written only by
            // setSettingsClassMessageNotify among the named members.
            getBoolean("settings_class_message_notify", true)
        }

    /**
     * Two-way setter for settingsClassMessageNotify, with the same Byte packing of the Boolean as
     * setSettingsToneStatus.
     */
    fun setSettingsClassMessageNotify(enabled: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33083,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(java.lang.Byte.valueOf(if (enabled) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33083,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        } else {
            // Stores the value as given. A later read returns exactly this value until it is
            // changed again or removed.
            save("settings_class_message_notify", enabled)
        }
    }

    /**
     * Declared String? because the cast and the store's getString both allow null. The supplied
     * default is what a missing key returns.
     */
    val tkclassroomServerName: String?
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33084,
                arrayOf<Class<*>>(),
                String::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33084,
                arrayOf<Class<*>>(),
                String::class.java
            ) as String?
        } else {
            // Uses the two-argument getString, which carries its own redirect check, with a
            // fallback value for a missing key.
            getString("tkclassroom_server_name", "")
        }

    /**
     * Takes a non-null String, so a null cannot be written through this setter. Clearing the value
     * needs remove with this key.
     */
    fun setTkclassroomServerName(serverName: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(serverName),
                this,
                changeQuickRedirect,
                false,
                33085,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(serverName),
                this,
                changeQuickRedirect,
                false,
                33085,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        } else {
            // Routes through save(String, String). A later call overwrites the previous server
            // name.
            save("tkclassroom_server_name", serverName)
        }
    }

    /**
     * Separate key from tkclassroomMyAnswer. This object only stores the two values and never
     * compares them.
     */
    val tkclassroomRightAnswer: String?
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33086,
                arrayOf<Class<*>>(),
                String::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33086,
                arrayOf<Class<*>>(),
                String::class.java
            ) as String?
        } else {
            // Key "tkclassroom_right_answer". Reads fall back to the supplied default when nothing
            // was stored.
            getString("tkclassroom_right_answer", "")
        }

    /**
     * Overwrites any earlier right answer. Only the most recent value is kept.
     */
    fun setTkclassroomRightAnswer(rightAnswer: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(rightAnswer),
                this,
                changeQuickRedirect,
                false,
                33087,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(rightAnswer),
                this,
                changeQuickRedirect,
                false,
                33087,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        } else {
            save("tkclassroom_right_answer", rightAnswer)
        }
    }

    /**
     * Read and written independently of tkclassroomRightAnswer, under "tkclassroom_my_answer".
     */
    val tkclassroomMyAnswer: String?
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33088,
                arrayOf<Class<*>>(),
                String::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33088,
                arrayOf<Class<*>>(),
                String::class.java
            ) as String?
        } else {
            // A missing key returns the same fallback form used by the other String getters here.
            getString("tkclassroom_my_answer", "")
        }

    /**
     * Non-null String parameter, stored as given through save(String, String).
     */
    fun setTkclassroomMyAnswer(myAnswer: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(myAnswer),
                this,
                changeQuickRedirect,
                false,
                33089,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(myAnswer),
                this,
                changeQuickRedirect,
                false,
                33089,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        } else {
            save("tkclassroom_my_answer", myAnswer)
        }
    }

    /**
     * Long with a default of 0. An unset begin time reads as 0 rather than null, so a caller
     * cannot tell an unset value from a stored 0.
     */
    val tkclassroomAnswerBeginTime: Long
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33090,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33090,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            ) as Long
        } else {
            // Calls the two-argument getLong, which also backs tkclassroomAnswerDuration and
            // nextUneeMessageTime.
            getLong("tkclassroom_answer_begin_time", 0L)
        }

    /**
     * l is boxed with Long.valueOf for the argument array, while Long.TYPE in the type array
     * describes the primitive parameter.
     */
    fun setTkclassroomAnswerBeginTime(l: Long) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(java.lang.Long.valueOf(l)),
                this,
                changeQuickRedirect,
                false,
                33091,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
        ) {
            // Uses the same boxed value and type array as the check above.
            PatchProxy.accessDispatch(
                arrayOf<Any>(java.lang.Long.valueOf(l)),
                this,
                changeQuickRedirect,
                false,
                33091,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
        } else {
            // Routes through save(String, Long). No unit or range is checked; any Long is stored
            // unchanged, negatives included.
            save("tkclassroom_answer_begin_time", l)
        }
    }

    /**
     * Independent of tkclassroomAnswerBeginTime. Nothing here derives one value from the other, so
     * callers keep the two consistent.
     */
    val tkclassroomAnswerDuration: Long
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33092,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33092,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            ) as Long
        } else {
            // Default 0 when the duration was never written.
            getLong("tkclassroom_answer_duration", 0L)
        }

    /**
     * Stores any Long as given, with no range check.
     */
    fun setTkclassroomAnswerDuration(l: Long) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(java.lang.Long.valueOf(l)),
                this,
                changeQuickRedirect,
                false,
                33093,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(java.lang.Long.valueOf(l)),
                this,
                changeQuickRedirect,
                false,
                33093,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
        } else {
            save("tkclassroom_answer_duration", l)
        }
    }

    /**
     * Int with a default of 0, so an unset type and a stored 0 read the same.
     */
    val tkclassroomAnswerType: Int
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33094,
                arrayOf<Class<*>>(),
                Integer.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33094,
                arrayOf<Class<*>>(),
                Integer.TYPE
            ) as Int
        } else {
            // Uses the two-argument getInt. The one-argument getInt below is not used by any named
            // property.
            getInt("tkclassroom_answer_type", 0)
        }

    /**
     * i is boxed with Integer.valueOf, and Integer.TYPE names the primitive parameter in the type
     * array.
     */
    fun setTkclassroomAnswerType(i: Int) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(Integer.valueOf(i)),
                this,
                changeQuickRedirect,
                false,
                33095,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(Integer.valueOf(i)),
                this,
                changeQuickRedirect,
                false,
                33095,
                arrayOf<Class<*>>(Integer.TYPE),
                Void.TYPE
            )
        } else {
            // Routes through save(String, Int), which has its own redirect check.
            save("tkclassroom_answer_type", i)
        }
    }

    /**
     * Defaults to false, so the notice counts as not yet given until setHasNoticeSupportPad(true)
     * is stored.
     */
    val hasNoticeSupportPad: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33096,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33096,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Key "has_notice_support_pad". Its only writer among the named members is
            // setHasNoticeSupportPad.
            getBoolean("has_notice_support_pad", false)
        }

    /**
     * Unlike markShowPrivacy and the other markers, this setter takes the value, so it can also
     * reset the flag to false.
     */
    fun setHasNoticeSupportPad(hasNotice: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(java.lang.Byte.valueOf(if (hasNotice) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33097,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(java.lang.Byte.valueOf(if (hasNotice) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33097,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            )
        } else {
            // Stores hasNotice through save(String, Boolean).
            save("has_notice_support_pad", hasNotice)
        }
    }

    /**
     * Declared var, so the assignment settingsEyeProtectMode = x runs the setter below. The getter
     * and the setter each carry their own number and are checked separately.
     */
    var settingsEyeProtectMode: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33099,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33099,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Default false, so eye-protect mode is off until it is set.
            getBoolean("settings_eye_protect_mode", false)
        }
        set(value) {
            // value is packed as Byte 1 or 0, the same as in the other Boolean setters. For
            // example, assigning true places Byte 1 in the argument array.
            if (PatchProxy.isSupport(
                    arrayOf<Any>(java.lang.Byte.valueOf(if (value) 1.toByte() else 0.toByte())),
                    this,
                    changeQuickRedirect,
                    false,
                    33098,
                    arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(java.lang.Byte.valueOf(if (value) 1.toByte() else 0.toByte())),
                    this,
                    changeQuickRedirect,
                    false,
                    33098,
                    arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                    Void.TYPE
                )
            } else {
                // Writes through save(String, Boolean). The getter above reads the same key.
                save("settings_eye_protect_mode", value)
            }
        }

    /**
     * Defaults to false. It turns true only through markShowPrivacy or a generic save of this key.
     */
    val hadShowPrivacy: Boolean
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33100,
                arrayOf<Class<*>>(),
                Boolean::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33100,
                arrayOf<Class<*>>(),
                Boolean::class.java
            ) as Boolean
        } else {
            // Key "had_show_privacy". It must match the key used in markShowPrivacy.
            getBoolean("had_show_privacy", false)
        }

    /**
     * One-way marker with no parameter. It cannot store false.
     */
    fun markShowPrivacy() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33101,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33101,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            // Stores true. Repeated calls store the same value again.
            save("had_show_privacy", true)
        }
    }

    /**
     * String? property whose only named writer is setSplashVideoInfo. Its contents are stored and
     * returned as an opaque string.
     */
    val splashVideoInfo: String?
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33102,
                arrayOf<Class<*>>(),
                String::class.java
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33102,
                arrayOf<Class<*>>(),
                String::class.java
            ) as String?
        } else {
            // Falls back to the supplied default when no video info was saved.
            getString("splash_video_info", "")
        }

    /**
     * Replaces any previously saved video info with videoInfo.
     */
    fun setSplashVideoInfo(videoInfo: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(videoInfo),
                this,
                changeQuickRedirect,
                false,
                33103,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(videoInfo),
                this,
                changeQuickRedirect,
                false,
                33103,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        } else {
            save("splash_video_info", videoInfo)
        }
    }

    /**
     * Keeps only one room id. Each call overwrites the previous id, so hasSentClassroomHelp
     * reports true only for the room saved most recently.
     */
    fun setClassroomHelpSentRoomId(roomId: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(roomId),
                this,
                changeQuickRedirect,
                false,
                33104,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(roomId),
                this,
                changeQuickRedirect,
                false,
                33104,
                arrayOf<Class<*>>(String::class.java),
                Void.TYPE
            )
        } else {
            // The key "classroom_help_sent_roomid" is the one compared against in
            // hasSentClassroomHelp, so the two must stay spelled alike.
            save("classroom_help_sent_roomid", roomId)
        }
    }

    /** Whether the help request was already sent for the given room. */
    fun hasSentClassroomHelp(roomId: String): Boolean = if (PatchProxy.isSupport(
            arrayOf<Any>(roomId),
            this,
            changeQuickRedirect,
            false,
            33105,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        )
    ) {
        // The redirect receives roomId as its single String argument and must return a Boolean for
        // the cast to succeed.
        PatchProxy.accessDispatch(
            arrayOf<Any>(roomId),
            this,
            changeQuickRedirect,
            false,
            33105,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        ) as Boolean
    } else {
        // == compares string contents. For example, after setClassroomHelpSentRoomId("r1"),
        // hasSentClassroomHelp("r1") is true and hasSentClassroomHelp("r2") is false. roomId is
        // non-null, so a null from getString compares unequal.
        roomId == getString("classroom_help_sent_roomid", "")
    }

    /**
     * var property with a default of 0. Assigning it runs the setter below, which has its own
     * number separate from the getter.
     */
    var nextUneeMessageTime: Long
        get() = if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33106,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33106,
                arrayOf<Class<*>>(),
                java.lang.Long.TYPE
            ) as Long
        } else {
            // Reads "next_unee_message_time" through the two-argument getLong.
            getLong("next_unee_message_time", 0L)
        }
        set(l) {
            // l is boxed with Long.valueOf for the redirect check, as in the other Long setters.
            if (PatchProxy.isSupport(
                    arrayOf<Any>(java.lang.Long.valueOf(l)),
                    this,
                    changeQuickRedirect,
                    false,
                    33107,
                    arrayOf<Class<*>>(java.lang.Long.TYPE),
                    Void.TYPE
                )
            ) {
                PatchProxy.accessDispatch(
                    arrayOf<Any>(java.lang.Long.valueOf(l)),
                    this,
                    changeQuickRedirect,
                    false,
                    33107,
                    arrayOf<Class<*>>(java.lang.Long.TYPE),
                    Void.TYPE
                )
            } else {
                // Stores the Long unchanged. No comparison with the current time is made here.
                save("next_unee_message_time", l)
            }
        }

    /**
     * This override and the generic ones after it each run the redirect check and otherwise make a
     * single delegate call. None of them adds logic of its own.
     */
    override fun allKeys() = if (PatchProxy.isSupport(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            33108,
            arrayOf<Class<*>>(),
            Array<String>::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(),
            this,
            changeQuickRedirect,
            false,
            33108,
            arrayOf<Class<*>>(),
            Array<String>::class.java
        ) as Array<String>
    } else {
        // The return type is inferred as Array<String>, matching the cast on the dispatched
        // branch.
        delegate.allKeys()
    }

    /**
     * Whatever the delegate drops here, every named getter above then falls back to its default.
     * For example, settingsToneStatus reads true again and hasShownHomeAiGuide reads false.
     */
    override fun clearAll() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33109,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33109,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            // Forwards with no per-key handling. The named properties are not touched
            // individually.
            delegate.clearAll()
        }
    }

    /**
     * Forwards to delegate.close(). delegate is a val fetched once, so nothing in this object
     * obtains a new store for later calls.
     */
    override fun close() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33110,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                33110,
                arrayOf<Class<*>>(),
                Void.TYPE
            )
        } else {
            delegate.close()
        }
    }

    /**
     * As an operator, it lets callers write key in AppPrefs. The answer comes from the delegate
     * alone.
     */
    override operator fun contains(key: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33111,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33111,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        ) as Boolean
    } else {
        delegate.contains(key)
    }

    /**
     * This overload supplies no default, so the result for a missing key is whatever the
     * delegate's one-argument getBoolean returns. The named properties use the two-argument form
     * instead.
     */
    override fun getBoolean(key: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33112,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33112,
            arrayOf<Class<*>>(String::class.java),
            Boolean::class.java
        ) as Boolean
    } else {
        // A direct delegate call with the key unchanged.
        delegate.getBoolean(key)
    }

    /**
     * The parameter keeps its name defualtVal as written. It is packed as Byte 1 or 0 for the
     * redirect and passed as a plain Boolean to the delegate.
     */
    override fun getBoolean(key: String, defualtVal: Boolean) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, java.lang.Byte.valueOf(if (defualtVal) 1.toByte() else 0.toByte())),
            this,
            changeQuickRedirect,
            false,
            33113,
            arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
            Boolean::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, java.lang.Byte.valueOf(if (defualtVal) 1.toByte() else 0.toByte())),
            this,
            changeQuickRedirect,
            false,
            33113,
            arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
            Boolean::class.java
        ) as Boolean
    } else {
        // Every Boolean property getter in this object ends at this call.
        delegate.getBoolean(key, defualtVal)
    }

    /**
     * arrayLength is boxed with Integer.valueOf and passed to the delegate unchanged. The delegate
     * decides the size of the returned BooleanArray.
     */
    override fun getBooleanArray(key: String, arrayLength: Int) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, Integer.valueOf(arrayLength)),
            this,
            changeQuickRedirect,
            false,
            33114,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            BooleanArray::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, Integer.valueOf(arrayLength)),
            this,
            changeQuickRedirect,
            false,
            33114,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            BooleanArray::class.java
        ) as BooleanArray
    } else {
        delegate.getBooleanArray(key, arrayLength)
    }

    /**
     * No named property here reads a Float. This overload exists only to fulfil KeyValueStore.
     */
    override fun getFloat(key: String, defaultValue: Float) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, java.lang.Float.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33115,
            arrayOf<Class<*>>(String::class.java, java.lang.Float.TYPE),
            java.lang.Float.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, java.lang.Float.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33115,
            arrayOf<Class<*>>(String::class.java, java.lang.Float.TYPE),
            java.lang.Float.TYPE
        ) as Float
    } else {
        delegate.getFloat(key, defaultValue)
    }

    /**
     * The one-argument form has no default of its own; the result for a missing key comes from the
     * delegate.
     */
    override fun getInt(key: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33116,
            arrayOf<Class<*>>(String::class.java),
            Integer.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33116,
            arrayOf<Class<*>>(String::class.java),
            Integer.TYPE
        ) as Int
    } else {
        delegate.getInt(key)
    }

    /**
     * Backs tkclassroomAnswerType, which passes 0 as defaultValue.
     */
    override fun getInt(key: String, defaultValue: Int) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, Integer.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33117,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            Integer.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, Integer.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33117,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            Integer.TYPE
        ) as Int
    } else {
        delegate.getInt(key, defaultValue)
    }

    /**
     * Backs tkclassroomAnswerBeginTime, tkclassroomAnswerDuration and nextUneeMessageTime, each of
     * which passes 0L as the default.
     */
    override fun getLong(key: String, defaultValue: Long) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, java.lang.Long.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33118,
            arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
            java.lang.Long.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, java.lang.Long.valueOf(defaultValue)),
            this,
            changeQuickRedirect,
            false,
            33118,
            arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
            java.lang.Long.TYPE
        ) as Long
    } else {
        delegate.getLong(key, defaultValue)
    }

    /**
     * arrayOf<Any?> is used because defaultValue may be null. The type array names Parcelable
     * rather than T because T is erased at run time.
     */
    override fun <T : android.os.Parcelable> getParcelable(
        key: String,
        clazz: Class<T>,
        defaultValue: T?
    ) = if (PatchProxy.isSupport(
            arrayOf<Any?>(key, clazz, defaultValue),
            this,
            changeQuickRedirect,
            false,
            33119,
            arrayOf<Class<*>>(String::class.java, Class::class.java, android.os.Parcelable::class.java),
            android.os.Parcelable::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any?>(key, clazz, defaultValue),
            this,
            changeQuickRedirect,
            false,
            33119,
            arrayOf<Class<*>>(String::class.java, Class::class.java, android.os.Parcelable::class.java),
            android.os.Parcelable::class.java
        ) as T?
    } else {
        // clazz and defaultValue are passed through to the delegate unchanged.
        delegate.getParcelable(key, clazz, defaultValue)
    }

    /**
     * Unlike the members around it, getSet has no isSupport check. It always calls
     * delegate.getSet, and changeQuickRedirect never affects it.
     */
    @Deprecated("replace with getStringSet")
    override fun getSet(key: String) = delegate.getSet(key)

    /**
     * One-argument form with no default. The result for a missing key comes from the delegate.
     */
    override fun getString(key: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33120,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key),
            this,
            changeQuickRedirect,
            false,
            33120,
            arrayOf<Class<*>>(String::class.java),
            String::class.java
        ) as String?
    } else {
        delegate.getString(key)
    }

    /**
     * Backs every String property here. defValue may be null, which is why the argument array is
     * typed Any?.
     */
    override fun getString(key: String, defValue: String?) = if (PatchProxy.isSupport(
            arrayOf<Any?>(key, defValue),
            this,
            changeQuickRedirect,
            false,
            33121,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            String::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any?>(key, defValue),
            this,
            changeQuickRedirect,
            false,
            33121,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            String::class.java
        ) as String?
    } else {
        delegate.getString(key, defValue)
    }

    /**
     * defaultValue is passed to both the redirect and the delegate. The dispatched result is cast
     * to Set<String>.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>) = if (PatchProxy.isSupport(
            arrayOf<Any?>(key, defaultValue),
            this,
            changeQuickRedirect,
            false,
            33122,
            arrayOf<Class<*>>(String::class.java, Set::class.java),
            Set::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any?>(key, defaultValue),
            this,
            changeQuickRedirect,
            false,
            33122,
            arrayOf<Class<*>>(String::class.java, Set::class.java),
            Set::class.java
        ) as Set<String>
    } else {
        delegate.getStringSet(key, defaultValue)
    }

    /**
     * The vararg keys array goes in as one element of the argument array, typed Array<String>. For
     * example, remove("a", "b") hands the redirect a single array holding both keys.
     */
    override fun remove(vararg keys: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(keys),
            this,
            changeQuickRedirect,
            false,
            33123,
            arrayOf<Class<*>>(Array<String>::class.java),
            Boolean::class.java
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(keys),
            this,
            changeQuickRedirect,
            false,
            33123,
            arrayOf<Class<*>>(Array<String>::class.java),
            Boolean::class.java
        ) as Boolean
    } else {
        // The spread operator *keys is required to pass the array on to the delegate's vararg
        // parameter. The delegate's Boolean result is returned.
        delegate.remove(*keys)
    }

    /**
     * Stores a Parcelable under key. No named property here uses this overload.
     */
    override fun save(key: String, value: Parcelable) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, value),
                this,
                changeQuickRedirect,
                false,
                33124,
                arrayOf<Class<*>>(String::class.java, Parcelable::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, value),
                this,
                changeQuickRedirect,
                false,
                33124,
                arrayOf<Class<*>>(String::class.java, Parcelable::class.java),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Every mark method and Boolean setter above ends here, so this check runs in addition to the
     * caller's own.
     */
    override fun save(key: String, value: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, java.lang.Byte.valueOf(if (value) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33125,
                arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, java.lang.Byte.valueOf(if (value) 1.toByte() else 0.toByte())),
                this,
                changeQuickRedirect,
                false,
                33125,
                arrayOf<Class<*>>(String::class.java, java.lang.Boolean.TYPE),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Float counterpart of the save overloads. The value is boxed with Float.valueOf for the
     * redirect.
     */
    override fun save(key: String, value: Float) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, java.lang.Float.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33126,
                arrayOf<Class<*>>(String::class.java, java.lang.Float.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, java.lang.Float.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33126,
                arrayOf<Class<*>>(String::class.java, java.lang.Float.TYPE),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Reached by setTkclassroomAnswerType. The value goes to the delegate unchanged.
     */
    override fun save(key: String, value: Int) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, Integer.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33127,
                arrayOf<Class<*>>(String::class.java, Integer.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, Integer.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33127,
                arrayOf<Class<*>>(String::class.java, Integer.TYPE),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Reached by the begin-time, duration and nextUneeMessageTime setters.
     */
    override fun save(key: String, value: Long) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, java.lang.Long.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33128,
                arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, java.lang.Long.valueOf(value)),
                this,
                changeQuickRedirect,
                false,
                33128,
                arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Reached by every String setter here. value is non-null by its declared type.
     */
    override fun save(key: String, value: String) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, value),
                this,
                changeQuickRedirect,
                false,
                33129,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, value),
                this,
                changeQuickRedirect,
                false,
                33129,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        } else {
            delegate.save(key, value)
        }
    }

    /**
     * Counterpart of getBooleanArray. The array object itself is handed to both the redirect and
     * the delegate.
     */
    override fun saveBooleanArray(key: String, array: BooleanArray) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(key, array),
                this,
                changeQuickRedirect,
                false,
                33130,
                arrayOf<Class<*>>(String::class.java, BooleanArray::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(key, array),
                this,
                changeQuickRedirect,
                false,
                33130,
                arrayOf<Class<*>>(String::class.java, BooleanArray::class.java),
                Void.TYPE
            )
        } else {
            delegate.saveBooleanArray(key, array)
        }
    }

    /**
     * Like getSet, saveSet has no isSupport check. It always writes through delegate.saveSet.
     */
    @Deprecated("replace with saveStringSet")
    override fun saveSet(key: String, value: Set<String>) {
        delegate.saveSet(key, value)
    }

    /**
     * arrayOf<Any?> here admits a nullable slot, though both parameters are declared non-null.
     */
    override fun saveStringSet(key: String, value: Set<String>) {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(key, value),
                this,
                changeQuickRedirect,
                false,
                33131,
                arrayOf<Class<*>>(String::class.java, Set::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any?>(key, value),
                this,
                changeQuickRedirect,
                false,
                33131,
                arrayOf<Class<*>>(String::class.java, Set::class.java),
                Void.TYPE
            )
        } else {
            delegate.saveStringSet(key, value)
        }
    }

    /**
     * The syncSave overloads return the delegate's Boolean, unlike the save overloads, which
     * return Unit. None of the named properties here calls them.
     */
    override fun syncSave(key: String, value: Int) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, Integer.valueOf(value)),
            this,
            changeQuickRedirect,
            false,
            33132,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            java.lang.Boolean.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, Integer.valueOf(value)),
            this,
            changeQuickRedirect,
            false,
            33132,
            arrayOf<Class<*>>(String::class.java, Integer.TYPE),
            java.lang.Boolean.TYPE
        ) as Boolean
    } else {
        delegate.syncSave(key, value)
    }

    /**
     * Long variant of syncSave, with the value boxed with Long.valueOf for the redirect.
     */
    override fun syncSave(key: String, value: Long) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, java.lang.Long.valueOf(value)),
            this,
            changeQuickRedirect,
            false,
            33133,
            arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
            java.lang.Boolean.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, java.lang.Long.valueOf(value)),
            this,
            changeQuickRedirect,
            false,
            33133,
            arrayOf<Class<*>>(String::class.java, java.lang.Long.TYPE),
            java.lang.Boolean.TYPE
        ) as Boolean
    } else {
        delegate.syncSave(key, value)
    }

    /**
     * String variant of syncSave. The key and value are passed through unchanged.
     */
    override fun syncSave(key: String, value: String) = if (PatchProxy.isSupport(
            arrayOf<Any>(key, value),
            this,
            changeQuickRedirect,
            false,
            33134,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            java.lang.Boolean.TYPE
        )
    ) {
        PatchProxy.accessDispatch(
            arrayOf<Any>(key, value),
            this,
            changeQuickRedirect,
            false,
            33134,
            arrayOf<Class<*>>(String::class.java, String::class.java),
            java.lang.Boolean.TYPE
        ) as Boolean
    } else {
        delegate.syncSave(key, value)
    }

    /**
     * The one store, under the names callers reach it by (AppPrefs.instance, AppPrefs.INSTANCE).
     */
    @JvmStatic
    val instance: AppPrefs
        get() = this

    val INSTANCE: AppPrefs
        get() = this

    /**
     * Starts null and is read on every call, not captured at construction. A value assigned
     * later applies from the next call onward.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
