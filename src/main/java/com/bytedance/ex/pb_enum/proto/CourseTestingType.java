/*
 * Maps the three course testing type codes, 0 to 2, to constants and back. getValue returns the
 * stored code unless the constant is UNRECOGNIZED, in which case it throws, and findByValue
 * returns the constant for a known code or null otherwise. JSON goes through Gson using the
 * @SerializedName strings.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

// 课程考试类型
public enum CourseTestingType {
    @SerializedName("0")
    course_testing_type_none(0), //无考试
    @SerializedName("1")
    course_testing_type_base(1), //基础测试
    @SerializedName("2")
    course_testing_type_test(2), //考试
    /**
     * Holds -1 only as a placeholder; getValue throws for this constant instead of returning it.
     */
    UNRECOGNIZED(-1);

    private final int value;

    CourseTestingType(int value) {
        this.value = value;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6221, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6221, new Class[0], Integer.TYPE)).intValue();
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static CourseTestingType findByValue(int value) {
        switch (value) {
            case 0:
                return course_testing_type_none;
            case 1:
                return course_testing_type_base;
            case 2:
                return course_testing_type_test;
            default:
                // Null is the answer for any unmapped code. Callers that need a non-null result
                // must handle that case themselves.
                return null;
        }
    }
}
