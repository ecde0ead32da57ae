/*
 * Converts teaching subject codes 0 through 6 to and from enum constants; Gson reads the quoted
 * strings "0" to "6" as those constants. getValue gives a constant's code and findByValue turns a
 * code back into a constant, so for codes 0 to 6 each undoes the other. UNRECOGNIZED holds -1, but
 * getValue refuses to return it and findByValue never produces it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeachSubject {
    @SerializedName("0")
    teach_subject_undefined(0),
    @SerializedName("1")
    teach_subject_english(1),
    @SerializedName("2")
    teach_subject_writing(2),
    @SerializedName("3")
    teach_subject_science(3),
    @SerializedName("4")
    teach_subject_math(4),
    @SerializedName("5")
    teach_subject_history(5),
    @SerializedName("6")
    teach_subject_others(6),
    UNRECOGNIZED(-1);
    /**
     * Shared by every constant and consulted through PatchProxy at the top of getValue.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        // When PatchProxy reports a redirect for this method, its boxed Integer is unboxed and
        // returned. The UNRECOGNIZED check below is then skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6716, new Class[0], Integer.TYPE)).intValue();
        }
        // UNRECOGNIZED stores -1 but never hands it out: this check sends it to the throw, so
        // callers must exclude it before asking for a number.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static TeachSubject findByValue(int value) {
        // Codes outside 0 to 6 return null rather than UNRECOGNIZED: findByValue(7) and
        // findByValue(-1) are both null, so callers must null-check.
        switch (value) {
            case 0:
                return teach_subject_undefined;
            case 1:
                return teach_subject_english;
            case 2:
                return teach_subject_writing;
            case 3:
                return teach_subject_science;
            case 4:
                return teach_subject_math;
            case 5:
                return teach_subject_history;
            case 6:
                return teach_subject_others;
            default:
                return null;
        }
    }

    private TeachSubject(int value) {
        this.value = value;
    }

    /**
     * Written once by the private constructor and read only in getValue.
     */
    private final int value;
}
