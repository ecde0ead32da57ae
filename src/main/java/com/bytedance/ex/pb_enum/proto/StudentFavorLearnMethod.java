/*
 * Encodes a student's preferred learning method as integer codes 0 to 6, and Gson reads and writes
 * each constant under its code as a string. getValue returns a constant's code unless PatchProxy
 * supplies the result, and throws for UNRECOGNIZED. findByValue reverses the mapping and returns
 * null outside 0 to 6, so it never produces UNRECOGNIZED.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;

public enum StudentFavorLearnMethod {
    /**
     * 没有填写
     */
    @SerializedName("0")   student_favor_learn_method_undefined(0),
    /**
     * 老师多讲
     */
    @SerializedName("1")   student_favor_learn_method_teacher_speak_more(1),
    /**
     * 学生多说
     */
    @SerializedName("2")   student_favor_learn_method_student_speak_more(2),
    /**
     * 发音纠正
     */
    @SerializedName("3")   student_favor_learn_method_pronunciation_correction(3),
    /**
     * 词汇
     */
    @SerializedName("4")   student_favor_learn_method_vocabulary(4),
    /**
     * 语法
     */
    @SerializedName("5")   student_favor_learn_method_grammar(5),
    /**
     * 例句
     */
    @SerializedName("6")   student_favor_learn_method_sentence(6),
    /**
     * Not in findByValue's table, so code that wants this constant for an unknown number must
     * choose it itself.
     */
    UNRECOGNIZED(-1),
    ;

    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor from each constant's argument. For UNRECOGNIZED it is -1, but
     * getValue never exposes it.
     */
    private final int value;

    public final int getValue() {
        if (com.meituan.robust.PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6665, new Class[0], int.class)) {
            return ((Integer) com.meituan.robust.PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6665, new Class[0], int.class)).intValue();
        } else if (this != UNRECOGNIZED) {
            return this.value;
        } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * For example, 3 gives student_favor_learn_method_pronunciation_correction and 7 gives null.
     */
    public static StudentFavorLearnMethod findByValue(int value) {
        switch (value) {
            case 0:
                return student_favor_learn_method_undefined;
            case 1:
                return student_favor_learn_method_teacher_speak_more;
            case 2:
                return student_favor_learn_method_student_speak_more;
            case 3:
                return student_favor_learn_method_pronunciation_correction;
            case 4:
                return student_favor_learn_method_vocabulary;
            case 5:
                return student_favor_learn_method_grammar;
            case 6:
                return student_favor_learn_method_sentence;
            default:
                return null;
        }
    }

    private StudentFavorLearnMethod(int value) {
        this.value = value;
    }
}
