/*
 * Enumerates codes 0 to 2 plus UNRECOGNIZED at -1. Gson maps each coded constant to and from its
 * code as a string. findByValue and getValue convert between ints and constants and undo each
 * other for every constant except UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum ShowToCus {
    @SerializedName("0")
    show_to_cus_undefined(0),
    @SerializedName("1")
    show_to_cus_show(1),
    @SerializedName("2")
    show_to_cus_unshow(2),
    UNRECOGNIZED(-1);
    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    ShowToCus(int value) {
        this.value = value;
    }

    /**
     * Two equality tests come before a final inequality: 2 falls through to show_to_cus_unshow,
     * while 3 or -1 gets null.
     */
    public static ShowToCus findByValue(int value) {
        if (value == 0) {
            return show_to_cus_undefined;
        }
        if (value == 1) {
            return show_to_cus_show;
        }
        if (value != 2) {
            return null;
        }
        return show_to_cus_unshow;
    }

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6614, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6614, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            // Thrown only for UNRECOGNIZED, whose -1 is not a code that findByValue accepts.
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }
}
