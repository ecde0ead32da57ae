/*
 * Maps course type codes, spread from -1 to 9902, to constants and back. getValue returns the code
 * stored by the constructor, and findByValue combines if checks and switches to look a code up,
 * returning null for unknown codes. Two constants share -1: course_type_unknown is a normal
 * constant whose getValue returns -1 and which findByValue(-1) returns, while UNRECOGNIZED makes
 * getValue throw. Gson uses each @SerializedName string, so the JSON string "-1" reads as
 * course_type_unknown.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public enum CourseType {
    @SerializedName("0")
    major(0),
    @SerializedName("1")
    trial(1),
    @SerializedName("2")
    it_test(2),
    @SerializedName("3")
    new_tutorial(3),
    @SerializedName("4")
    cn_tutorial(4),
    @SerializedName("5")
    teacher_interview(5), // 面试课
    @SerializedName("100")
    free_public(100), // 免费公开课
    @SerializedName("101")
    core_public(101), // 核心公开课
    @SerializedName("200")
    minor(200),
    @SerializedName("1000")
    ey_trial(1000),
    @SerializedName("1001")
    ey_system(1001),
    @SerializedName("1002")
    es_video_simple(1002),
    @SerializedName("1003")
    es_audio_simple(1003),
    @SerializedName("1004")
    es_radio(1004), // 收音机节目
    @SerializedName("1005")
    er_trial(1005),
    @SerializedName("1006")
    er_system(1006),
    @SerializedName("1007")
    ef_trial(1007),
    @SerializedName("1008")
    ef_system(1008),
    @SerializedName("1009")
    ey_free(1009),
    @SerializedName("1010")
    er_free(1010),
    @SerializedName("1011")
    ef_free(1011),
    @SerializedName("9901")
    prek_video_simple(9901),
    @SerializedName("9902")
    prek_audio_simple(9902),
    /**
     * Unlike UNRECOGNIZED, this constant is fully usable: its annotation is "-1", getValue returns
     * -1, and findByValue(-1) maps back to it.
     */
    @SerializedName("-1")
    course_type_unknown(-1),
    /**
     * Shares -1 with course_type_unknown. getValue compares by identity, so only this constant
     * throws.
     */
    UNRECOGNIZED(-1);

    private final int value;

    CourseType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6224, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6224, new Class[0], Integer.TYPE)).intValue();
        }
        // Refuses only UNRECOGNIZED. course_type_unknown passes this check even though its stored
        // value is the same -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * findByValue(c.getValue()) returns c for every constant except UNRECOGNIZED. Any other code
     * returns null.
     */
    public static CourseType findByValue(int value) {
        // 9902 is tested first and returns prek_audio_simple at once. Every other value goes to
        // the switch over -1 to 5.
        if (value != 9902) {
            switch (value) {
                case -1:
                    return course_type_unknown;
                case 0:
                    return major;
                case 1:
                    return trial;
                case 2:
                    return it_test;
                case 3:
                    return new_tutorial;
                case 4:
                    return cn_tutorial;
                case 5:
                    return teacher_interview;
                default:
                    // Outside -1 to 5, the value is checked against 200 and then 1000 before the
                    // switch over 100 and 101. For example, 1000 is not 9902, misses -1 to 5, is
                    // not 200, equals 1000, and returns ey_trial.
                    if (value != 200) {
                        if (value != 1000) {
                            switch (value) {
                                case 100:
                                    return free_public;
                                case 101:
                                    return core_public;
                                default:
                                    // Matches 1001 to 1011. 1000 never arrives here because the
                                    // earlier check already returned ey_trial.
                                    switch (value) {
                                        case 1001:
                                            return ey_system;
                                        case 1002:
                                            return es_video_simple;
                                        case 1003:
                                            return es_audio_simple;
                                        case 1004:
                                            return es_radio;
                                        case 1005:
                                            return er_trial;
                                        case 1006:
                                            return er_system;
                                        case 1007:
                                            return ef_trial;
                                        case 1008:
                                            return ef_system;
                                        case 1009:
                                            return ey_free;
                                        case 1010:
                                            return er_free;
                                        case 1011:
                                            return ef_free;
                                        default:
                                            // 9901 is the last code tried. For example, 6, 102 or
                                            // 1012 all fall through to the null below.
                                            if (value == 9901) {
                                                return prek_video_simple;
                                            }
                                            // No constant has this code. Null is returned rather
                                            // than course_type_unknown or UNRECOGNIZED.
                                            return null;
                                    }
                            }
                        } else {
                            return ey_trial;
                        }
                    } else {
                        return minor;
                    }
            }
        } else {
            return prek_audio_simple;
        }
    }
}
