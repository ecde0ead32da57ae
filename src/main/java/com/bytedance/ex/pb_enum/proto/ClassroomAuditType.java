/*
 * Classifies anomalies as 0 unknown, 1 and 2 an audio-video warning or interruption, and 3 and 4 a
 * drawing-board warning or interruption. Gson maps the quoted numbers to constants, getValue
 * returns the int, and findByValue reverses it.
 */
package com.bytedance.ex.pb_enum.proto;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <pre>
 * 听课记录的异常类型
 * </pre>
 *
 * Protobuf enum {@code ClassroomAuditType}
 */
public enum ClassroomAuditType {
    /**
     * <code>@SerializedName("0") classroom_audit_unknown = 0;</code>
     */
    @SerializedName("0")
    classroom_audit_unknown(0),
    /**
     * <pre>
     * 音视频异常
     * </pre>
     *
     * <code>@SerializedName("1") classroom_audit_rtc_warn = 1;</code>
     */
    @SerializedName("1")
    classroom_audit_rtc_warn(1),
    /**
     * <pre>
     * 音视频中断
     * </pre>
     *
     * <code>@SerializedName("2") classroom_audit_rtc_interrupt = 2;</code>
     */
    @SerializedName("2")
    classroom_audit_rtc_interrupt(2),
    /**
     * <pre>
     * 画板异常
     * </pre>
     *
     * <code>@SerializedName("3") classroom_audit_doodle_warn = 3;</code>
     */
    @SerializedName("3")
    classroom_audit_doodle_warn(3),
    /**
     * <pre>
     * 画板中断
     * </pre>
     *
     * <code>@SerializedName("4") classroom_audit_doodle_interrupt = 4;</code>
     */
    @SerializedName("4")
    classroom_audit_doodle_interrupt(4),
    /**
     * -1 placeholder: not accepted by getValue, not produced by findByValue.
     */
    UNRECOGNIZED(-1);
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * The patch check comes before the UNRECOGNIZED guard, so an installed patch decides the
     * result for every constant.
     */
    public final int getValue() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6116, new Class[0], int.class)) {
            return (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6116, new Class[0], int.class);
        }
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }
    
    /**
     * Switch over 0 to 4, e.g. 4 gives classroom_audit_doodle_interrupt; anything else returns
     * null, which callers must handle separately from classroom_audit_unknown.
     */
    public static ClassroomAuditType findByValue(int value) {
        switch (value) {
            case 0:
                return classroom_audit_unknown;
            case 1:
                return classroom_audit_rtc_warn;
            case 2:
                return classroom_audit_rtc_interrupt;
            case 3:
                return classroom_audit_doodle_warn;
            case 4:
                return classroom_audit_doodle_interrupt;
            default:
                return null;
        }
    }
    
    /**
     * Set from the declaration number.
     */
    private final int value;
    
    ClassroomAuditType(int value) {
        this.value = value;
    }
}
