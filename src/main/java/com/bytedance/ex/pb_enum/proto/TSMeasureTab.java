/*
 * Maps measure tab codes 0 to 4 to enum constants in both directions. Gson uses the
 * @SerializedName strings, which equal each constant's constructor number. getValue returns that
 * int, and findByValue looks a constant up from an int. UNRECOGNIZED (-1) sits outside this
 * mapping: getValue rejects it and findByValue never returns it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TSMeasureTab {
    @SerializedName("0")
    measure_tab_unknown(0),
    @SerializedName("1")
    total(1),
    @SerializedName("2")
    pre_class(2),
    @SerializedName("3")
    in_class_student(3),
    @SerializedName("4")
    in_class_teacher(4),
    UNRECOGNIZED(-1),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // When PatchProxy reports a patch for this method, the patch's result replaces the body
        // below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6695, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static TSMeasureTab findByValue(int value) {
        if (value == 0) {
            return measure_tab_unknown;
        }
        if (value == 1) {
            return total;
        }
        if (value == 2) {
            return pre_class;
        }
        if (value == 3) {
            return in_class_student;
        }
        // Anything outside 0 to 4, including -1, returns null rather than UNRECOGNIZED. For
        // example, findByValue(5) gives null.
        if (value != 4) {
            return null;
        }
        return in_class_teacher;
    }

    private TSMeasureTab(int value) {
        this.value = value;
    }
}
