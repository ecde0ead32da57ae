/*
 * Converts picture book type codes 0 to 3 to enum constants and back. Gson reads and writes the
 * SerializedName strings. getValue returns the code after a Robust patch check, and findByValue
 * maps a code back or gives null.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum PicBookType {
    @SerializedName("0")
    picbook_type_unknown(0), 
    @SerializedName("1")
    picbook_total_free(1), 
    @SerializedName("2")
    picbook_trial_free(2), 
    @SerializedName("3")
    picbook_major_core(3), 
    UNRECOGNIZED(-1), 
    ;

    public static ChangeQuickRedirect changeQuickRedirect;public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6506, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6506, new Class[0], Integer.TYPE)).intValue();
        }
        // Throws so that -1 never escapes as a real code.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Checks 0, 1 and 2 in turn. Any value other than 3 then returns null, which covers -1 and
     * every code above 3.
     */
    public static PicBookType findByValue(int value) {
        if (value == 0) {
            return picbook_type_unknown;
        } else if (value == 1) {
            return picbook_total_free;
        } else if (value == 2) {
            return picbook_trial_free;
        } else if (value != 3) {
            return null;
        } else {
            return picbook_major_core;
        }
    }

    private final int value;

    private PicBookType(int value) {
        this.value = value;
    }
}
