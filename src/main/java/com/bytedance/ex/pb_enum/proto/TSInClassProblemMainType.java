/*
 * Maps the main-type codes 0 to 2 to enum constants and back, and Gson writes each constant as its
 * code in string form. getValue returns the stored code, deferring to PatchProxy when it redirects
 * the call, and throws for UNRECOGNIZED. findByValue gives null for any other int.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

/**
 * / 课中问题主类型
 */
public enum TSInClassProblemMainType {
    /**
     * /未知
     */
    @SerializedName("0")   unknown(0),
    /**
     * / 来自学生
     */
    @SerializedName("1")   from_student(1),
    /**
     * / 来自老师
     */
    @SerializedName("2")   from_teacher(2),
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6689, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * A value of 2 passes the first two tests and reaches from_teacher, while 3 or -1 give null.
     */
    public static TSInClassProblemMainType findByValue(int value) {
        if (value == 0) {
            return unknown;
        }
        if (value == 1) {
            return from_student;
        }
        if (value != 2) {
            return null;
        }
        return from_teacher;
    }

    private TSInClassProblemMainType(int value) {
        this.value = value;
    }
}
