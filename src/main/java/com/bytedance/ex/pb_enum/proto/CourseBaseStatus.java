/*
 * Defines the states of a base course as enum constants with codes 0, 1, 2, 3 and 99, plus an
 * UNRECOGNIZED sentinel. Each code is the Gson JSON string for its constant. getValue and
 * findByValue convert in both directions. Because of the jump to 99, code and ordinal differ for
 * course_base_status_deleted, which has ordinal 4 but code 99.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @desc: 基础课程状态
 */
public enum CourseBaseStatus {
    /**
     * <pre>
     * 未定义
     * </pre>
     *
     * <code>COURSE_BASE_STATUS_UNDEFINED = 0;</code>
     */
    @SerializedName("0")
    course_base_status_undefined(0),
    /**
     * <pre>
     * 初始化中
     * </pre>
     *
     * <code>COURSE_BASE_STATUS_INITIAL = 1;</code>
     */
    @SerializedName("1")
    course_base_status_initial(1),
    /**
     * <pre>
     * 开发中
     * </pre>
     *
     * <code>COURSE_BASE_STATUS_DEVELOPING = 2;</code>
     */
    @SerializedName("2")
    course_base_status_developing(2),
    /**
     * <pre>
     * 开发完成
     * </pre>
     *
     * <code>COURSE_BASE_STATUS_DEVELOPED = 3;</code>
     */
    @SerializedName("3")
    course_base_status_developed(3),
    /**
     * <pre>
     * 已删除
     * </pre>
     *
     * <code>COURSE_BASE_STATUS_DELETED = 99;</code>
     */
    @SerializedName("99")
    course_base_status_deleted(99),
    /**
     * The sentinel's -1 is never exposed: getValue throws for it, and findByValue(-1) returns
     * null.
     */
    UNRECOGNIZED(-1);

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * After the PatchProxy check, this method returns the constructor code, for example 99 for
     * course_base_status_deleted. On UNRECOGNIZED it throws IllegalArgumentException.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6179, new Class[0], Integer.TYPE)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6179, new Class[0], Integer.TYPE);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * This method maps the five listed codes to their constants. Every other int yields null,
     * including the whole gap from 4 through 98; findByValue(4), for instance, is null even though
     * 4 is the ordinal of course_base_status_deleted.
     */
    public static CourseBaseStatus findByValue(int value) {
        switch (value) {
            case 0:
                return course_base_status_undefined;
            case 1:
                return course_base_status_initial;
            case 2:
                return course_base_status_developing;
            case 3:
                return course_base_status_developed;
            // Code 99 is matched by its literal value, so it depends on neither its position in
            // the switch nor the declaration order.
            case 99:
                return course_base_status_deleted;
            default:
                return null;
        }
    }

    private final int value;

    private CourseBaseStatus(int value) {
        this.value = value;
    }
}
