/*
 * Maps teaching-experience positions, codes 0 to 10, between the constants, the strings Gson uses
 * through @SerializedName, and ints. getValue gives the code of a constant, and findByValue walks
 * a chain of equality tests to turn a code back into a constant. UNRECOGNIZED holds -1 and has no
 * code that getValue will return.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum TeacherExpPosition {
    

    @SerializedName("0")
    teacher_exp_position_undefined(0),
    @SerializedName("1")
    teacher_exp_position_esl(1),
    @SerializedName("2")
    teacher_exp_position_classroom(2),
    @SerializedName("3")
    teacher_exp_position_homeshcool(3),
    @SerializedName("4")
    teacher_exp_position_assistant(4),
    @SerializedName("5")
    teacher_exp_position_private(5),
    @SerializedName("6")
    teacher_exp_position_professor(6),
    @SerializedName("7")
    teacher_exp_position_administrator(7),
    @SerializedName("8")
    teacher_exp_position_coach(8),
    @SerializedName("9")
    teacher_exp_position_daycare(9),
    /**
     * The largest code is 10; a new position needs a constant here and a matching test in
     * findByValue.
     */
    @SerializedName("10")
    teacher_exp_position_others(10),
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;
    private final int value;

    public final int getValue() {
        // If a patch found through changeQuickRedirect covers id 6809, it replaces the body below
        // and its Integer result is unboxed.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6809, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6809, new Class[0], Integer.TYPE)).intValue();
        }
        // Every constant except UNRECOGNIZED returns its stored code; for example,
        // teacher_exp_position_coach gives 8.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tests 0 to 9 one after another, so a value of 9 passes nine failed comparisons before it
     * matches.
     */
    public static TeacherExpPosition findByValue(int value) {
        if (value == 0) {
            return teacher_exp_position_undefined;
        }
        if (value == 1) {
            return teacher_exp_position_esl;
        }
        if (value == 2) {
            return teacher_exp_position_classroom;
        }
        if (value == 3) {
            return teacher_exp_position_homeshcool;
        }
        if (value == 4) {
            return teacher_exp_position_assistant;
        }
        if (value == 5) {
            return teacher_exp_position_private;
        }
        if (value == 6) {
            return teacher_exp_position_professor;
        }
        if (value == 7) {
            return teacher_exp_position_administrator;
        }
        if (value == 8) {
            return teacher_exp_position_coach;
        }
        if (value == 9) {
            return teacher_exp_position_daycare;
        }
        // Only 10 gets past this test. Any value above 10 or below 0, including -1, returns null
        // here.
        if (value != 10) {
            return null;
        }
        return teacher_exp_position_others;
    }

    /**
     * Stores the code given in each constant's declaration.
     */
    private TeacherExpPosition(int value) {
        this.value = value;
    }
}
