/*
 * Represents interview status codes 0 to 6 as enum constants that Gson serializes under the codes'
 * strings. getValue gives the code of a constant and findByValue resolves a code through an
 * ordered chain of comparisons. The coded constants round-trip through the two methods.
 * UNRECOGNIZED does not, because getValue throws for it and no code resolves to it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum NewTeacherInterviewStatus {
    @SerializedName("0")
    NewTeacherInterviewStatusUndefined(0),
    @SerializedName("1")
    NewTeacherInterviewStatusClassing(1),
    @SerializedName("2")
    NewTeacherInterviewStatusFinish(2),
    @SerializedName("3")
    NewTeacherInterviewStatusCancel(3),
    @SerializedName("4")
    NewTeacherInterviewStatusNoShow(4),
    @SerializedName("5")
    NewTeacherInterviewStatusTeacherIt(5),
    @SerializedName("6")
    NewTeacherInterviewStatusSystemIt(6),
    /**
     * Declared last, so its ordinal is 7 while its code is -1; ordinal and code match only for the
     * seven constants above.
     */
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    private final int value;

    /**
     * Returns the code passed to the constructor, for example 4 for
     * NewTeacherInterviewStatusNoShow.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6464, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6464, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static NewTeacherInterviewStatus findByValue(int value) {
        if (value == 0) {
            return NewTeacherInterviewStatusUndefined;
        }
        if (value == 1) {
            return NewTeacherInterviewStatusClassing;
        }
        if (value == 2) {
            return NewTeacherInterviewStatusFinish;
        }
        if (value == 3) {
            return NewTeacherInterviewStatusCancel;
        }
        if (value == 4) {
            return NewTeacherInterviewStatusNoShow;
        }
        if (value == 5) {
            return NewTeacherInterviewStatusTeacherIt;
        }
        // Only 6 gets through to the final return; every unmatched code, negatives included,
        // produces null.
        if (value != 6) {
            return null;
        }
        return NewTeacherInterviewStatusSystemIt;
    }

    private NewTeacherInterviewStatus(int value) {
        this.value = value;
    }
}
