/*
 * Converts the integer school-type codes 0 to 5 to enum constants and back: findByValue turns a
 * wire number into a constant, and getValue turns a constant back into its number. Gson reads and
 * writes each constant through its SerializedName string, so the JSON string "4" becomes
 * teacher_school_type_online. UNRECOGNIZED sits outside that mapping, because getValue refuses it
 * and findByValue never produces it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherSchoolType {
    @SerializedName("0") teacher_school_type_undefined(0),
    @SerializedName("1") teacher_school_type_private(1),
    @SerializedName("2") teacher_school_type_public(2),
    @SerializedName("3") teacher_school_type_international(3),
    @SerializedName("4") teacher_school_type_online(4),
    @SerializedName("5") teacher_school_type_others(5),
    /**
     * Without a SerializedName, Gson handles this constant by its plain name; the -1 it stores is
     * never returned by getValue.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * Static and non-final so it can be assigned at run time; getValue consults it before its own
     * logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // hot-patch redirect, used when a patch is loaded
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6863, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6863, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is the only constant refused, so callers holding a value of unknown origin
        // must check for it before asking for the number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherSchoolType findByValue(int value) {
        if (value == 0) {
            return teacher_school_type_undefined;
        }
        if (value == 1) {
            return teacher_school_type_private;
        }
        if (value == 2) {
            return teacher_school_type_public;
        }
        if (value == 3) {
            return teacher_school_type_international;
        }
        if (value == 4) {
            return teacher_school_type_online;
        }
        // Any number outside 0 to 5, including -1, returns null rather than UNRECOGNIZED, so
        // callers must null-check; for example, 7 reaches this test and yields null.
        if (value != 5) {
            return null;
        }
        return teacher_school_type_others;
    }

    private TeacherSchoolType(int value) {
        this.value = value;
    }
}
