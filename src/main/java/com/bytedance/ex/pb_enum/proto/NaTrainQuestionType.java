/*
 * Gives the six training-question type codes, 0 to 5, enum constants that Gson reads and writes as
 * the codes' strings. getValue returns a constant's code and findByValue resolves a code,
 * returning null for any code outside 0 to 5. UNRECOGNIZED carries -1 and is rejected by getValue.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum NaTrainQuestionType {
    @SerializedName("0")
    train_question_type_undefined(0),
    @SerializedName("1")
    train_question_type_lesson_prepare(1),
    @SerializedName("2")
    train_question_type_teaching_attitude(2),
    @SerializedName("3")
    train_question_type_student_engagement(3),
    @SerializedName("4")
    train_question_type_classroom_management(4),
    @SerializedName("5")
    train_question_type_esl_techniques(5),
    UNRECOGNIZED(-1),
    ;
    
 public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Code fixed at construction; being final, it cannot change after the constant is created.
     */
    private final int value;

    /**
     * When PatchProxy reports support, the patched behavior takes precedence over both the return
     * and the throw below.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6461, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6461, new Class[0], Integer.TYPE)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static NaTrainQuestionType findByValue(int value) {
        if (value == 0) {
            return train_question_type_undefined;
        }
        if (value == 1) {
            return train_question_type_lesson_prepare;
        }
        if (value == 2) {
            return train_question_type_teaching_attitude;
        }
        if (value == 3) {
            return train_question_type_student_engagement;
        }
        if (value == 4) {
            return train_question_type_classroom_management;
        }
        // For instance, 5 passes this test and yields train_question_type_esl_techniques, while -1
        // or 6 return null.
        if (value != 5) {
            return null;
        }
        return train_question_type_esl_techniques;
    }

    private NaTrainQuestionType(int value) {
        this.value = value;
    }
}
