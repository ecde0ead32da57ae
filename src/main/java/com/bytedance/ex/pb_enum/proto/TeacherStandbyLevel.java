/*
 * Maps the teacher standby levels 0 to 3 to enum constants and back, with each level's number
 * matching the digit in its name. findByValue resolves an incoming number, getValue returns the
 * stored one, and Gson uses the SerializedName strings. UNRECOGNIZED has no number that can be
 * read.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherStandbyLevel {
    @SerializedName("0") teacher_standby_level0(0),
    @SerializedName("1") teacher_standby_level1(1),
    @SerializedName("2") teacher_standby_level2(2),
    @SerializedName("3") teacher_standby_level3(3),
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6878, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6878, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED is refused, so its -1 is never mistaken for a level.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeacherStandbyLevel findByValue(int value) {
        if (value == 0) {
            return teacher_standby_level0;
        }
        if (value == 1) {
            return teacher_standby_level1;
        }
        if (value == 2) {
            return teacher_standby_level2;
        }
        // Levels above 3 or below 0 are not clamped; they return null, so 4 yields null, not level
        // 3.
        if (value != 3) {
            return null;
        }
        return teacher_standby_level3;
    }

    private TeacherStandbyLevel(int value) {
        this.value = value;
    }
}
