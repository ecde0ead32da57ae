/*
 * Enumerates codes 0 to 4 plus UNRECOGNIZED at -1. Gson writes and reads each coded constant as
 * its code string, findByValue turns an int into a constant, and getValue returns the int unless a
 * Robust patch handles the call.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum StudentClassTaskStatus {
    @SerializedName("0")
    Undefined(0),
    @SerializedName("1")
    NotExpiredAndDone(1),
    @SerializedName("2")
    NotExpiredAndNotDone(2),
    @SerializedName("3")
    ExpiredAndNotDone(3),
    @SerializedName("4")
    ExpiredAndDone(4),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the code passed to the constructor; it is -1 only for UNRECOGNIZED.
     */
    private final int value;

    StudentClassTaskStatus(int value) {
        this.value = value;
    }

    /**
     * Each code is tested in order: 4 fails the four equality tests and returns ExpiredAndDone,
     * while 5 or -1 returns null instead of UNRECOGNIZED.
     */
    public static StudentClassTaskStatus findByValue(int value) {
        if (value == 0) {
            return Undefined;
        }
        if (value == 1) {
            return NotExpiredAndDone;
        }
        if (value == 2) {
            return NotExpiredAndNotDone;
        }
        if (value == 3) {
            return ExpiredAndNotDone;
        }
        if (value != 4) {
            return null;
        }
        return ExpiredAndDone;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6650, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6650, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            // findByValue(getValue()) gives back the same constant for each of the five coded
            // values.
            return this.value;
        } else {
            // UNRECOGNIZED throws because its -1 has no match in findByValue.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
