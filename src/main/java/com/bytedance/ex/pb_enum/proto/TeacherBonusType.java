/*
 * Converts bonus type codes 0, 1 and 2 to and from constants, with code 0 as a real type rather
 * than undefined. Gson reads the quoted strings, and getValue and findByValue invert each other
 * over those codes. UNRECOGNIZED (-1) is excluded.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherBonusType {
    @SerializedName("0")
    student_paid(0),
    @SerializedName("1")
    referral(1),
    @SerializedName("2")
    milestone(2),
    UNRECOGNIZED(-1);
    /**
     * Patch redirect shared by the constants, consulted in getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // A patched call returns the dispatched Integer.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6758, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6758, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED throws here.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherBonusType findByValue(int value) {
        // Codes other than 0, 1 and 2 give null; for example, findByValue(3) is null.
        if (value == 0) {
            return student_paid;
        }
        if (value == 1) {
            return referral;
        }
        if (value != 2) {
            return null;
        }
        return milestone;
    }

    private TeacherBonusType(int value) {
        this.value = value;
    }

    /**
     * Immutable code set by the constructor.
     */
    private final int value;
}
