/*
 * Maps ESL organisation choices between the constants, the Gson JSON strings set by
 * @SerializedName, and the int codes 0 to 6. getValue returns a constant's code, findByValue turns
 * a code back into a constant, and UNRECOGNIZED (-1) is excluded from both directions.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherEslOrg {
    

    @SerializedName("0")
    teacher_esl_org_undefined(0),
    @SerializedName("1")
    teacher_esl_org_ioa(1),
    @SerializedName("2")
    teacher_esl_org_tia(2),
    @SerializedName("3")
    teacher_esl_org_tf(3),
    @SerializedName("4")
    teacher_esl_org_bt(4),
    @SerializedName("5")
    teacher_esl_org_lt(5),
    @SerializedName("6")
    teacher_esl_org_others(6),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6797, new Class[0], Integer.TYPE)) {
            // A patch found through changeQuickRedirect for id 6797 replaces the body below.
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6797, new Class[0], Integer.TYPE)).intValue();
        }
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tests 0 to 5 in order, then 6. Any int outside 0 to 6, including -1, yields null, so callers
     * must check for null before use.
     */
    public static TeacherEslOrg findByValue(int value) {
        if (value == 0) {
            return teacher_esl_org_undefined;
        }
        if (value == 1) {
            return teacher_esl_org_ioa;
        }
        if (value == 2) {
            return teacher_esl_org_tia;
        }
        if (value == 3) {
            return teacher_esl_org_tf;
        }
        if (value == 4) {
            return teacher_esl_org_bt;
        }
        if (value == 5) {
            return teacher_esl_org_lt;
        }
        if (value != 6) {
            return null;
        }
        return teacher_esl_org_others;
    }

    private TeacherEslOrg(int value) {
        this.value = value;
    }
}
